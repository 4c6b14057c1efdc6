/*
 * Driven by PopUpsManager: showPopUpView either starts a background download or builds the
 * WebView, and PopUpWebViewClient calls back into the static pageStarted, receivedError,
 * pageFinished and handleOverrideUrl with this component. Every change goes through
 * updateViewState, which derives the state from the WebView's visibility and whether index.html
 * exists, and reports it to PopUpsBridgeClass only when it differs. downloading, packageDir and
 * webView are volatile because the download thread reads and writes them alongside the UI thread.
 * The progress dialog opens on the caller's thread and closes through runOnUiThread.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Shows one pop-up at a time. A pop-up is a zip package at a URL, unpacked into the app's files
 * under popups/<id>/ and shown from its index.html in a WebView laid over the game at the bounds.
 * Made by InitPopUps, possibly off the UI thread, so the WebView is made only when a pop-up is
 * shown.
 */
final class PopUpsViewComponent {
    /** Download states passed to PopUpsBridgeClass.OnDownloadState. */
    static final int DOWNLOAD_STARTED = 0;
    static final int DOWNLOAD_FINISHED = 1;
    static final int DOWNLOAD_FAILED = 2;

    private static final String INDEX = "index.html";
    private static final String DOWNLOAD_MESSAGE = "Downloading...";

    private final PopUpsManager manager;
    /**
     * Stays null until setViewBounds is called, and while null the WebView fills the whole layout.
     */
    private PopUpBounds bounds = null;
    /** The package of the pop-up last asked for. */
    private volatile File packageDir = null;
    private volatile WebView webView = null;
    private volatile boolean downloading = false;
    /** The state last reported through OnViewState. */
    private PopUpsManager.ViewState viewState = PopUpsManager.ViewState.E_VS_NOT_DOWNLOAD;

    PopUpsViewComponent(PopUpsManager manager) {
        this.manager = manager;
    }

    /** Centres a width x height pop-up on the screen. */
    final void setViewBounds(int width, int height, int screenWidth, int screenHeight) {
        // For example, a 400x300 pop-up on a 1280x720 screen gives left 440, top 210, right 840
        // and bottom 510. A pop-up larger than the screen gets a negative offset.
        int left = (screenWidth - width) / 2;
        int top = (screenHeight - height) / 2;
        bounds = new PopUpBounds(this, left, top, left + width, top + height);
    }

    /**
     * Runs on the UI thread. A package not yet unpacked is downloaded in the background, and the
     * answer is E_FILE_DOWNLONDING; an unpacked one is loaded into a new WebView, hidden until its
     * page has finished. isShow false hides the pop-up shown instead.
     */
    final PopUpsManager.PopUpsError showPopUpView(boolean isShow, String url, String fileName) {
        if (!isShow) {
            hideView();
            return PopUpsManager.PopUpsError.E_SUCCESSFUL;
        }
        Activity activity = manager.getActivity();
        RelativeLayout layout = manager.getLayout();
        if (activity == null || layout == null) {
            return report(PopUpsManager.PopUpsError.E_BRIDGE_CLASS_NEVER_INIT);
        }
        // packageDir is set before the check, so updateViewState looks at this package even while
        // it is still downloading.
        packageDir = new File(activity.getFilesDir(), "popups/" + fileName);
        File index = new File(packageDir, INDEX);
        if (!index.isFile()) {
            // While any download runs, a second request starts nothing and gets the same answer.
            // Nothing is shown when the download ends, so the caller must ask again after
            // DOWNLOAD_FINISHED.
            if (!downloading) {
                download(activity, url, packageDir);
            }
            return PopUpsManager.PopUpsError.E_FILE_DOWNLONDING;
        }

        // Only one WebView exists at a time: the previous one is removed and destroyed before the
        // new one is made.
        removeWebView(layout);
        WebView view;
        try {
            view = new WebView(activity);
        } catch (RuntimeException e) {
            // webView is already null here, so the state reflects only whether the package is
            // present before the error is reported.
            updateViewState();
            return report(PopUpsManager.PopUpsError.E_FAILED_TO_CREATE_WEBVIEW);
        }
        // File access lets the WebView load the file: URI of the unpacked index.html and the files
        // it refers to.
        view.getSettings().setAllowFileAccess(true);
        view.setWebViewClient(new PopUpWebViewClient(this));
        // The view stays invisible, so the state remains E_VS_INVISIBLE until pageFinished shows
        // it; a page whose load fails never appears.
        view.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams params;
        if (bounds == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
        } else {
            params = new RelativeLayout.LayoutParams(bounds.right - bounds.left, bounds.bottom - bounds.top);
            params.leftMargin = bounds.left;
            params.topMargin = bounds.top;
        }
        layout.addView(view, params);
        webView = view;
        updateViewState();
        view.loadUrl(Uri.fromFile(index).toString());
        return PopUpsManager.PopUpsError.E_SUCCESSFUL;
    }

