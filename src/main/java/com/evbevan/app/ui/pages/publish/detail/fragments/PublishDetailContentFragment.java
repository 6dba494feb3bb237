/*
 * Shows one publish item's status, update time, review count and HTML preview, and forwards taps
 * and page-load completion to the parent fragment. onCreateView binds the views, onViewCreated
 * attaches handlers, and showPublishDetail fills them in. showPublishDetail therefore must be
 * called only after the view exists, or the fields are still null. The listener is taken only from
 * a parent fragment that implements OnPublishDetailFragmentEventListener; otherwise every event is
 * silently dropped.
 */
package com.evbevan.app.ui.pages.publish.detail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.PublishDetail;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

import java.util.Objects;

public class PublishDetailContentFragment extends Fragment {

    private TextView mTextStatus;
    private TextView mTextTime;
    private TextView mTextComment;
    private TextView mTextReviews;
    private Chip mChipReply;
    private Chip mChipEdit;
    private WebView mWebView;

    /**
     * Stays null unless the parent fragment implements the interface, which is why each handler
     * checks it first.
     */
    private OnPublishDetailFragmentEventListener mFragmentEventListener;

    /**
     * The arguments bundle is empty; nothing in this class reads arguments.
     */
    public static PublishDetailContentFragment newInstance() {
        final Bundle bundle = new Bundle();
        final PublishDetailContentFragment fragment = new PublishDetailContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked; a hosting activity that implements the interface is
        // not picked up.
        if (getParentFragment() instanceof OnPublishDetailFragmentEventListener) {
            mFragmentEventListener = (OnPublishDetailFragmentEventListener) getParentFragment();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_publish_detail, container, false);
        mTextStatus = view.findViewById(R.id.fragment_publish_detail_status);
        mTextTime = view.findViewById(R.id.fragment_publish_detail_time);
        mTextComment = view.findViewById(R.id.fragment_publish_detail_comment);
        mTextReviews = view.findViewById(R.id.fragment_publish_detail_reviews);
        mChipReply = view.findViewById(R.id.fragment_publish_detail_reply);
        mChipEdit = view.findViewById(R.id.fragment_publish_detail_edit);
        mWebView = view.findViewById(R.id.fragment_publish_detail_web_view);
        return view;
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // The icon font lets icon glyphs in the reviews string render next to the count.
        mTextReviews.setTypeface(ApplicationHelper.getIconFont());
        mTextReviews.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View view) {
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onOpenReviewDialog();
                }
            }
        });

        // Setting the activated state makes any state-list styling on the chip use its activated
        // variant.
        mChipReply.setActivated(true);
        mChipReply.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View view) {
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onOpenReplyDialog();
                }
            }
        });

        mChipEdit.setActivated(true);
        mChipEdit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View view) {
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onOpenEdit();
                }
            }
        });

        WebViewHelper.setupWebView(mWebView);
        // onPageFinished fires for each finished load, so onContentLoaded can run again whenever
        // showPublishDetail reloads content.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onContentLoaded();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view,
                    WebResourceRequest request
            ) {
                // Returning true stops the WebView from navigating itself; the helper decides per
                // request and may act on the activity, which must be attached.
                return WebViewHelper.handleUrlClick(requireActivity(), request);
            }
        });
    }

    /**
     * Requires a created view and a non-null detail; it rewrites every bound view, so calling it
     * again fully refreshes the display.
     */
    public void showPublishDetail(PublishDetail publishDetail) {
        mTextStatus.setText(publishDetail.getStatusDescription());
        mTextComment.setText(publishDetail.getStatusComment());

        // A status of "rejected" shows the comment, edit and reply; "cancelled" shows only edit.
        // Any other value, including null, hides all three and clears the activated status style.
        // Objects.equals avoids a null check.
        if (Objects.equals(publishDetail.getStatus(), "rejected")) {
            mTextStatus.setActivated(true);
            mTextComment.setVisibility(View.VISIBLE);
            mChipEdit.setVisibility(View.VISIBLE);
            mChipReply.setVisibility(View.VISIBLE);
        } else if (Objects.equals(publishDetail.getStatus(), "cancelled")) {
            mTextStatus.setActivated(true);
            mTextComment.setVisibility(View.GONE);
            mChipEdit.setVisibility(View.VISIBLE);
            mChipReply.setVisibility(View.GONE);
        } else {
            mTextStatus.setActivated(false);
            mTextComment.setVisibility(View.GONE);
            mChipEdit.setVisibility(View.GONE);
            mChipReply.setVisibility(View.GONE);
        }

        // The update time is shown exactly as the string the model returns, with no local
        // formatting.
        mTextTime.setText(publishDetail.getUpdatedAt());
        // The count is formatted by UiHelper, then substituted into the reviews string resource.
        mTextReviews.setText(getString(R.string.publish_detail_reviews, UiHelper.formatCount(publishDetail.getReviewCount())));

        // Loading the preview later triggers onPageFinished, which reports onContentLoaded to the
        // parent.
        WebViewHelper.loadWebViewContent(requireActivity(), mWebView, publishDetail.getPreview());
    }

}
