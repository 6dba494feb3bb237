/*
 * Shows one help entry in a WebView. The presenter is attached through setPresenter, onLoad asks
 * it to load, and showOnLoadSuccess writes the content into the WebView and notifies the activity.
 * The WebView is handed in through onInitWebView and must be set before a result arrives. The
 * loading state ends only when the page finishes rendering: the fragment then marks its data
 * loaded and switches to its content state.
 */
package com.evbevan.app.ui.pages.help.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.evbevan.app.data.model.HelpDetail;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;
import com.evbevan.app.ui.pages.help.detail.OnHelpDetailActivityEventListener;

public class HelpDetailFragment extends LoadFragment implements HelpDetailContract.View, OnHelpDetailFragmentEventListener {

    private HelpDetailContract.Presenter mPresenter;
    private OnHelpDetailActivityEventListener mActivityEventListener;
    private WebView mWebView;

    public static HelpDetailFragment newInstance() {
        // No arguments are passed; the help id reaches the presenter through the module instead.
        Bundle args = new Bundle();
        HelpDetailFragment fragment = new HelpDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only if the host activity implements it; otherwise load
        // notifications are skipped.
        if (requireActivity() instanceof OnHelpDetailActivityEventListener) {
            mActivityEventListener = (OnHelpDetailActivityEventListener) requireActivity();
        }
    }

    @Override
    public void setPresenter(HelpDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected Fragment onCreateContentFragment() {
        return HelpDetailContentFragment.newInstance();
    }

    @Override
    public void onLoad() {
        // If injection has not yet set a presenter, the load request is silently dropped.
        if (null != mPresenter) {
            mPresenter.load();
        }
    }

    @Override
    public void showOnLoadSuccess(HelpDetail help) {
        // A result can arrive after the fragment has left its activity, and requireActivity would
        // then throw, so the result is ignored.
        if (isRemoving() || isDetached() ||
                !isAdded()) {
            return;
        }

        WebViewHelper.loadWebViewContent(requireActivity(), mWebView, help.getContent());
        if (null != mActivityEventListener) {
            mActivityEventListener.onHelpLoaded(help);
        }
    }

    public void onInitWebView(WebView webView) {
        mWebView = webView;
        WebViewHelper.setupWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Data counts as loaded when the page has rendered, not when the response arrived.
                setDataLoaded(true);
                setFragmentState(State.ContentLoaded, true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The helper's result decides navigation: returning true keeps the WebView from
                // loading the URL itself.
                return WebViewHelper.handleUrlClick(requireActivity(), request);
            }
        });
    }

}
