/*
 * Holds the id and address given at construction and, when called, passes them to showPopUpView
 * with true, returning its error code. The argument order there is url first, then the id, which
 * names the package folder.
 */
package com.solsatra.android.FVGL.GloftA3HP;

import java.util.concurrent.Callable;

/**
 * Shows the pop-up package id, found at url, through the manager; run on the UI thread by
 * PopUpsBridgeClass.ShowPopUpsView.
 */
final class ShowPopUpsCallable implements Callable<PopUpsManager.PopUpsError> {
    private final String id;
    private final String url;

    ShowPopUpsCallable(String id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public PopUpsManager.PopUpsError call() {
        return PopUpsManager.GetInstance().showPopUpView(true, url, id);
    }
}