    final void hideView() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        // A GONE view counts as not visible, so the state drops to invisible, or to not downloaded
        // when no package is present.
        updateViewState();
    }

    /** The state as things stand; a change since the last report is reported. */
    final int getViewState() {
        updateViewState();
        return viewState.getCode();
    }

    final void destroy() {
        // Removes and destroys the WebView without reporting anything; the next updateViewState
        // reports the change.
        removeWebView(manager.getLayout());
    }

    final void OnPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    final void OnResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    static void pageStarted(PopUpsViewComponent component, PopUpWebViewClient client, WebView view,
            String url, Bitmap favicon) {
        client.loadStarted = true;
    }

    static void receivedError(PopUpsViewComponent component, PopUpWebViewClient client, WebView view,
            int errorCode, String description, String failingUrl) {
        // loadFailed stays set for this client, whose pageFinished then leaves the view hidden.
        // Each new WebView gets a fresh client.
        client.loadFailed = true;
        report(PopUpsManager.PopUpsError.E_FILE_NOT_VALID);
    }

    static void pageFinished(PopUpsViewComponent component, PopUpWebViewClient client, WebView view,
            String url) {
        if (!client.loadFailed) {
            view.setVisibility(View.VISIBLE);
            component.updateViewState();
        }
    }

    /** A link followed in the pop-up opens outside the game. */
    static boolean handleOverrideUrl(PopUpsViewComponent component, PopUpWebViewClient client,
            WebView view, String url) {
        component.manager.openUrl(url);
        PopUpsBridgeClass.OnAssetTracking(url);
        // Returning true stops the WebView from loading the link itself.
        return true;
    }

    private static PopUpsManager.PopUpsError report(PopUpsManager.PopUpsError error) {
        PopUpsBridgeClass.OnErrorMessage(error.getCode());
        return error;
    }

    /**
     * Synchronized because both the download thread and the UI thread call it, which keeps the
     * compare, the assignment and the single report together. For example, a finished download
     * with no view gives E_VS_INVISIBLE, reported once even if getViewState asks again.
     */
    private synchronized void updateViewState() {
        PopUpsManager.ViewState state = PopUpsManager.ViewState.E_VS_NOT_DOWNLOAD;
        if (webView != null && webView.getVisibility() == View.VISIBLE) {
            state = PopUpsManager.ViewState.E_VS_VISIBLE;
        } else if (packageDir != null && new File(packageDir, INDEX).isFile()) {
            state = PopUpsManager.ViewState.E_VS_INVISIBLE;
        }
        if (state != viewState) {
            viewState = state;
            PopUpsBridgeClass.OnViewState(state.getCode());
        }
    }

    private void removeWebView(RelativeLayout layout) {
        if (webView != null) {
            // The view leaves the layout before it is destroyed, and the field is cleared so later
            // calls skip it.
            layout.removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    /** Shows the progress dialog, and fetches and unpacks the package on a thread of its own. */
    private void download(final Activity activity, final String url, final File dir) {
        downloading = true;
        // Run directly, not posted, because showPopUpView is already on the UI thread, where the
        // dialog must be shown.
        new ProgressDialogRunnable(manager, false, DOWNLOAD_MESSAGE).run();
        PopUpsBridgeClass.OnDownloadState(DOWNLOAD_STARTED);
        new Thread() {
            @Override
            public void run() {
                PopUpsManager.PopUpsError error = fetch(url, dir);
                if (error != PopUpsManager.PopUpsError.E_SUCCESSFUL) {
                    // Removing the partial folder leaves index.html absent, so the next show
                    // downloads again.
                    deleteTree(dir);
                }
                // Cleared before the report, so a show prompted by that report can start a new
                // download.
                downloading = false;
                updateViewState();
                // An empty message dismisses the dialog; it is posted because this is a background
                // thread.
                activity.runOnUiThread(new ProgressDialogRunnable(manager, false, ""));
                if (error == PopUpsManager.PopUpsError.E_SUCCESSFUL) {
                    PopUpsBridgeClass.OnDownloadState(DOWNLOAD_FINISHED);
                } else {
                    report(error);
                    PopUpsBridgeClass.OnDownloadState(DOWNLOAD_FAILED);
                }
            }
        }.start();
    }

    private static PopUpsManager.PopUpsError fetch(String url, File dir) {
        // The archive sits beside the folder, as popups/abc.zip next to popups/abc, and every path
        // out of fetch deletes it.
        File zip = new File(dir.getPath() + ".zip");
        try {
            // Making the folder also makes popups/, which the .zip beside it needs before it can
            // be written.
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                copy(connection.getInputStream(), zip);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            zip.delete();
            return PopUpsManager.PopUpsError.E_FILE_DOWNLOND_FAILED;
        }
        try {
            ZipFile zipFile = new ZipFile(zip);
            try {
                for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements();) {
                    ZipEntry entry = entries.nextElement();
                    File file = new File(dir, entry.getName());
                    if (entry.isDirectory()) {
                        file.mkdirs();
                    } else {
                        // Parent folders are made for each file, because an archive may list a
                        // file before its folder entry or without one.
                        file.getParentFile().mkdirs();
                        copy(zipFile.getInputStream(entry), file);
                    }
                }
            } finally {
                zipFile.close();
            }
        } catch (IOException e) {
            return PopUpsManager.PopUpsError.E_UNZIP_FAILED;
        } finally {
            zip.delete();
        }
        // An archive with no index.html at its top level counts as not valid, even though it
        // unpacked.
        return new File(dir, INDEX).isFile() ? PopUpsManager.PopUpsError.E_SUCCESSFUL
                : PopUpsManager.PopUpsError.E_FILE_NOT_VALID;
    }

    /** Copies in to the file and closes in. */
    private static void copy(InputStream in, File file) throws IOException {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                // A read on a non-empty buffer returns at least one byte or -1 at the end, so the
                // loop ends exactly at end of stream.
                for (int n; (n = in.read(buffer)) > 0;) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    private static void deleteTree(File file) {
        // listFiles gives null for a plain file or a missing path, so a file is simply deleted. A
        // folder is emptied first, because delete fails on a folder that is not empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
