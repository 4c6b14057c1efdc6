/*
 * Static helpers an activity calls from its lifecycle and key handling. registerListener watches
 * the decor view's system UI visibility and onKeyDown catches volume keys. Both lead to postpone,
 * which schedules one return to immersive mode two seconds later on the decor view. Only one
 * return is pending at a time, held in the static postponedEvent; unRegisterListener drops it and
 * launchPostponedEvent runs it early. Below SDK 19 every method does nothing, and
 * launchPostponedEvent finds nothing to run, because only postpone sets the field.
 */
package com.solsatra.android.FVGL.GloftA3HP.GLUtils;

import android.app.Activity;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

/**
 * Keeps the activity in immersive mode (SDK 19 and above): the system bars hidden, the game on
 * the whole screen. When the bars come back (a volume key, a change the system makes), the
 * return to immersive mode is postponed a moment, so the bars can be used; a later volume press
 * runs the postponed return at once.
 */
public class LowProfileListener {

    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private static final long RETURN_DELAY_MS = 2000;

    /**
     * The one pending return, or null. postpone sets it, and it is cleared when it runs or on
     * unRegisterListener.
     */
    private static Runnable postponedEvent = null;

    public static void makeActivityImmersive(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        }
    }

    public static void registerListener(final Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // FULLSCREEN cleared in the reported flags means the status bar came back; any
                    // other change is ignored.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        postpone(activity);
                    }
                }
            });
        }
    }

    public static void unRegisterListener(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(null);
            // Dropping the pending return keeps it from reapplying the flags to this window after
            // the listener is gone.
            decorView.removeCallbacks(postponedEvent);
            postponedEvent = null;
        }
    }

    /** A volume key shows the bars: immersive mode comes back after a moment. */
    public static void onKeyDown(Activity activity, int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            postpone(activity);
        }
    }

    public static void launchPostponedEvent(Activity activity) {
        // The field is read once into a local, because run sets the field to null.
        Runnable event = postponedEvent;
        if (event != null) {
            // Removing it from the queue first keeps it from running a second time when the delay
            // ends.
            activity.getWindow().getDecorView().removeCallbacks(event);
            event.run();
        }
    }

    private static void postpone(final Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = activity.getWindow().getDecorView();
            // Cancelling the earlier return makes each new trigger restart the wait. For example,
            // a press at 0 ms and another at 1500 ms give a single return at 3500 ms.
            decorView.removeCallbacks(postponedEvent);
            postponedEvent = new Runnable() {
                @Override
                public void run() {
                    postponedEvent = null;
                    makeActivityImmersive(activity);
                }
            };
            decorView.postDelayed(postponedEvent, RETURN_DELAY_MS);
        }
    }
}
