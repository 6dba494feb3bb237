/*
 * Static helpers that configure WebViews and talk to them. Both setup methods turn off caching and
 * scrollbars, use a wide viewport, enable JavaScript and popups, and set a hardware layer and a
 * plain chrome client. setupWebView also blocks focus in touch mode and applies forced dark by
 * night mode; the editor setup enables nested scrolling and skips dark mode. HTML is loaded
 * against a bundled asset base, script calls are built as strings and posted to the view, and
 * clicked URLs go to UrlHelper.
 */
package com.evbevan.app.ui.global.components.webview;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.evbevan.app.ui.global.helpers.UrlHelper;

import java.util.ArrayList;
import java.util.List;

public class WebViewHelper {

    public static void setupWebView(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setFocusableInTouchMode(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebChromeClient(new WebChromeClient());
        // Dark mode support
        setupDarkModeSupport(webView);
    }

    public static void setupEditorWebView(WebView webView) {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setNestedScrollingEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebChromeClient(new WebChromeClient());
    }

    public static void loadWebViewContent(FragmentActivity context, WebView webView, String content) {
        // WebView must be used on the UI thread, so the load is posted there and the caller may be
        // on any thread.
        context.runOnUiThread(() -> {
            // Relative references in the content, such as style.css, resolve to
            // assets/page/style.css; the history URL is left null.
            webView.loadDataWithBaseURL(
                    "file:///android_asset/page/",
                    content,
                    "text/html",
                    "utf-8",
                    null);
        });
    }

    /**
     * Builds "name(arg,...);" with strings as template literals and other values via
     * String.valueOf, so a null element gives null. Example: ("setText", "a`b", 3) gives
     * setText(`a\`b`,3); and null parameters give "name();".
     */
    public static void callJsFunction(WebView webView, String functionName, Object... parameters) {
        if (webView == null) {
            return;
        }

        // The function name is inserted as given, without escaping.
        StringBuilder functionCall = new StringBuilder(functionName + "(");
        List<String> argumentStrings = new ArrayList<>();

        if (parameters != null) {
            for (Object parameter : parameters) {
                if (parameter instanceof String) {
                    // Escape for a JS template literal: backslash first, then backtick and interpolation
                    argumentStrings.add("`" + ((String) parameter).replace("\\", "\\\\").replace("`",
                            "\\`").replace("$", "\\$").replace("'", "\\'") + "`");
                } else {
                    // Non-strings use their text form, so Integer 3 becomes 3 and Boolean true
                    // becomes true.
                    argumentStrings.add(String.valueOf(parameter));
                }
            }
            functionCall.append(TextUtils.join(",", argumentStrings));
        }

        functionCall.append(");");

        // Posting to the view's queue runs the script on the UI thread whatever thread called
        // this; the null callback discards any result.
        webView.post(() -> webView.evaluateJavascript(functionCall.toString(), null));
    }

    /**
     * Always returns true, even when the request has no URI, so a caller using this result never
     * lets the WebView load the link itself.
     */
    public static boolean handleUrlClick(Activity context, WebResourceRequest request) {
        Uri uri = request.getUrl();

        if (uri != null) {
            UrlHelper.openUrl(context, uri.toString());
        }

        return true;
    }

    /**
     * Only sets forced dark when the WebView supports FORCE_DARK. Night mode is read once, at call
     * time, so a later theme change needs another call.
     */
    public static void setupDarkModeSupport(WebView webView) {
        // WebView dark mode
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            //
            // 0x00(UI_MODE_NIGHT_UNDEFINED) -> Dark Mode Off
            // 0x10(UI_MODE_NIGHT_NO) -> Dark Mode Off
            // 0x20（UI_MODE_NIGHT_YES）-> Dark Mode On
            //
            int currentMode = webView.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            switch (currentMode) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // Dark Mode On
                    WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    // Dark Mode Off
                    WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
                    break;
            }

            // Force dark strategy
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                // The WebView darkens content itself instead of deferring to the page's own dark
                // styles.
                WebSettingsCompat.setForceDarkStrategy(
                        webView.getSettings(),
                        WebSettingsCompat.DARK_STRATEGY_USER_AGENT_DARKENING_ONLY
                );
            }
        }
    }
}
