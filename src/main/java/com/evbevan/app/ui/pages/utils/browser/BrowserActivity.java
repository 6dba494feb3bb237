/*
 * Hosts a single web page in a WebView with a toolbar, a progress bar and an optional share menu.
 * The caller passes the address and the menu flag through Intent extras, which onCreate reads
 * before configuring the WebView and loading the page. The Chrome client and the view client share
 * the progress bar and the page-loaded flag. The share callbacks read that flag, the loaded page
 * title and the requested address when the bottom-sheet menu asks for them.
 */
package com.evbevan.app.ui.pages.utils.browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuShareBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.OnBottomSheetMenuShareEventListener;

public class BrowserActivity extends AppCompatActivity implements OnBottomSheetMenuShareEventListener {

    /**
     * Item id for the refresh entry in the bottom-sheet menu; onShareExtendedItem matches on it.
     */
    private static final int BOTTOM_SHEET_MENU_REFRESH = 1;

    public static final String DATA_KEY_URL = "DATA_KEY_URL";
    public static final String DATA_KEY_ENABLE_MENU = "DATA_KEY_ENABLE_MENU";

    /**
     * Address taken from the Intent, trimmed; it stays the initially requested address even after
     * in-page navigation, and it is null when the extra is absent.
     */
    private String mUrl;
    private WebView mWebView;
    private final boolean mIsPlaying = false;
    /**
     * Reset when each page starts and set when it finishes, so the share title is only offered for
     * a fully loaded page.
     */
    private boolean mIsPageLoaded = false;

    private ActionBar mActionBar;
    private ProgressBar mProgressBar;
    private boolean mEnableMenu = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        setSupportActionBar(findViewById(R.id.activity_browser_toolbar));
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setDisplayShowHomeEnabled(true);
        }
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra(DATA_KEY_URL);
            mUrl = url != null ? url.trim() : null;
            // The menu is on unless the caller explicitly passes false.
            mEnableMenu = intent.getBooleanExtra(DATA_KEY_ENABLE_MENU, true);
        }
        mProgressBar = findViewById(R.id.activity_browser_progressbar);
        mWebView = findViewById(R.id.activity_browser_web_view);
        // Settings and both clients are installed before loadUrl, so the first load already
        // reports progress and passes through the URL filter.
        initWebView();
        initWebViewChromeClient();
        initWebViewClient();
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        } else {
            // With no usable address, nothing is loaded and the activity stays open showing a
            // blank WebView.
            Toast.makeText(this, getString(R.string.browser_invalid_url), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    void initWebView() {
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.requestFocusFromTouch();
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // This later call replaces the LOAD_NO_CACHE mode set above, so the normal cache policy is
        // what takes effect.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
    }

    private void initWebViewChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(progress);
                // At 100 the bar is hidden and reset to 0, so the next load starts from empty
                // instead of showing a full bar.
                if (progress == 100) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mProgressBar.setProgress(0);
                }
                super.onProgressChanged(view, progress);
            }

        });
    }

    private void initWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Only http(s) urls are loaded; anything else is blocked
                String scheme = request.getUrl().getScheme();
                return TextUtils.isEmpty(url) || !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mIsPageLoaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mIsPageLoaded = true;
                // The toolbar shows the page's own title once loading finishes, and is updated
                // again on every later page.
                mActionBar.setTitle(view.getTitle());
                mProgressBar.setProgress(100);
                mProgressBar.setVisibility(View.INVISIBLE);
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mEnableMenu) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_browser, menu);
        }
        // Returning true even when the menu is disabled still lets the options menu be shown, but
        // without any items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_activity_browser_more) {
            BottomSheetMenuShareBuilder builder = new BottomSheetMenuShareBuilder(this);
            // Only the refresh entry is added; the builder calls back into this activity for share
            // data and for taps on that entry.
            builder.addMenuItem(BOTTOM_SHEET_MENU_REFRESH, getString(R.string.bottom_sheet_menu_refresh), R.drawable.ic_bottom_sheet_menu_circular_refresh)
                    .setOnShareMenuEventListener(this)
                    .show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history and leaves the activity only when there is
        // no earlier page.
        if (!mWebView.canGoBack()) {
            super.onBackPressed();
        } else {
            mWebView.goBack();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow reuses the back logic, so it also navigates within the page history
        // first.
        onBackPressed();
        return true;
    }

    @Override
    public String onGetShareTitle() {
        // Before onPageFinished an empty title is returned instead of a partial one.
        return mIsPageLoaded ? mWebView.getTitle() : "";
    }

    @Override
    public String onGetShareDescription() {
        return "";
    }

    @Override
    public String onGetShareUrl() {
        // Shares the initially requested address, not the page currently shown after in-page
        // navigation.
        return mUrl;
    }

    @Override
    public void onShareExtendedItem(int id) {
        // Ids other than the refresh id are ignored.
        switch (id) {
            case BOTTOM_SHEET_MENU_REFRESH:
                mWebView.reload();
                break;
        }
    }
}
