/*
 * Lazily created singleton that holds the activity, the layout and one PopUpsViewComponent used to
 * show web pop-ups, and passes events between that component and the bridge. createViewComponent
 * must run before the view calls. setViewBounds, hideView and destroy use the component directly,
 * while showPopUpView and getViewState check for it and return an error or an undefined state
 * instead. destroy drops the component, layout and activity, so both setActivityAndLayout and
 * createViewComponent are needed again before reuse.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;

public class PopUpsManager {
    private int viewWidth = 0;
    private int viewHeight = 0;

    private PopUpsViewComponent viewComponent = null;
    Activity activity;
    ProgressDialog progressDialog;
    private RelativeLayout layout;
    private static PopUpsManager instance = null;

    private PopUpsManager(){}

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static PopUpsManager GetInstance() {
        if(instance == null)
        {
            instance = new PopUpsManager();
        }
        return instance;
    }

    /**
     * These relays pass component events to the bridge, which forwards them to native code.
     */
    private static void OnDownloadState(int downloadState) {
        PopUpsBridgeClass.OnDownloadState(downloadState);
    }

    private static void OnErrorMessage(int errorCode) {
        PopUpsBridgeClass.OnErrorMessage(errorCode);
    }

    private static void OnViewState(int viewState) {
        PopUpsBridgeClass.OnViewState(viewState);
    }

    private void setViewSize(int viewWidth_, int viewHeight_) {
        viewWidth = viewWidth_;
        viewHeight = viewHeight_;
    }

    private void showProgressDialog(String message, boolean hasTitle) {
        activity.runOnUiThread(new ProgressDialogRunnable(this, false, message));
    }

    private void pauseView() {
        viewComponent.OnPause();
    }

    private void resumeView() {
        viewComponent.OnResume();
    }

    private int getViewWidth() {
        return viewWidth;
    }

    private int getViewHeight() {
        return viewHeight;
    }

    private PopUpsViewComponent getViewComponent() {
        return viewComponent;
    }

    public final PopUpsError showPopUpView(boolean isShow, String URL, String fileName) {
        PopUpsError error = PopUpsError.E_UNDEFINED;

        // Without a component, the error is both reported to native code through the bridge and
        // returned.
        if (viewComponent == null) {
            error = PopUpsError.E_FAILED_TO_CREATE_WEBVIEW;
            PopUpsBridgeClass.OnErrorMessage(error.getCode());
        }
        else {
            error = viewComponent.showPopUpView(isShow, URL, fileName);
        }

        return error;
    }

    public final void setViewBounds(int width, int height, int screenWidth, int screenHeight) {
        viewComponent.setViewBounds(width, height, screenWidth, screenHeight);
    }

    public final void setActivityAndLayout(Activity activity_, RelativeLayout layout_) {
        // Null arguments keep the previous activity and layout and report E_UNDEFINED (code -1) to
        // native code.
        if (activity_ != null && layout_ != null) {
            activity = activity_;
            layout = layout_;
        } else {
            PopUpsBridgeClass.OnErrorMessage(PopUpsError.E_UNDEFINED.getCode());
        }
    }

    public final void openUrl(String url) {
        // Null or empty URLs are ignored, and any failure to start a viewer is swallowed silently.
        if(null != url && false == url.isEmpty()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch(Exception e) {
            }
        }
    }

    public final boolean createViewComponent() {
        viewComponent = new PopUpsViewComponent(this);
        // A constructor result cannot be null, so this returns true whenever construction does not
        // throw.
        return viewComponent != null;
    }

    public final void hideView() {
        viewComponent.hideView();
    }

    public final int getViewState() {
        // Without a component, the state is E_VS_UNDEFINED, which is -1.
        int viewState = ViewState.E_VS_UNDEFINED.getCode();
        if (viewComponent != null) {
            viewState = viewComponent.getViewState();
        }
        return viewState;
    }

    public final void destroy() {
        // Needs both a component and an activity. The component is destroyed first, then a dialog
        // runnable with an empty message goes to the UI thread, and only after that are the
        // references cleared.
        viewComponent.destroy();
        activity.runOnUiThread(new ProgressDialogRunnable(this, false, ""));
        viewComponent = null;
        layout = null;
        activity = null;
    }

    public final RelativeLayout getLayout() {
        return layout;
    }

    public final Activity getActivity() {
        return activity;
    }

    /**
     * The engine receives these values through getCode, so changing a number changes what native
     * code sees; for example, a missing view reaches it as 6.
     */
    public enum PopUpsError {
        E_UNDEFINED(-1),
        E_SUCCESSFUL(0),
        E_FILE_NOT_VALID(1),
        E_FILE_DOWNLONDING(2),
        E_FILE_DOWNLOND_FAILED(3),
        E_BRIDGE_CLASS_NEVER_INIT(4),
        E_UNZIP_FAILED(5),
        E_FAILED_TO_CREATE_WEBVIEW(6);

        private final int code;

        PopUpsError(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    /**
     * getViewState passes these codes to the engine, with -1 when no component exists.
     */
    public enum ViewState {
        E_VS_UNDEFINED(-1),
        E_VS_NOT_DOWNLOAD(0),
        E_VS_INVISIBLE(1),
        E_VS_VISIBLE(2);

        private final int code;

        ViewState(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }
}
