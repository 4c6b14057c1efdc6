/*
 * Runs the normal start and writes the resulting view tree and engine call log to standard output,
 * to be read by hand.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.view.View;
import android.view.ViewGroup;

import com.solsatra.glf.EngineCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: the game launched under Robolectric as a user starts it from the launcher (README,
 * "Start"). Prints the screen's view tree and the calls the engine received. Not part of the test
 * run: its name matches none of the test patterns. The screen is in landscape, as the game asks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GameLauncher {

    @Test
    public void start() {
        GameActivity game = GameStart.launch().get();
        System.out.println("== screen of " + game.getLocalClassName() + " ==");
        // Starts from the decor view so that the system views around the content are printed too.
        print(game.getWindow().getDecorView(), "");
        System.out.println("== engine calls ==");
        for (String call : EngineCalls.calls()) {
            System.out.println(call);
        }
    }

    /**
     * Prints one line per view, giving class name, visibility and size, then recurses into
     * children with two more spaces, so depth shows as indent.
     */
    private static void print(View view, String indent) {
        // isShown is false if the view or any of its ancestors is not visible.
        System.out.println(indent + view.getClass().getName() + (view.isShown() ? " shown " : " hidden ")
                + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
