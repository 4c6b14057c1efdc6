/*
 * Exercises KeyProvider through the application's ContentResolver. It runs a full insert, update,
 * query and delete cycle on its one URI. Any other URI must be refused with
 * IllegalArgumentException, and a column the table lacks must raise an SQLException.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * Selection argument shared by the key = ? clauses.
     */
    private final String[] token = { "token" };

    @Test
    public void insertQueryUpdateDelete() {
        Uri row = resolver.insert(KeyProvider.CONTENT_URI, values("key", "token", "value", "1"));
        // The returned row URI ends in the new row id, which is above 0.
        assertTrue(ContentUris.parseId(row) > 0);
        assertEquals(1, resolver.update(KeyProvider.CONTENT_URI, values("value", "2"), "key = ?", token));
        try (Cursor cursor = resolver.query(KeyProvider.CONTENT_URI, new String[] { "value" }, "key = ?", token, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("2", cursor.getString(0));
        }
        assertEquals(1, resolver.delete(KeyProvider.CONTENT_URI, "key = ?", token));
        // With no selection the query covers the whole table, which is empty once the only row is
        // deleted.
        try (Cursor cursor = resolver.query(KeyProvider.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void unknownUriIsRefused() {
        Uri other = Uri.withAppendedPath(KeyProvider.CONTENT_URI, "other");
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(other, values("key", "token")));
        assertThrows(IllegalArgumentException.class, () -> resolver.query(other, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(other, values("key", "token"), null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(other, null, null));
        // getType answers null for an unknown URI instead of throwing, unlike the four data calls.
        assertNull(resolver.getType(other));
        assertEquals(KeyProvider.CONTENT_TYPE, resolver.getType(KeyProvider.CONTENT_URI));
    }

    @Test
    public void rowTheTableRefusesIsAnError() {
        // No column named colour exists, so the database refuses the row.
        assertThrows(SQLException.class, () -> resolver.insert(KeyProvider.CONTENT_URI, values("colour", "red")));
    }

    /**
     * Builds ContentValues from alternating names and values; an odd count reads past the end and
     * throws ArrayIndexOutOfBoundsException.
     */
    private static ContentValues values(String... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }
}
