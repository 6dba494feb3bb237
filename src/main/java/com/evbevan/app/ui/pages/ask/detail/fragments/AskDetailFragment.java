/*
 * Shows one ask's detail page: a list built from the loaded detail, the ask body rendered in a web
 * view, paged answers, and actions for answering, following, editing, reporting and sharing. The
 * presenter given through setPresenter drives loading, and its results come back through the show*
 * methods, which return early once the fragment is leaving its host and otherwise rewrite the list
 * held by the AskDetailContentFragment. The loaded AskDetail is kept in mAskDetail and shared by
 * the click handlers, share callbacks and report submission, so most actions do nothing until a
 * load succeeds. Editors are opened through two result launchers whose results trigger a full
 * reload, which first clears the data-loaded flag so the web view body is loaded again.
 */
package com.evbevan.app.ui.pages.ask.detail.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.common.utils.itemdecoration.DividerHelper;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuShareBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.OnBottomSheetMenuShareEventListener;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;
import com.evbevan.app.ui.global.items.publish.PublishItemHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.follow.OnFollowPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.OnReportPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.ask.detail.OnAskDetailActivityEventListener;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.AskAnswerDetailDialog;
import com.evbevan.app.ui.pages.ask.detail.items.answers.AskDetailAnswersHeaderItem;
import com.evbevan.app.ui.pages.ask.detail.items.content.AskDetailContentItem;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.OnAskAnswerEditPresenterEventListener;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.OnAskEditPresenterEventListener;
import com.evbevan.app.ui.pages.report.dialogs.report.OnReportDialogEventListener;

import java.util.List;

/**
 * Ask detail fragment component
 */

