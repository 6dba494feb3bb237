/*
 * Shows the account-deletion agreement text in a WebView and lets the user continue only after
 * accepting it. On each resume the fragment asks its presenter to load the page, and the presenter
 * calls back with the page content, which is loaded into the WebView. When the WebView finishes a
 * page, the checkbox becomes usable. Checking it enables submit, and submit tells the hosting
 * activity to move to the authentication step. The presenter is injected through setPresenter and
 * disposed in onDestroy.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.PageDetail;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.account.setting.account.delete.DeleteAccountActivity;
import com.evbevan.app.ui.pages.account.setting.account.delete.OnDeleteAccountActivityEventListener;

/** @noinspection ConstantConditions*/
public class DeleteAccountAgreementsFragment extends Fragment implements DeleteAccountAgreementsContract.View, OnApiRequestEventListener {

    /**
     * This stays null if setPresenter was never called, so every use of it is guarded.
     */
    private DeleteAccountAgreementsContract.Presenter mPresenter;
    private OnDeleteAccountActivityEventListener mActivityEventListener;
    private WebView             mWebView;
    private CheckedTextView     mCheckBoxAgreements;
    private MaterialButton      mButtonSubmit;

    /**
     * The arguments Bundle is empty because the fragment takes no parameters.
     */
    public static DeleteAccountAgreementsFragment newInstance() {
        Bundle args = new Bundle();
        DeleteAccountAgreementsFragment fragment = new DeleteAccountAgreementsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host is a DeleteAccountActivity; with any other host
        // it stays null and the submit click does nothing.
        if (requireActivity() instanceof DeleteAccountActivity) {
            mActivityEventListener = (OnDeleteAccountActivityEventListener) requireActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Disposing here cancels an in-flight page request, so no load callback reaches this
            // fragment after it is destroyed.
            mPresenter.dispose();
        }
    }

    @Override
    public void setPresenter(DeleteAccountAgreementsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_delete_account_agreements, container, false);
        mWebView = rootView.findViewById(R.id.fragment_delete_account_agreements_web_view);
        mCheckBoxAgreements = rootView.findViewById(R.id.fragment_delete_account_agreements_checkbox);
        mButtonSubmit = rootView.findViewById(R.id.fragment_delete_account_agreements_submit);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WebViewHelper.setupWebView(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The agreement can only be accepted once its text has loaded
                mCheckBoxAgreements.setEnabled(true);
                mCheckBoxAgreements.setClickable(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Link taps inside the agreement go to WebViewHelper; if it returns true the
                // WebView does not load the URL itself, and if it returns false it does.
                return WebViewHelper.handleUrlClick(requireActivity(), request);
            }
        });

        // The checkbox stays disabled until the page finishes. It is setEnabled(false) that blocks
        // taps, because the setOnClickListener call below makes the view clickable again.
        mCheckBoxAgreements.setEnabled(false);
        mCheckBoxAgreements.setClickable(false);
        mCheckBoxAgreements.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // CheckedTextView does not toggle itself on click, so its state is flipped here.
                // The submit button then follows it: checked enables submit and unchecked disables
                // it.
                mCheckBoxAgreements.toggle();
                mButtonSubmit.setEnabled(mCheckBoxAgreements.isChecked());
            }
        });

        // Submit starts disabled and only the checkbox handler above enables it.
        mButtonSubmit.setEnabled(false);
        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mActivityEventListener != null) {
                    mActivityEventListener.onStepAuthentication();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // This runs on every resume, so coming back to this step fetches the page again and
            // reloads the WebView.
            mPresenter.load();
        }
    }

    @Override
    public void showOnLoadSuccess(PageDetail result) {
        // A null page leaves the WebView as it was; on the first load this means the checkbox
        // stays disabled.
        if (result != null) {
            WebViewHelper.loadWebViewContent(requireActivity(), mWebView, result.getContent());
        }
    }

    @Override
    public void showOnLoadFailed(Throwable e) {
        // A failed load goes to the shared API failure handling, and the checkbox stays disabled
        // if no page has ever loaded.
        showOnApiRequestFailed(e);
    }
}
