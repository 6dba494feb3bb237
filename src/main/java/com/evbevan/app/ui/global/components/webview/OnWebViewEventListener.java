/*
 * Single-method callback interface that receives a WebView and a URL string.
 */
package com.evbevan.app.ui.global.components.webview;

import android.webkit.WebView;

public interface OnWebViewEventListener {

    void onPageLoaded(WebView view, String url);
}
