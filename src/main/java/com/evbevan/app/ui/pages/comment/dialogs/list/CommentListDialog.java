/*
 * Bottom sheet dialog that hosts the comment list fragment and a reply editor. newInstance stores
 * the query and dialog parameters as arguments, and onGetDialogData reads them back. onInject then
 * creates the fragment and injects the presenters, which the module also attaches to that
 * fragment. mReplyToComment holds the reply target: the fragment's reply callbacks set it,
 * onReplyEditorSubmit uses it and clears it, and opening the plain editor resets it. The comment
 * count in mDialogParameter drives the title, changes as the fragment reports changes, and goes to
 * the parent fragment when the dialog is dismissed.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogReply;
import com.evbevan.app.ui.global.components.editors.reply.OnReplyEditorDialogEventListener;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialog;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.comment.CommentItemQueryParameter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListFragment;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListPresenter;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.OnCommentListFragmentEventListener;

import javax.inject.Inject;

public class CommentListDialog extends BottomSheetDialogReply implements
        OnReplyEditorDialogEventListener,
        OnCommentListFragmentEventListener {

    /**
     * Tag that callers can use when showing this dialog through a fragment manager.
     */
    public static final String TAG = "COMMENT_LIST_DIALOG";

    /**
     * Argument keys that newInstance writes and onGetDialogData reads. The two sides must use the
     * same keys.
     */
    private static final String DATA_KEY_QUERY_PARAMETER = "DATA_KEY_QUERY_PARAMETER";
    private static final String DATA_KEY_DIALOG_PARAMETER = "DATA_KEY_DIALOG_PARAMETER";

    /**
     * Created in onInject before the component is built, because the module needs it. The dialog
     * returns it as its content.
     */
    private CommentListFragment mFragment;
    private CommentItemQueryParameter mQueryParameter;
    private CommentListDialogParameter mDialogParameter;
    private OnCommentListDialogEventListener mDialogEventListener;

    /**
     * Filled in onInject by the component. While building them, the module also hands each
     * presenter to mFragment.
     */
    @Inject
    CommentListPresenter mPresenter;
    @Inject
    VotePresenter mVotePresenter;
    @Inject
    ReportPresenter mReportPresenter;

    /**
     * The comment being answered. Null means the next submission creates a new top-level comment.
     */
    private BaseItem mReplyToComment = null;

    /**
     * Create new instance
     *
     * @param queryParameter Query parameters
     * @return New instance
     */
    public static CommentListDialog newInstance(CommentItemQueryParameter queryParameter, CommentListDialogParameter dialogParameter) {
        // The parameters travel as Parcelable fragment arguments, so they can be restored when the
        // framework recreates the dialog.
        Bundle args = new Bundle();
        args.putParcelable(DATA_KEY_QUERY_PARAMETER, queryParameter);
        args.putParcelable(DATA_KEY_DIALOG_PARAMETER, dialogParameter);
        CommentListDialog fragment = new CommentListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is the parent fragment only if it implements the interface. Otherwise it
        // stays null and onDismiss reports nothing.
        if (getParentFragment() instanceof OnCommentListDialogEventListener) {
            mDialogEventListener = (OnCommentListDialogEventListener) getParentFragment();
        }
    }

    @Override
    protected void onGetDialogData(Bundle args) {
        mQueryParameter = args.getParcelable(DATA_KEY_QUERY_PARAMETER);
        mDialogParameter = args.getParcelable(DATA_KEY_DIALOG_PARAMETER);
    }

    @Override
    protected void onInject() {
        // The fragment has to exist before the module is built. This also needs mQueryParameter,
        // so it depends on onGetDialogData having run first.
        mFragment = CommentListFragment.newInstance();
        DaggerCommentListComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
                .commentListModule(new CommentListModule(mFragment, mQueryParameter))
                .build()
                .inject(this);
    }

    @Override
    protected void onSetDialogTitle(TextView textView) {
        // The title shows the current count formatted by UiHelper. onCommentCountChanged calls
        // this again to refresh it.
        textView.setText(getString(R.string.dialog_title_comment_list, UiHelper.formatCount(mDialogParameter.getCommentCount())));
    }

    @Override
    protected String onGetReplyEditorHint() {
        return mDialogParameter.getReplyEditorHint();
    }

    @Override
    public Fragment onGetContentFragment() {
        return mFragment;
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        // Uses the ratio stored in a dimension resource as the share of the screen height for the
        // sheet.
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }

    @Override
    public void onReplyEditorSubmit(ReplyEditorDialog replyEditorDialog, String content) {
        // Closes the editor, then routes the text by the type of the target: a Comment, then a
        // SubComment, or a new comment when there is no target.
        replyEditorDialog.dismiss();
        if (mReplyToComment instanceof Comment) {
            mPresenter.replyToComment((Comment) mReplyToComment, content);
        } else if (mReplyToComment instanceof SubComment) {
            mPresenter.replyToSubComment((SubComment) mReplyToComment, content);
        } else {
            mPresenter.create(content);
        }
        // Clears the target so the next submission does not go to the same comment again.
        mReplyToComment = null;
    }

    @Override
    protected void openReplyEditor(String editorHint) {
        // The plain editor passes no hint. It writes to the comment itself, not to a reply target
        // left by an editor that was closed unsent.
        if (editorHint == null) {
            mReplyToComment = null;
        }
        super.openReplyEditor(editorHint);
    }

    @Override
    public void onLoaded() {
        // Runs when the fragment reports that loading is done. If the caller asked for it, a
        // simulated tap on the editor field opens the reply editor.
        if (mDialogParameter.isOpenReplyEditor()) {
            // Show the reply editor dialog
            mTextEditor.performClick();
        }
    }

    @Override
    public void onCommentCountChanged(int change) {
        // The change may be negative. For example, a count of 12 and a change of -1 give 11, and
        // the title is then redrawn with that value.
        mDialogParameter.setCommentCount(mDialogParameter.getCommentCount() + change);
        onSetDialogTitle(mTextTitle);
    }

    @Override
    public void onReplyToComment(Comment parentComment) {
        // Stores the target before opening the editor. The hint naming the owner is not null, so
        // openReplyEditor keeps the target.
        mReplyToComment = parentComment;
        openReplyEditor(getString(R.string.reply_editor_hint_reply_user, parentComment.getOwner().getName()));
    }

    @Override
    public void onReplyToSubComment(SubComment parentComment) {
        mReplyToComment = parentComment;
        // Same as onReplyToComment, but for a sub-comment. The submit step routes it to
        // replyToSubComment.
        openReplyEditor(getString(R.string.reply_editor_hint_reply_user, parentComment.getOwner().getName()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Passes the final count, with all changes made while the dialog was open, back to the
        // parent listener.
        super.onDismiss(dialog);
        if (mDialogEventListener != null) {
            mDialogEventListener.onCommentDialogResult(mDialogParameter.getCommentCount());
        }
    }

}
