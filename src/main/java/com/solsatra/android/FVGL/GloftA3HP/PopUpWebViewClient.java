package com.solsatra.android.FVGL.GloftA3HP;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Forwards each WebView callback to a static handler on PopUpsViewComponent and passes this client
 * along, so the handler can read and set this client's flags.
 */
final class PopUpWebViewClient extends WebViewClient {
  
  
  /** The accosiated pop-ups view component */
  final PopUpsViewComponent popUpsView;
  
  /**
   * Both flags start false and this class never assigns them. Only code holding the client changes
   * them.
   */
  public boolean loadFailed = false;
  public boolean loadStarted = false;
  

  /**
   * @param popUpsView The accosiated pop-up view component
   */
  PopUpWebViewClient(PopUpsViewComponent popUpsView) {
    // Store access to the related pop-ups view component
    this.popUpsView = popUpsView;
  }

  /**
   * {@inheritDoc}
   * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView, java.lang.String)
   */
  @Override
  public final void onPageFinished(WebView view, String url) {
    PopUpsViewComponent.pageFinished(popUpsView, this, view, url);
  }

  /**
   * {@inheritDoc}
   * @see android.webkit.WebViewClient#onPageStarted(android.webkit.WebView, java.lang.String, android.graphics.Bitmap)
   */
  @Override
  public final void onPageStarted(
      WebView view, String url, Bitmap favicon) {
    
    PopUpsViewComponent.pageStarted(popUpsView, this, view, url, favicon);
    
  }  

  /**
   * {@inheritDoc}
   * @see android.webkit.WebViewClient#onReceivedError(android.webkit.WebView, int, java.lang.String, java.lang.String)
   */
  @Override
  public final void onReceivedError(WebView view, int errorCode, String description,
      String failingUrl) {
    
    PopUpsViewComponent.receivedError(popUpsView, this, view, errorCode, description, failingUrl);
    
  }

  /**
   * {@inheritDoc}
   * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
   */
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Returning true keeps the WebView from loading the URL itself. False lets the load go ahead.
    return PopUpsViewComponent.handleOverrideUrl(popUpsView, this, view, url);
  }
  
}
