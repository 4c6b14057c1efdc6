/*
 * Checks the mapping from language index to name: indices 0 to 15 each give their own name, and
 * indices outside that range fall back to English.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertlanguageTest {

    @Test
    public void eachIndexNamesItsLanguageAndOthersGiveEnglish() {
        // Builds the activity without running its lifecycle, before the static method is called.
        Robolectric.buildActivity(GameActivity.class);
        String[] names = { "English", "French", "German", "Italian", "Spanish", "Japanese", "Korean", "Simplified Chinese",
                "Brazilian Portuguese", "Russian", "Turkish", "Arabic", "Thai", "Indonesian", "Vietnamese", "Traditional Chinese" };
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], GameActivity.Convertlanguage(i));
        }
        // 16 is one past the last index, and -1 is one before the first.
        assertEquals("English", GameActivity.Convertlanguage(16));
        assertEquals("English", GameActivity.Convertlanguage(-1));
    }
}
