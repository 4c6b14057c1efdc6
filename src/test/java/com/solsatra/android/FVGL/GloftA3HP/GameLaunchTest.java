/*
 * Checks the screen and the engine calls after a normal start. The game's root layout sits under
 * the logo with a shown GL2JNIView in it. The calls are init(), then setPaths with existing
 * folders, then nativeInit() among the later ones.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.solsatra.glf.EngineCalls;
import com.solsatra.glf.GL2JNIActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {

    @Test
    public void launcherStartsTheGameThroughTheInstallerWithTheGameViewUnderTheLogo() {
        GameActivity game = GameStart.launch().get();

        ViewGroup content = game.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        assertSame(GL2JNIActivity.rootLayout, content.getChildAt(0));
        // The logo is the later child, so it draws over the game layout.
        assertSame(GL2JNIActivity.logoView, content.getChildAt(1));
        // isShown also requires every ancestor to be visible.
        assertTrue(GL2JNIActivity.rootLayout.getChildAt(1).isShown());
        assertEquals("GL2JNIView", GL2JNIActivity.rootLayout.getChildAt(1).getClass().getSimpleName());

        List<String> calls = EngineCalls.calls();
        assertEquals("init()", calls.get(0));
        String setPaths = calls.get(1);
        assertTrue(setPaths, setPaths.startsWith("setPaths("));
        // Strips "setPaths(" and the closing parenthesis, then splits the comma-separated folders.
        for (String folder : setPaths.substring("setPaths(".length(), setPaths.length() - 1).split(", ")) {
            assertTrue(folder, new File(folder).isDirectory());
        }
        assertTrue(calls.toString(), calls.contains("nativeInit()"));
    }
}
