/*
 * Shows the detail of one answer to a question. The presenter delivers an AskAnswerDetail to
 * showOnLoadSuccess, which turns it into list items for the content fragment's RecyclerView and
 * refreshes its bottom bar. The answer body is rendered in a WebView inside one list item, and the
 * page-finished callback marks loading as done. Clicks from the list and the bottom bar lead to
 * the comment dialog, voting, reporting, sharing, editing and setting the best answer, handled
 * through presenters injected by setters. A successful best-answer change, a published edit or a
 * changed comment count reloads the answer; only the first two set the flag read by
 * isAnswerDetailChanged.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuShareBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.OnBottomSheetMenuShareEventListener;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.comment.CommentGroupItem;
import com.evbevan.app.ui.global.items.comment.CommentItemQueryParameter;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;
import com.evbevan.app.ui.global.items.utils.ListFooterLinkItem;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.global.presenters.report.OnReportPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.OnVotePresenterEventListener;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.items.content.AskAnswerDetailContentItem;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.OnAskAnswerEditPresenterEventListener;
import com.evbevan.app.ui.pages.comment.dialogs.list.CommentListDialog;
import com.evbevan.app.ui.pages.comment.dialogs.list.CommentListDialogParameter;
import com.evbevan.app.ui.pages.comment.dialogs.list.OnCommentListDialogEventListener;
import com.evbevan.app.ui.pages.report.dialogs.report.OnReportDialogEventListener;

public class AskAnswerDetailFragment extends LoadFragment
        implements
        OnApiRequestEventListener,
        AskAnswerDetailContract.View,
        OnBaseItemListEventListener,
        OnAskAnswerDetailEventListener,
        OnCommentListDialogEventListener,
        OnVotePresenterEventListener,
        OnReportPresenterEventListener,
        OnReportDialogEventListener,
        OnBottomSheetMenuShareEventListener,
        OnAskAnswerEditPresenterEventListener
{
    /**
     * Menu item id given to addMenuItem in onOpenMenuDialog and matched again in
     * onShareExtendedItem to open the report dialog.
     */
    private static final int BOTTOM_SHEET_MENU_REPORT = 1;

    // Presenters
    private AskAnswerDetailContract.Presenter mPresenter;
    /**
     * These three presenters arrive through setter callbacks and are used without null checks in
     * onVoteUp, OnReportSubmit and the edit click, so they must be set before those events fire.
     */
    private VotePresenter mVotePresenter;
    private ReportPresenter mReportPresenter;
    private AskAnswerEditPresenter mPresenterAskAnswerEdit;

    // Data
    private AskAnswerDetail mAnswerDetail;
    /**
     * Set to true after a successful best-answer change or a published edit, and never reset here;
     * comment changes do not set it.
     */
    private boolean mAnswerDetailChanged;

    // Fragment
    public static AskAnswerDetailFragment newInstance()
    {
        // The bundle stays empty; the answer id is held by the presenter through setAnswerId
        // rather than passed as an argument.
        final Bundle args = new Bundle();
        final AskAnswerDetailFragment fragment = new AskAnswerDetailFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setPresenter(AskAnswerDetailContract.Presenter presenter)
    {
        mPresenter = presenter;
    }

    @Override
    protected Fragment onCreateContentFragment()
    {
        // The returned fragment becomes mContentFragment, which showOnLoadSuccess casts back to
        // AskAnswerDetailContentFragment to reach its list and bottom bar.
        return AskAnswerDetailContentFragment.newInstance();
    }

    /* Methods from LoadFragment */
    @Override
    public void onLoad()
    {
        // The presenter is injected through setPresenter, so a load before injection is skipped.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    /* Methods from AskAnswerDetailContract.View */
    @Override
    public void showOnLoadSuccess(AskAnswerDetail answer)
    {
        // The load result arrives asynchronously and may come after the fragment has left its
        // host, when the content fragment's views must not be touched.
        if (isRemoving() || isDetached() || !isAdded()) {
            // Do nothing for current fragment
            return;
        }

        // Reset answer detail
        mAnswerDetail = answer;

        // Populate data into list
        final AskAnswerDetailDataConverter converter = new AskAnswerDetailDataConverter(answer);
        // The converter builds the item list from the answer, and the helper pushes those items
        // into the content fragment's RecyclerView.
        BaseItemHelper.listUpdateData(((AskAnswerDetailContentFragment) mContentFragment).getListView(), converter.getItems());

        // Set bottom bar
        ((AskAnswerDetailContentFragment) mContentFragment).updateBottomBar(answer);
    }

    /* Vote presenter event listeners */
    @Override
    public void setVotePresenter(VotePresenter presenter)
    {
        mVotePresenter = presenter;
    }

    /* Report presenter event listeners */
    @Override
    public void setReportPresenter(ReportPresenter presenter)
    {
        mReportPresenter = presenter;
    }

    @Override
    public void setAskAnswerEditPresenter(AskAnswerEditPresenter presenter)
    {
        mPresenterAskAnswerEdit = presenter;
    }

    @Override
    public void showOnSetBestAnswerSuccess(Boolean success)
    {
        // Reload current answer's content
        setDataLoaded(false);
        // Reloading refreshes the answer so its new best-answer state is shown.
        if (mPresenter != null) {
            mPresenter.load();
        }

        mAnswerDetailChanged = true;
    }

    @Override
    public void showOnSetBestAnswerFailed(Throwable throwable)
    {
        showOnApiRequestFailed(throwable);
    }

    /* Base item list event listeners */
    @Override
    public void onListItemSubViewInit(View subView)
    {
        // Only the answer content WebView is configured; other sub views pass through untouched.
        if (subView.getId() == R.id.item_ask_answer_detail_content_web_view) {
            final WebView webView = (WebView) subView;
            WebViewHelper.setupWebView(webView);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url)
                {
                    super.onPageFinished(view, url);
                    // The row's height is known only once the page has rendered, so the parent is
                    // asked to lay out again.
                    view.getParent().requestLayout();
                    // Marking data as loaded here stops onListItemSubViewEventListener from
                    // loading the HTML again when the item is bound once more.
                    setDataLoaded(true);
                    // Mark loading has been done
                    setFragmentState(State.ContentLoaded, true);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request)
                {
                    // Link clicks go to the helper, whose return value tells the WebView whether
                    // the navigation was handled.
                    return WebViewHelper.handleUrlClick(requireActivity(), request);
                }
            });
        }
    }

    @Override
    public void onListItemSubViewEventListener(View subView, int position, BaseItem item, Object eventData)
    {
        final int id = subView.getId();

        // Load content
        if (item instanceof AskAnswerDetailContentItem) {
            if (id == R.id.item_ask_answer_detail_content_web_view) {
                // Content is loaded only while the loaded flag is clear, which it is after any
                // reload because setDataLoaded(false) is called before load().
                if (!mIsDataLoaded) {
                    WebViewHelper.loadWebViewContent(requireActivity(), (WebView) subView, ((AskAnswerDetailContentItem) item).getContent());
                }
            }
        }
    }

    @Override
    public void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> adapter)
    {
        // Until the first successful load there is no answer, so every sub view click is ignored.
        if (mAnswerDetail == null) {
            return;
        }

        final int id = subView.getId();

        // Open comment dialog
        if ((item instanceof CommentGroupItem) || (item instanceof Comment)) {
            // Any click inside a comment group or comment opens the comment list without the reply
            // editor.
            onOpenCommentDialog(false);
            return;
        }

        // Edit answer
        if (id == R.id.item_ask_answer_detail_content_edit) {
            // The edit presenter fetches the editable answer and then calls
            // showOnLoadEditAskAnswerSuccess, which opens the editor.
            mPresenterAskAnswerEdit.editAnswer(mAnswerDetail.getAskId());
            return;
        }

        // Set to best answer
        if (id == R.id.item_ask_answer_detail_content_set_best_answer) {
            // If the question already has a best answer, the user confirms the replacement first;
            // otherwise the request is sent at once.
            if (mAnswerDetail.getAskHasBestAnswer()) {
                // Show alert dialog for confirmation
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.alert_dialog_title_ask_set_best_answer)
                        .setMessage(R.string.alert_dialog_message_ask_set_best_answer)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            // Set to be the best answer
                            mPresenter.setBestAnswer(mAnswerDetail.getAskId(), mAnswerDetail.getId());
                        })
                        .show();
            } else {
                // Set to be the best answer
                mPresenter.setBestAnswer(mAnswerDetail.getAskId(), mAnswerDetail.getId());
            }
            return;
        }
    }

    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter)
    {
        // Footer links are consumed here whatever their holder class, but only the comment group's
        // footer opens the dialog.
        if (item instanceof ListFooterLinkItem) {
            // Open comment list dialog
            if (((ListFooterLinkItem) item).getLinkHolderClass() == CommentGroupItem.class) {
                onOpenCommentDialog(false);
            }
            return;
        }

        if ((item instanceof Comment) || (item instanceof SubComment)) {
            // Open comment list dialog
            onOpenCommentDialog(false);
            return;
        }

        // Items not handled above fall back to the interface's default handling.
        OnBaseItemListEventListener.super.onListItemClick(position, item, adapter);
    }

    @Override
    public void onListLoadNoResultItemClick(int position, LoadNoResultItem item, Class<?> holderClass)
    {
        // Clicking the empty-comments placeholder opens the dialog with the reply editor already
        // open, so the user can write the first comment.
        if (holderClass == CommentGroupItem.class) {
            // Open reply editor for adding one comment
            onOpenCommentDialog(true);
        }
    }

    /* OnAskAnswerDetailEventListener implementation */
    @Override
    public void onOpenCommentDialog(boolean showReply)
    {
        // The current comment count is passed in, and the dialog's result count is later compared
        // with it in onCommentDialogResult.
        if (mAnswerDetail != null) {
            // Show comment dialog
            final CommentListDialogParameter parameter = new CommentListDialogParameter()
                    .setReplyEditorHint(getString(R.string.reply_editor_hint_ask_answer_comment))
                    .setCommentCount(mAnswerDetail.getCommentCount())
                    .setOpenReplyEditor(showReply);
            CommentListDialog.newInstance(
                    new CommentItemQueryParameter().queryAskAnswerComments(mAnswerDetail.getId()),
                    parameter
            ).show(getChildFragmentManager(), "COMMENT_LIST_DIALOG");
        }
    }

    @Override
    public void onVoteUp(CheckedTextView voteUpButton)
    {
        if (mAnswerDetail != null) {
            // The button is handed over so the vote presenter can toggle it together with the
            // answer's vote state.
            mVotePresenter.toggleVoteUp(mAnswerDetail, voteUpButton);
        }
    }

    @Override
    public void onOpenShareDialog()
    {
        // A share-only sheet; its title, description and link come from the onGetShare callbacks
        // below.
        new BottomSheetMenuShareBuilder(requireActivity())
                .setOnShareMenuEventListener(this)
                .show();
    }

    @Override
    public void onOpenMenuDialog()
    {
        final BottomSheetMenuShareBuilder bottomSheet = new BottomSheetMenuShareBuilder(requireActivity());
        // The same share sheet plus one extra report entry, whose id comes back through
        // onShareExtendedItem.
        bottomSheet.addMenuItem(BOTTOM_SHEET_MENU_REPORT
                , getString(R.string.bottom_sheet_menu_report)
                , R.drawable.ic_bottom_sheet_menu_circular_report
        );
        bottomSheet.setOnShareMenuEventListener(this).show();
    }

    @Override
    public void onOpenReportDialog()
    {
        // Show input Dialog for capturing report reason and description
        if (mAnswerDetail != null) {
            // The reason and description the user enters return through OnReportSubmit.
            mReportPresenter.openReportDialog(getString(R.string.dialog_title_report_ask_answer), getChildFragmentManager());
        }
    }

    @Override
    public void onCommentDialogResult(long commentCount)
    {
        // Reload data if the comment count has changed
        if (mAnswerDetail != null && (mAnswerDetail.getCommentCount() != commentCount)) {
            setDataLoaded(false);
            if (mPresenter != null) {
                mPresenter.load();
            }
        }
    }

    /* BottomSheetMenuShare implementation */
    @Override
    @Nullable
    public String onGetShareTitle()
    {
        // The share callbacks return null until an answer has loaded.
        return (mAnswerDetail != null) ? mAnswerDetail.getAskTitle() : null;
    }

    @Override
    @Nullable
    public String onGetShareDescription()
    {
        return (mAnswerDetail != null) ? mAnswerDetail.getExcerpt() : null;
    }

    @Override
    @Nullable
    public String onGetShareUrl()
    {
        return (mAnswerDetail != null) ? mAnswerDetail.getUrl() : null;
    }

    @Override
    public void onShareExtendedItem(int menuItemId)
    {
        // Only the report entry is handled; any other id does nothing.
        switch (menuItemId) {
            case BOTTOM_SHEET_MENU_REPORT:
                onOpenReportDialog();
                break;
        }
    }

    /* Report submission */
    @Override
    public void OnReportSubmit(String reason, String description)
    {
        // Sends the user's reason and description together with the loaded answer to the report
        // presenter.
        mReportPresenter.report(mAnswerDetail, reason, description);
    }

    /* OnAskAnswerEditPresenterEventListener implementation */
    @Override
    public void showOnLoadEditAskAnswerSuccess(AskAnswerEdit answerEdit)
    {
        // Start answer editor
        ActivityHelper.startAskAnswerEditorActivity(mAnswerEditorLauncher, requireActivity(), answerEdit);
    }

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * constructed, as AndroidX requires. Only RESULT_OK with the DATA_RESULT_PUBLISHED extra set
     * to true reloads the answer and marks it changed; a cancel or unpublished edit leaves
     * everything as is.
     */
    private final ActivityResultLauncher<Intent> mAnswerEditorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            // Reload content again if answer is modified
            if (data != null && data.getBooleanExtra("DATA_RESULT_PUBLISHED", false)) {
                setDataLoaded(false);
                if (mPresenter != null) {
                    mPresenter.load();
                }
                // Mark current answer has been changed
                mAnswerDetailChanged = true;
            }
        }
    });

    /* Others */
    public boolean isAnswerDetailChanged()
    {
        // True once a best-answer change or published edit has happened in this fragment's
        // lifetime.
        return mAnswerDetailChanged;
    }

    @Override
    public int onGetVoteUpHintGravity()
    {
        // Places the vote-up hint at the end side of its anchor.
        return Gravity.END;
    }
}