public class AskDetailFragment extends LoadFragment implements
    AskDetailContract.View,
    OnBaseItemListEventListener,
    OnReportPresenterEventListener,
    OnReportDialogEventListener,
    OnAskDetailFragmentEventListener,
    OnBottomSheetMenuShareEventListener,
    OnFollowPresenterEventListener,
    OnAskAnswerEditPresenterEventListener,
    OnAskEditPresenterEventListener,
    OnApiRequestEventListener {

    // Bottom sheet menu
    private static final int BOTTOM_SHEET_MENU_REPORT = 1;
    // Objects
    private final ActivityResultLauncher<Intent> mAnswerEditorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only a RESULT_OK with extras is handled; a cancelled editor, or a result whose published
        // flag is missing or false, leaves the page as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                boolean isAnswerPublished = data.getBooleanExtra("DATA_RESULT_PUBLISHED", false);
                if (isAnswerPublished) {
                    // Mark data as not loaded
                    setDataLoaded(false);
                    // Reload data
                    if (this.mPresenter != null) {
                        this.mPresenter.load();
                    }
                }
            }
        }
    });
    /**
     * Handles the ask editor's result. A Publish extra means the edit went to review: a dialog is
     * shown, and the reload runs only from that dialog's button callback. Without it, an updated
     * Ask reloads at once. If both extras are present, the Publish branch wins.
     */
    private final ActivityResultLauncher<Intent> mAskEditorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                Publish publish = data.getParcelableExtra("DATA_RESULT_PUBLISH");
                Ask askUpdated = data.getParcelableExtra("DATA_RESULT_ASK");
                if (publish != null) {
                    PublishItemHelper.showPublishReviewingDialog(requireActivity(), (dialog, which) -> {
                        setDataLoaded(false);
                        this.mPresenter.load();
                    });
                } else if (askUpdated != null) {
                    // Mark data as not loaded
                    setDataLoaded(false);
                    // Reload data
                    if (this.mPresenter != null) {
                        this.mPresenter.load();
                    }
                }
            }
        }
    });
    // Interface
    private OnAskDetailActivityEventListener mActivityEventListener;
    // View elements
    private ImageView mImageShareThumb;
    // Objects
    private AskDetailContract.Presenter mPresenter;
    /**
     * The report, follow and edit presenters are injected through setters and called directly from
     * the click handlers, so they must be set before the list reacts to clicks.
     */
    private ReportPresenter mReportPresenter;
    private FollowPresenter mFollowPresenter;
    private AskEditPresenter mPresenterAskEdit;
    private AskAnswerEditPresenter mPresenterAskAnswerEdit;
    /**
     * Last loaded detail, null until showOnLoadSuccess runs. updateAnswersHeader changes its
     * answer sort in place.
     */
    private AskDetail mAskDetail;

    /**
     * Create new AskDetailFragment instance
     *
     * @return AskDetailFragment
     */
    public static AskDetailFragment newInstance() {
        // The arguments bundle is empty, and the fragment itself reads no arguments.
        Bundle args = new Bundle();
        AskDetailFragment fragment = new AskDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The listener is bound only when the host activity implements the interface; otherwise
        // load results are not reported upward.
        super.onAttach(context);
        // Bind interface
        if (getActivity() instanceof OnAskDetailActivityEventListener) {
            mActivityEventListener = (OnAskDetailActivityEventListener) getActivity();
        }
    }

    @Override
    public void setPresenter(AskDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected Fragment onCreateContentFragment() {
        // This image view is not added to any layout here. It only holds the thumbnail loaded in
        // showOnLoadSuccess, so onGetShareThumb can read a bitmap from it.
        mImageShareThumb = new ImageView(requireContext());
        return AskDetailContentFragment.newInstance();
    }

    @Override
    public void onLoad() {
        // LoadFragment's load hook; does nothing until a presenter has been set.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void showOnLoadSuccess(AskDetail detail) {
        // Results arrive asynchronously and may come after the fragment was removed or detached,
        // so list and context access is skipped then.
        if (isRemoving() || isDetached() || !isAdded()) {
            return;
        }
        // Set ask data
        mAskDetail = detail;
        // Load thumb url text to share thumb image view
        List<String> thumbsSquare = detail.getItem().getThumbsSquare();
        // Only the first square thumb is used. When the list is empty, the share image view stays
        // empty.
        if (thumbsSquare.size() > 0) {
            ImageLoader.loadImage(thumbsSquare.get(0), mImageShareThumb);
        }
        // Tell parent AskDetailActivity to update data
        if (mActivityEventListener != null) {
            mActivityEventListener.onAskDetailLoaded(detail);
        }
        // Add page to list
        AskDetailDataConverter dataConverter = new AskDetailDataConverter(detail, false);
        // A full load replaces the whole list with the converter's items. The converter gets false
        // here and true in showOnRefreshSuccess, where its items are appended after the kept rows.
        BaseItemHelper.listUpdateData(((AskDetailContentFragment) mContentFragment).getListView(), dataConverter.getItems());
    }

    @Override
    public void showLoadMoreLoadingIndicator() {
        if (isRemoving() || isDetached() || !isAdded()) {
            return;
        }
        BaseItemHelper.listShowLoadMoreLoadingIndicator(((AskDetailContentFragment) mContentFragment).getListView());
    }

    @Override
    public void showOnLoadMoreSuccess(List<AskAnswer> answerList) {
        if (isRemoving() || isDetached() || !isAdded()) {
            return;
        }
        // Appends the answers after the existing rows. The presenter has already advanced its page
        // counter before this call.
        BaseItemHelper.listLoadMoreData(((AskDetailContentFragment) mContentFragment).getListView(), answerList);
    }

    @Override
    public void showOnLoadMoreFailed(Throwable e) {
        if (isRemoving() || isDetached() || !isAdded()) {
            return;
        }
        BaseItemHelper.listShowLoadMoreFailed(((AskDetailContentFragment) mContentFragment).getListView(), e);
    }

    @Override
    public void showOnRefreshSuccess(AskDetail detail) {
        if (isRemoving() || isDetached() || !isAdded()) {
            return;
        }
        // Remove items from position 2 on
        BaseItemHelper.listDeleteItems(((AskDetailContentFragment) mContentFragment).getListView(), 2, -1);
        // Convert detail data to items
        BaseItemHelper.listAppendItems(((AskDetailContentFragment) mContentFragment).getListView(), new AskDetailDataConverter(detail, true).getItems());
    }

    @Override
    public void showOnRefreshFailed(Throwable e) {
        if (isRemoving() || isDetached() || !isAdded()) {
            return;
        }
        // A refresh failure goes through the generic API failure display, not the page-level
        // failed state, so the content already shown stays visible.
        showOnApiRequestFailed(e);
    }

    @Override
    public void setReportPresenter(ReportPresenter presenter) {
        mReportPresenter = presenter;
    }

    @Override
    public void setFollowPresenter(FollowPresenter presenter) {
        mFollowPresenter = presenter;
    }

    @Override
    public void setAskEditPresenter(AskEditPresenter presenter) {
        mPresenterAskEdit = presenter;
    }

    @Override
    public void setAskAnswerEditPresenter(AskAnswerEditPresenter presenter) {
        mPresenterAskAnswerEdit = presenter;
    }

    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Answer rows open their detail dialog; every other row falls back to the interface's
        // default handling.
        if (item instanceof AskAnswer) {
            // Show answer detail dialog
            AskAnswerDetailDialog.newInstance((AskAnswer) item)
                .show(getChildFragmentManager(), "ASK_ANSWER_DETAIL_DIALOG");
        } else {
            OnBaseItemListEventListener.super.onListItemClick(position, item, adapter);
        }
    }

    @Override
    public void onListViewInit(RecyclerView listView, BaseItemAdapter listAdapter) {
        // Enable load more feature
        listAdapter.enableLoadMore();
        // Set list divider space
        DividerHelper.setListDividerSpace(listView, (position, lastPosition) -> position.equals(lastPosition) || position.intValue() == 1);
    }

    @Override
    public void onListItemSubViewInit(View subView) {
        // Init elements
        final int id = subView.getId();
        // Check by element id
        if (id == R.id.item_ask_detail_answers_header_sort) {
            ((MaterialButtonToggleGroup) subView).addOnButtonCheckedListener((group, checkedId, isChecked) -> {
                // Only update data for the newly selected sort mode
                if (isChecked && checkedId == R.id.item_ask_detail_answers_header_sort_default) {
                    updateAnswersHeader(null);
                } else if (isChecked && checkedId == R.id.item_ask_detail_answers_header_sort_latest) {
                    updateAnswersHeader("latest");
                }
            });
        } else if (id == R.id.item_ask_detail_content_web_view) {
            // Setup web view if exists
            WebView webView = (WebView) subView;
            WebViewHelper.setupWebView(webView);
            // Set web view client
            webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Mark the view as loaded state here
                        setDataLoaded(true);
                        // Request layout to update the height
                        webView.getParent().requestLayout();
                        // Mark content as loaded
                        boolean shouldTrackScrollState = true;
                        // The fragment enters ContentLoaded only after the web body has finished,
                        // so the loading state also covers page rendering.
                        setFragmentState(LoadFragment.State.ContentLoaded, shouldTrackScrollState);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Let the helper handle link clicks
                        return WebViewHelper.handleUrlClick(requireActivity(), request);
                    }
                }
            );
        }
    }

    @Override
    public void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Check null
        if (mAskDetail == null) {
            return;
        }
        // Init elements
        final int id = subView.getId();
        // Check by element id
        if (id == R.id.item_ask_detail_footer_action_answer) {
            // Open answer dialog (to answer this ask)
            onOpenUserAnswerDialog();
        } else if (id == R.id.item_ask_detail_footer_action_follow) {
            // Handle follow action
            mFollowPresenter.toggleFollow(mAskDetail, subView);
        } else if (id == R.id.item_ask_detail_content_edit) {
            // Handle ask edit action
            LoginHelper.checkLogin(requireActivity(), () -> mPresenterAskEdit.editAsk(mAskDetail.getId(), null, null));
        } else if (id == R.id.item_ask_detail_header_author) {
            // Open user detail activity
            ActivityHelper.startUserDetailActivity(requireActivity(), mAskDetail.getItem().getOwner());
        }
    }

    @Override
    public void onListItemSubViewEventListener(View subView, int position, BaseItem item, Object eventData) {
        final int id = subView.getId();
        // The body is pushed into the web view only while the inherited data-loaded flag is false.
        // The flag is set by onPageFinished and cleared before every reload, so edited content
        // gets loaded.
        if (item instanceof AskDetailContentItem && id == R.id.item_ask_detail_content_web_view) {
            // Only load the content while data is not loaded yet
            if (!mIsDataLoaded) {
                // Load content to the web view
                WebViewHelper.loadWebViewContent(requireActivity(), (WebView) subView, ((AskDetailContentItem) item).getContent());
            }
        }
    }

    @Override
    public void onListLoadNoResultItemClick(int position, LoadNoResultItem item, Class<?> type) {
        // Open answer dialog to add answer
        onOpenUserAnswerDialog();
    }

    @Override
    public void onListLoadMore(int position) {
        // The presenter asks for the page after its current one.
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    /**
     * sortType is null for the default order. Nothing happens when it equals the current sort, for
     * example when latest is chosen twice. Otherwise the header at index 1 is rebuilt and the
     * presenter refreshes the answers with the new sort.
     */
    private void updateAnswersHeader(String sortType) {
        // Check if has ask data
        if (mAskDetail != null && !TextUtils.equals(mAskDetail.getAnswerSort(), sortType)) {
            // Update sort type
            mAskDetail.setAnswerSort(sortType);
            // Update item
            AskDetailAnswersHeaderItem item = new AskDetailAnswersHeaderItem(mAskDetail);
            BaseItemHelper.listUpdateItem(((AskDetailContentFragment) mContentFragment).getListView(), item, 1);
            // Refresh answer list
            mPresenter.refresh(sortType);
        }
    }

    // IMPLEMENTATION |
    //                |---> OnAskDetailFragmentEventListener

    @Override
    public void onOpenReportDialog() {
        // The report dialog opens only after the detail has loaded, so OnReportSubmit receives a
        // loaded detail.
        if (mAskDetail != null) {
            // Show report dialog
            mReportPresenter.openReportDialog(getString(R.string.dialog_title_report_ask), getChildFragmentManager());
        }
    }

    @Override
    public void onOpenMenuDialog() {
        // Show bottom sheet menu for share
        new BottomSheetMenuShareBuilder(requireActivity())
            .addMenuItem(BOTTOM_SHEET_MENU_REPORT, getString(R.string.bottom_sheet_menu_report), R.drawable.ic_bottom_sheet_menu_circular_report)
            .setOnShareMenuEventListener(this)
            .show();
    }

    @Override
    public void onOpenUserAnswerDialog() {
        if (mAskDetail != null) {
            // If the user has already answered, their answer is shown. Otherwise, after login, the
            // answer presenter loads edit data, and showOnLoadEditAskAnswerSuccess opens the
            // editor through mAnswerEditorLauncher.
            AskAnswer userAnswer = mAskDetail.getUserAnswer();
            if (userAnswer != null) {
                // Show answer detail dialog
                AskAnswerDetailDialog.newInstance(userAnswer)
                    .show(getChildFragmentManager(), "ASK_ANSWER_DETAIL_DIALOG");
            } else {
                // Check login
                LoginHelper.checkLogin(requireActivity(), () -> mPresenterAskAnswerEdit.editAnswer(mAskDetail.getId()));
            }
        }
    }

    @Override
    public void onAnswerDetailChanged() {
        // Mark data as not loaded
        setDataLoaded(false);
        // Reload data
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void OnReportSubmit(String reason, String description) {
        // Submitted from the report dialog opened by the report presenter in onOpenReportDialog.
        mReportPresenter.report(mAskDetail, reason, description);
    }

    // IMPLEMENTATION |
    //                |---> OnBottomSheetMenuShareEventListener

    @Override
    public String onGetShareTitle() {
        // The share text and URL callbacks return null before the first load.
        return mAskDetail != null ? mAskDetail.getItem().getTitle() : null;
    }

    @Override
    public String onGetShareDescription() {
        return mAskDetail != null ? mAskDetail.getItem().getExcerpt() : null;
    }

    @Override
    public String onGetShareUrl() {
        return mAskDetail != null ? mAskDetail.getUrl() : null;
    }

    @Override
    public byte[] onGetShareThumb() {
        // Reads whatever bitmap the image view holds, which is filled from the first square thumb
        // during load.
        return UiHelper.getShareThumbData(UiHelper.getBitmapFromImageView(mImageShareThumb));
    }

    @Override
    public String onGetShareThumbUrl() {
        // Uses the first small thumb. A null or empty list gives null.
        if (mAskDetail != null) {
            List<String> thumbsMin = mAskDetail.getItem().getThumbsMin();
            if (thumbsMin != null && !thumbsMin.isEmpty()) {
                return thumbsMin.get(0);
            }
        }
        return null;
    }

    @Override
    public void onShareExtendedItem(int itemId) {
        // Only the report item is handled; any other id is ignored.
        switch (itemId) {
            case BOTTOM_SHEET_MENU_REPORT:
                onOpenReportDialog();
                break;
        }
    }

    // IMPLEMENTATION |
    //                |---> OnFollowPresenterEventListener

    @Override
    public String onGetTextFollow(View view) {
        // The footer follow button gets its own label; any other view gets the generic follow
        // text.
        int viewId = view.getId();
        if (viewId == R.id.item_ask_detail_footer_action_follow) {
            return getString(R.string.ask_detail_footer_action_follow);
        } else {
            return getString(R.string.follow);
        }
    }

    // IMPLEMENTATION |
    //                |---> OnAskAnswerEditPresenterEventListener

    @Override
    public void showOnLoadEditAskAnswerSuccess(AskAnswerEdit answer) {
        // The editor's result comes back to mAnswerEditorLauncher, which reloads the page once an
        // answer is published.
        ActivityHelper.startAskAnswerEditorActivity(mAnswerEditorLauncher, requireActivity(), answer);
    }

    // IMPLEMENTATION |
    //                |---> OnAskEditPresenterEventListener

    @Override
    public void showOnLoadAskEditSuccess(AskEdit askEdit) {
        // The editor's result comes back to mAskEditorLauncher, which reloads the page directly or
        // after the review dialog.
        ActivityHelper.startAskEditorActivity(mAskEditorLauncher, requireActivity(), askEdit);
    }

}
