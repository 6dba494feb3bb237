/*
 * Callback through which the fragment receives its WebView for setup and later content loading.
 */
package com.evbevan.app.ui.pages.help.detail.fragment;

import android.webkit.WebView;

public interface OnHelpDetailFragmentEventListener {
    void onInitWebView(WebView webView);
}
