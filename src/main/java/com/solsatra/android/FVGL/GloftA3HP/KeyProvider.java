/*
 * Exposes the glshare table of a local SQLite database through a content provider with a single
 * path, key, for queries, inserts, updates and deletes. Every operation first matches the URI and
 * throws IllegalArgumentException for any other. It then works on a database from the helper, and
 * each write notifies observers of the URI. Queries register the same URI on their cursor, so
 * those cursors learn of later changes.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class KeyProvider extends ContentProvider {
    private KeyDatabaseHelper dbHelper;
    private static final String AUTHORITY = "com.solsatra.android.FVGL.GloftA3HP.KeyProvider";
    private static final String PATH_KEY = "key";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PATH_KEY);
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/mt-key";
    public static final int URI_MATCH_KEY = 1;
    /**
     * Only AUTHORITY/key maps to URI_MATCH_KEY; any other URI, including key/<id>, gives NO_MATCH.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        URI_MATCHER.addURI(AUTHORITY, PATH_KEY, URI_MATCH_KEY);
    }

    public int delete(Uri uri, String where, String[] wherearg) {
        int itemsDeleted = 0;
        int uriType = URI_MATCHER.match(uri);
        SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();

        if (URI_MATCH_KEY == uriType) {
            itemsDeleted = sqlDB.delete("glshare", where, wherearg);
        } else {
            throw new IllegalArgumentException("Unknown or Invalid URI " + uri);
        }

        // Observers are notified even when no row matched.
        getContext().getContentResolver().notifyChange(uri, null);
        return itemsDeleted;
    }

    public String getType(Uri uri) {
        String res = null;
        int uriType = URI_MATCHER.match(uri);

        // A URI that does not match returns null.
        switch (uriType) {
            case URI_MATCH_KEY:
                res = CONTENT_TYPE;
            default:
                break;
        }

        return res;
    }

    public Uri insert(Uri uri, ContentValues val) {
        int uriType = URI_MATCHER.match(uri);
        SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
        long rowId = 0;

        if (URI_MATCH_KEY == uriType) {
            rowId = sqlDB.insert("glshare", null, val);
        } else {
            throw new IllegalArgumentException("Invalid URI for insert");
        }

        // SQLiteDatabase.insert returns -1 on failure, which ends in the SQLException below. On
        // success the new row id is appended to the given URI, so row 7 gives key/7.
        if (rowId > 0) {
            Uri resultUri = ContentUris.withAppendedId(uri, rowId);
            getContext().getContentResolver().notifyChange(uri, null);
            return resultUri;
        }

        throw new SQLException("Failed to insert row into " + uri);
    }

    public boolean onCreate() {
        // Only the helper is created here; each operation asks it for a database.
        dbHelper = new KeyDatabaseHelper(getContext());
        return true;
    }

    public Cursor query(Uri uri, String[] projection, String where, String[] whereArgs, String sort) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("glshare");
        int uriType = URI_MATCHER.match(uri);

        if (URI_MATCH_KEY != uriType) {
            throw new IllegalArgumentException("Unknown URI");
        }

        // No grouping or having is applied; the where clause, its arguments and the sort order go
        // straight to SQLite.
        Cursor cursor = qb.query(dbHelper.getReadableDatabase(), projection, where, whereArgs, null, null, sort);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    public int update(Uri uri, ContentValues val, String where, String[] whereArgs) {
        int uriType = URI_MATCHER.match(uri);
        SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();

        if (URI_MATCH_KEY != uriType) {
            throw new IllegalArgumentException("Unknown URI");
        }

        int rowCount = sqlDB.update("glshare", val, where, whereArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return rowCount;
    }
}
