/*
 * Shows one comment in a bottom sheet with a reply editor, with a CommentDetailFragment as its
 * content. The comment id travels through the fragment arguments, and onInject then creates the
 * fragment and builds the injection component, which links the presenters to that fragment.
 * Fragment events come back through the listener methods. Reply requests set the target that
 * decides where submitted text goes. Count changes and deletion update the result that onDismiss
 * reports to the parent fragment.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogReply;
import com.evbevan.app.ui.global.components.editors.reply.OnReplyEditorDialogEventListener;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialog;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailFragment;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailPresenter;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.OnCommentDetailFragmentEventListener;

import javax.inject.Inject;

public class CommentDetailDialog extends BottomSheetDialogReply implements
        OnReplyEditorDialogEventListener,
        OnCommentDetailFragmentEventListener {

    /**
     * Bundle key under which newInstance stores the comment id and onGetDialogData reads it back.
     */
    private static final String DATA_KEY_COMMENT_ID = "DATA_KEY_COMMENT_ID";

    public static final String TAG = "COMMENT_DETAIL_DIALOG";

    @Inject
    CommentDetailPresenter mPresenter;

    /**
     * Kept for its wiring: providing this and the report presenter makes the module register each
     * one on the content fragment during injection.
     */
    @Inject
    VotePresenter mVotePresenter;

    @Inject
    ReportPresenter mReportPresenter;

    private Long mCommentId;

    /**
     * Sub-comment that the next submitted reply answers; null means the reply goes to the comment
     * itself.
     */
    private BaseItem mReplyToComment = null;

    private CommentDetailFragment mFragment;

    private OnCommentDetailDialogEventListener mDialogEventListener;

    /**
     * Outcome reported to the parent on dismiss; each event overwrites it, so only the latest kind
     * of change is reported.
     */
    public enum DialogResult {
        UNCHANGED,
        COMMENT_DELETED,
        SUB_COMMENT_COUNT_CHANGED
    }

    /**
     * Data to be passed back to callback when dialog is dismissed
     */
    private DialogResult mDialogResult = DialogResult.UNCHANGED;
    /**
     * Running sum of the counts passed to onCommentCountChanged, e.g. +1, +1, -1 gives 1; a net 0
     * still leaves the result as SUB_COMMENT_COUNT_CHANGED.
     */
    private int mSubCommentCountChange = 0;

    /**
     * Packs the id into the arguments so it is restored if the fragment is recreated; a null id
     * throws NullPointerException when it is unboxed for putLong.
     */
    public static CommentDetailDialog newInstance(@NonNull Long commentId) {
        Bundle args = new Bundle();

        args.putLong(DATA_KEY_COMMENT_ID, commentId);

        CommentDetailDialog fragment = new CommentDetailDialog();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a parent fragment that implements the listener gets results; shown from an activity
        // or another parent, the dialog reports nothing on dismiss.
        Fragment parent = getParentFragment();
        if (parent instanceof OnCommentDetailDialogEventListener) {
            mDialogEventListener = (OnCommentDetailDialogEventListener) parent;
        }
    }

    @Override
    protected void onGetDialogData(Bundle arguments) {
        // Bundle.getLong yields 0 when the key is missing, so a dialog not built by newInstance
        // gets id 0.
        mCommentId = arguments.getLong(DATA_KEY_COMMENT_ID);
    }

    @Override
    protected void onInject() {
        // The fragment must exist before the module is built, because the module hands it to every
        // presenter it provides; mCommentId must already be set by onGetDialogData.
        mFragment = CommentDetailFragment.newInstance();

        EvbevanApplication application = (EvbevanApplication) requireActivity().getApplication();

        DaggerCommentDetailComponent.builder()
                .dataManagerComponent(application.getDataManagerComponent())
                .commentDetailModule(new CommentDetailModule(mFragment, mCommentId))
                .build().inject(this);
    }

    @Override
    protected void onSetDialogTitle(TextView title) {
        title.setText(getString(R.string.dialog_title_comment_detail));
    }

    @Override
    protected String onGetReplyEditorHint() {
        return getString(R.string.reply_editor_hint_reply);
    }

    @Override
    public Fragment onGetContentFragment() {
        return mFragment;
    }

    @Override
    protected BottomSheetDialogReply.NavigationMode onGetNavigationMode() {
        return BottomSheetDialogReply.NavigationMode.NAVIGATION_BACK;
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }

    @Override
    public void onReplyEditorSubmit(ReplyEditorDialog dialog, String content) {
        dialog.dismiss();
        // A SubComment target sends the text as a reply to that sub-comment; null or any other
        // item replies to the comment.
        if (mReplyToComment instanceof SubComment) {
            mPresenter.replyToSubComment((SubComment) mReplyToComment, content);
        } else {
            mPresenter.replyToComment(content);
        }
        // Cleared so that the next editor opened without a target posts to the comment.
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
    public void onCommentCountChanged(int change) {
        mDialogResult = DialogResult.SUB_COMMENT_COUNT_CHANGED;
        mSubCommentCountChange += change;
    }

    @Override
    public void onReplyToComment() {
        // Drops any sub-comment target kept from an earlier editor, so this reply goes to the
        // comment.
        mReplyToComment = null;
        openReplyEditor(getString(R.string.reply_editor_hint_reply));
    }

    @Override
    public void onReplyToSubComment(SubComment subComment) {
        // Stored before opening so onReplyEditorSubmit routes the text to this sub-comment; the
        // hint names its owner, so getOwner must not return null.
        mReplyToComment = subComment;
        openReplyEditor(getString(R.string.reply_editor_hint_reply_user, subComment.getOwner().getName()));
    }

    @Override
    public void onCommentDeleted() {
        // Set before dismiss so that onDismiss reports the deletion together with any count change
        // gathered so far.
        mDialogResult = DialogResult.COMMENT_DELETED;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // With no fragment event before dismissal this reports UNCHANGED with a change of 0.
        if (mDialogEventListener != null) {
            mDialogEventListener.onCommentDetailDialogResult(
                    mCommentId, mDialogResult, mSubCommentCountChange);
        }
    }
}
