/*
 * Shows a page's content in a WebView, with a presenter fetching the page details. The
 * LoadFragment shell calls onLoad, which asks the presenter to load. On success the content is
 * pushed into the WebView, and the host activity, if it implements the activity listener, is told
 * that the page arrived. The WebView comes in through onInitWebView. The fragment is marked loaded
 * and switched to the content state only once that WebView reports the page finished, not when the
 * data arrives.
 */
package com.evbevan.app.ui.pages.page.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evbevan.app.data.model.PageDetail;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;
import com.evbevan.app.ui.pages.page.detail.OnPageDetailActivityEventListener;

public class PageDetailFragment extends LoadFragment implements PageDetailContract.View, OnPageDetailFragmentEventListener {

    /**
     * Stays null until setPresenter is called; onLoad checks for this.
     */
    private PageDetailContract.Presenter mPresenter;

    /**
     * Null when the host activity does not implement the listener interface.
     */
    private OnPageDetailActivityEventListener mActivityEventListener;

    /**
     * Set only by onInitWebView and used by showOnLoadSuccess to display the content.
     */
    private WebView mWebView;

    public PageDetailFragment() {
        // required empty public constructor.
    }

    public static PageDetailFragment newInstance() {

        Bundle args = new Bundle();

        PageDetailFragment fragment = new PageDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host is an optional listener: if it does not implement the interface, the field
        // stays null and onPageLoaded is simply skipped.
        if (requireActivity() instanceof OnPageDetailActivityEventListener) {
            mActivityEventListener = (OnPageDetailActivityEventListener) requireActivity();
        }
    }

    @Override
    protected Fragment onCreateContentFragment() {
        return PageDetailContentFragment.newInstance();
    }

    @Override
    public void onLoad() {
        // Before setPresenter has run, a load request does nothing, and the fragment is left in
        // whatever state LoadFragment put it.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void setPresenter(PageDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showOnLoadSuccess(PageDetail page) {

        if (isRemoving() || isDetached() || !isAdded()) {
            // Fragment is removing from or detached from Activity or
            // not currently available, don't deal with this result.
            return;
        }

        // Writes into the WebView stored by onInitWebView, so that callback must have run before a
        // result arrives for the content to reach the displayed view.
        WebViewHelper.loadWebViewContent(requireActivity(), mWebView, page.getContent());

        if (mActivityEventListener != null) {
            mActivityEventListener.onPageLoaded(page);
        }
    }

    @Override
    public void onInitWebView(WebView webView) {

        mWebView = webView;

        // Shared setup comes first; the client set below then adds the callbacks specific to this
        // fragment.
        WebViewHelper.setupWebView(webView);

        // Replaces any WebViewClient that the shared setup may have installed, so these two
        // callbacks are the ones that run.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Loaded and content state are set only when the WebView finishes loading, so the
                // loading view stays up until the content is actually loaded.
                PageDetailFragment.this.setDataLoaded(true);
                PageDetailFragment.this.setFragmentState(State.ContentLoaded, true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Link taps are routed to WebViewHelper; if it returns true the WebView does not
                // load the URL itself, and if false the WebView navigates to it as usual.
                return WebViewHelper.handleUrlClick(requireActivity(), request);
            }
        });
    }
}
