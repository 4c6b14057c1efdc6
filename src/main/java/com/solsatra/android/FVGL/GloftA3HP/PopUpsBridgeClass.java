/*
 * Static bridge between the native engine and PopUpsManager. Engine calls are forwarded to the
 * manager, and view work is moved onto the activity's UI thread. The manager's view state, errors,
 * download states and tracking messages go back through the native methods. InitBridgeLibrary must
 * run first, because the UI-thread calls use the stored activity.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class PopUpsBridgeClass {
    static Activity activity = null;

    public static void InitBridgeLibrary(Activity activity_, RelativeLayout layout_) {
        PopUpsManager.GetInstance().setActivityAndLayout(activity_, layout_);
        activity = activity_;
    }

    public static int ShowPopUpsView(String id, String url) {
        PopUpsManager.PopUpsError error = PopUpsManager.PopUpsError.E_UNDEFINED;
        try {
            // The show runs on the UI thread while this thread waits up to 500 ms for its result.
            // A timeout, interruption or error keeps E_UNDEFINED, so the engine receives -1, even
            // though the show may still finish on the UI thread later.
            FutureTask<PopUpsManager.PopUpsError> futureTask = new FutureTask<PopUpsManager.PopUpsError>(new ShowPopUpsCallable(id, url));
            activity.runOnUiThread(futureTask);
            error = futureTask.get(500, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
        }

        return error.getCode();
    }

    public static void SetPopUpsViewSize(int width, int height, int screenWidth, int screenHeight) {
        PopUpsManager.GetInstance().setViewBounds(width, height, screenWidth, screenHeight);
    }

    public static int PopUpsViewState() {
        return PopUpsManager.GetInstance().getViewState();
    }

    public static void DestroyPopUps() {
        // Posted without waiting, so this returns before the pop-ups are destroyed.
        activity.runOnUiThread(new DestroyPopUpsRunnable());
    }

    public static void HidePopUpsView() {
        activity.runOnUiThread(new HidePopUpsRunnable());
    }

    public static boolean InitPopUps() {
        return PopUpsManager.GetInstance().createViewComponent();
    }

    public static void OnViewState(int viewState) {
        nativeOnViewState(viewState);
    }

    public static void OnErrorMessage(int errorCode) {
        nativeOnErrorMessage(errorCode);
    }

    public static native void nativeOnViewState(int viewState);

    public static native void nativeOnErrorMessage(int errorCode);

    public static void OnAssetTracking(String message){
        nativeOnAssetTracking(message);
    }

    public static native void nativeOnAssetTracking(String message);

    public static void OnDownloadState(int downloadState) {
        nativeOnDownloadState(downloadState);
    }

    public static native void nativeOnDownloadState(int downloadState);
}
