/*
 * Callback that hands a newly created WebView to the page detail fragment so the fragment can set
 * it up.
 */
package com.evbevan.app.ui.pages.page.detail.fragment;

import android.webkit.WebView;

public interface OnPageDetailFragmentEventListener {

    void onInitWebView(WebView webView);
}
