/*
 * Shows a paged list of comments with nested sub-comments and routes each action on it. Taps and
 * reply buttons go to the parent fragment's listener, long presses and more buttons open a context
 * menu, vote buttons go to the vote presenter, and avatar or name taps open user detail. Presenter
 * results edit the adapter in place: new comments are prepended, deleted ones are removed, and
 * sub-comments are added or dropped inside their parent comment. Top-level count changes are
 * reported to the parent as +1 or -1. A reported item is held in mReportItem from the menu choice
 * until the report completes.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.ClipboardHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.global.presenters.report.OnReportPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.OnVotePresenterEventListener;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.detail.CommentDetailDialog;
import com.evbevan.app.ui.pages.comment.dialogs.detail.OnCommentDetailDialogEventListener;
import com.evbevan.app.ui.pages.comment.dialogs.helpers.menu.CommentContextMenu;
import com.evbevan.app.ui.pages.comment.dialogs.helpers.menu.OnCommentContextMenuEventListener;
import com.evbevan.app.ui.pages.report.dialogs.report.OnReportDialogEventListener;

import java.util.List;

public class CommentListFragment extends LoadFragmentList implements
        CommentListContract.View,
        OnBaseItemListEventListener,
        OnCommentContextMenuEventListener,
        OnCommentDetailDialogEventListener,
        OnReportDialogEventListener,
        OnReportPresenterEventListener,
        OnVotePresenterEventListener,
        OnApiRequestEventListener {

    /**
     * Set through setPresenter. Loading is skipped while it is null, but confirming a delete calls
     * it without a check, so it must be set before the delete dialogs are used.
     */
    private CommentListContract.Presenter mPresenter;

    /**
     * Both arrive through their setters and are used without null checks by vote clicks and the
     * report flow, so they must be set before those actions.
     */
    private VotePresenter mVotePresenter;
    private ReportPresenter mReportPresenter;

    /**
     * Assigned in onAttach only when the parent fragment implements the interface. Every use
     * checks for null, so without such a parent, replies, load notices and count changes are
     * silently dropped.
     */
    private OnCommentListFragmentEventListener mFragmentEventListener;
    private CommentContextMenu mContextMenu;
    /**
     * The comment or sub-comment being reported, needed because OnReportSubmit only receives the
     * reason and description; showOnReportComplete resets it to null.
     */
    private BaseItem mReportItem = null;

    public static CommentListFragment newInstance() {
        Bundle args = new Bundle();

        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked, not the hosting activity.
        if (getParentFragment() instanceof OnCommentListFragmentEventListener) {
            mFragmentEventListener = (OnCommentListFragmentEventListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because it needs the activity; the click handlers skip the menu while it is
        // still null.
        mContextMenu = new CommentContextMenu(requireActivity());
    }

    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int page) {
        // The page number is not passed on, since loadMore takes no arguments.
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void showOnLoadSuccess(List<? extends BaseItem> items) {
        // The parent is told only after the superclass has handled the items.
        super.showOnLoadSuccess(items);
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onLoaded();
        }
    }

    @Override
    public void onListViewInit(@NonNull RecyclerView recyclerView, @NonNull BaseItemAdapter adapter) {
        adapter.enableLoadMore();
    }

    @Override
    public void onListItemClick(int position,
                                @NonNull BaseItem itemData,
                                @NonNull RecyclerView.Adapter<?> adapter) {
        // Tapping a comment or a sub-comment asks the parent to start a reply to it; any other
        // item type is ignored.
        if (itemData instanceof Comment) {
            Comment comment = (Comment) itemData;
            if (mFragmentEventListener != null) {
                mFragmentEventListener.onReplyToComment(comment);
            }
        } else if (itemData instanceof SubComment) {
            SubComment subComment = (SubComment) itemData;
            if (mFragmentEventListener != null) {
                mFragmentEventListener.onReplyToSubComment(subComment);
            }
        }
    }

    @Override
    public boolean onListItemLongClick(int position, @NonNull BaseItem itemData) {

        // Both comment kinds report the long press as handled even when the menu is still null;
        // any other item type returns false.
        if (itemData instanceof Comment) {
            Comment comment = (Comment) itemData;
            if (mContextMenu != null) {
                mContextMenu.showCommentMenu(comment, this);
            }

            return true;
        }

        if (itemData instanceof SubComment) {
            SubComment subComment = (SubComment) itemData;
            if (mContextMenu != null) {
                mContextMenu.showSubCommentMenu(subComment, this);
            }

            return true;
        }

        return false;
    }

    @Override
    public void onListItemSubViewClick(@NonNull View subView,
                                       int position,
                                       @NonNull BaseItem itemData,
                                       @NonNull RecyclerView.Adapter<?> adapter) {

        // The tapped sub-view's id picks the action, with separate id sets for comments and
        // sub-comments; the sub-comment branch accepts ids from both the full and the lite
        // layouts.
        final int subViewId = subView.getId();

        if (itemData instanceof Comment) {
            Comment comment = (Comment) itemData;

            if (subViewId == R.id.item_comment_detail) {
                // The detail dialog is shown as a child of this fragment, which implements
                // OnCommentDetailDialogEventListener to apply its outcome in
                // onCommentDetailDialogResult.
                CommentDetailDialog.newInstance(comment.getId())
                        .show(getChildFragmentManager(), "COMMENT_DETAIL_DIALOG");
            } else if (subViewId == R.id.item_comment_more) {
                if (mContextMenu != null) {
                    mContextMenu.showCommentMenu(comment, this);
                }
            } else if (subViewId == R.id.item_comment_reply) {
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onReplyToComment(comment);
                }
            } else if (subViewId == R.id.item_comment_vote_up) {
                // The vote view is cast to CheckedTextView, so the vote-up id must belong to that
                // widget type.
                mVotePresenter.toggleVoteUp(comment, (CheckedTextView) subView);
            } else if (subViewId == R.id.item_comment_user_avatar ||
                    subViewId == R.id.item_comment_user_name) {
                ActivityHelper.startUserDetailActivity(requireActivity(), comment.getOwner());
            }
        } else if (itemData instanceof SubComment) {
            SubComment subComment = (SubComment) itemData;

            if (subViewId == R.id.item_sub_comment_lite_reply) {
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onReplyToSubComment(subComment);
                }
            } else if (subViewId == R.id.item_sub_comment_lite_vote_up) {
                mVotePresenter.toggleVoteUp(subComment, (CheckedTextView) subView);
            } else if (subViewId == R.id.item_sub_comment_more) {
                if (mContextMenu != null) {
                    mContextMenu.showSubCommentMenu(subComment, this);
                }
            } else if (subViewId == R.id.item_sub_comment_user_avatar ||
                    subViewId == R.id.item_sub_comment_user_name ||
                    subViewId == R.id.item_sub_comment_lite_user_avatar ||
                    subViewId == R.id.item_sub_comment_lite_user_name) {
                ActivityHelper.startUserDetailActivity(requireActivity(), subComment.getOwner());
            } else if (subViewId == R.id.item_sub_comment_reply_to_user_name ||
                    subViewId == R.id.item_sub_comment_lite_reply_to_user_name) {
                // The reply-to name opens the user being replied to, not the sub-comment's owner.
                ActivityHelper.startUserDetailActivity(requireActivity(), subComment.getReplyToUser());
            }
        }
    }

    @Override
    public CharSequence onListLoadMessageNoResult() {
        // Message shown when loading returns no comments.
        return getString(R.string.detail_page_comment_empty);
    }

    @Override
    public void showOnDeleteSuccess(@NonNull Comment comment) {
        // Removes the Comment whose non-null id equals the deleted one's; items with a null id
        // never match.
        deleteItem(item -> item instanceof Comment && ((Comment) item).getId() != null
                && ((Comment) item).getId().equals(comment.getId())
        );

        // Notify the parent fragment that the comment count has changed.
        if (mFragmentEventListener != null) {
            // The count drops by exactly one per deleted comment, whatever number of sub-comments
            // it held.
            mFragmentEventListener.onCommentCountChanged(-1);
        }
    }

    @Override
    public void showOnDeleteFailed(@NonNull Comment comment, Throwable error) {
        showOnApiRequestFailed(error);
    }

    @Override
    public void showOnCreateSuccess(@NonNull Comment comment) {
        // A new comment goes to the top of the list and raises the parent's count by one.
        prependItem(comment);
        // Notify the parent fragment that the comment count has changed.
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onCommentCountChanged(1);
        }
    }

    @Override
    public void showOnCreateFailed(Throwable error) {
        showOnApiRequestFailed(error);
    }

    @Override
    public void showOnReplyToCommentSuccess(SubComment subComment) {
        // Both reply kinds end here, because the new sub-comment is placed by its getCommentId,
        // not by the item that was replied to.
        prependSubComment(subComment);
    }

    @Override
    public void showOnReplyToCommentFailed(Throwable error) {
        showOnApiRequestFailed(error);
    }

    @Override
    public void showOnReplyToSubCommentSuccess(SubComment subComment) {
        prependSubComment(subComment);
    }

    @Override
    public void showOnReplyToSubCommentFailed(Throwable error) {
        showOnApiRequestFailed(error);
    }

    @Override
    public void showOnDeleteSubCommentSuccess(SubComment subComment) {
        deleteSubComment(subComment);
    }

    @Override
    public void showOnDeleteSubCommentFailed(SubComment subComment, Throwable error) {
        showOnApiRequestFailed(error);
    }

    @Override
    public void setVotePresenter(VotePresenter presenter) {
        mVotePresenter = presenter;
    }

    @Override
    public void setReportPresenter(ReportPresenter presenter) {
        mReportPresenter = presenter;
    }

    @Override
    public void setPresenter(CommentListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Remove the given comment from the list.
     *
     * @param commentId The id of the comment to be removed
     */
    private void removeComment(Long commentId) {
        // Ids that are null, zero or negative are ignored, and then no count change is reported
        // either; for example, commentId 0 returns here at once.
        if (null == commentId || commentId <= 0) {
            return;
        }
        final BaseItemAdapter adapter = getListAdapter();
        if (null != adapter) {
            // This path edits the adapter directly, and the parent is told about the -1 even when
            // there is no adapter.
            adapter.deleteItem(item -> item instanceof Comment && ((Comment) item).getId() != null
                    && ((Comment) item).getId().equals(commentId)
            );
        }
        // Notify the parent fragment that the comment count has changed.
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onCommentCountChanged(-1);

        }
    }

    /**
     * Update the sub-comment count of the given comment in the list.
     *
     * @param commentId The id of the comment to be updated
     * @param countChange Sub-comment count change
     */
    private void updateCommentSubCommentCount(Long commentId, int countChange) {
        final BaseItemAdapter adapter = getListAdapter();
        if (null != adapter) {
            final int position = adapter.getItemPosition(item ->
                    item instanceof Comment && ((Comment) item).getId() != null
                            && ((Comment) item).getId().equals(commentId)
            );
            final BaseItem item = adapter.getItem(position);
            // Only the count changes here, not the sub-comment list; a count of 3 with countChange
            // -2 becomes 1 before the row is rebound. The instanceof check skips this whenever
            // getItem does not yield a Comment for the searched position.
            if (item instanceof Comment) {
                ((Comment) item).setSubCommentCount(((Comment) item).getSubCommentCount() + countChange);
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Prepend the given sub-comment to the corresponding comment.
     *
     * @param subComment SubComment created
     */
    private void prependSubComment(SubComment subComment) {
        final BaseItemAdapter adapter = getListAdapter();
        if (null != adapter) {
            int position = adapter.getItemPosition(item ->
                    item instanceof Comment && ((Comment) item).getId() != null
                            && ((Comment) item).getId().equals(subComment.getCommentId())
            );
            BaseItem item = adapter.getItem(position);
            // Index 0 puts the newest sub-comment first, and the count rises by one alongside it
            // before the row is rebound.
            if (item instanceof Comment) {
                ((Comment) item).getSubComments().add(0, subComment);
                ((Comment) item).setSubCommentCount(((Comment) item).getSubCommentCount() + 1);
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Remove the given sub-comment from the corresponding comment.
     *
     * @param subComment SubComment deleted
     */
    private void deleteSubComment(SubComment subComment) {
        final BaseItemAdapter adapter = getListAdapter();
        if (null != adapter) {
            int position = adapter.getItemPosition(item ->
                    item instanceof Comment && ((Comment) item).getId() != null
                            && ((Comment) item).getId().equals(subComment.getCommentId())
            );
            BaseItem item = adapter.getItem(position);
            if (item instanceof Comment) {
                Comment comment = (Comment) item;
                // Scans from the end and stops at the first id match, so at most one sub-comment
                // is removed and the count drops by exactly one. If none matches, nothing changes
                // and the row is not rebound. Each sub-comment id must be non-null for equals to
                // be called.
                for (int i = comment.getSubComments().size() - 1; i >= 0; i--) {
                    if (comment.getSubComments().get(i).getId().equals(subComment.getId())) {
                        comment.getSubComments().remove(i);
                        comment.setSubCommentCount(comment.getSubCommentCount() - 1);
                        adapter.notifyItemChanged(position);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onCopyComment(Comment comment) {
        // Copies the content through the HTML clipboard helper under the label COMMENT.
        ClipboardHelper.copyHtml(requireContext(), "COMMENT", comment.getContent());
    }

    @Override
    public void onDeleteComment(final Comment comment) {
        // Deletes only after the user confirms; cancelling just closes the dialog, and the outcome
        // arrives later in showOnDeleteSuccess or showOnDeleteFailed.
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.alert_dialog_message_comment_delete)
                .setPositiveButton(
                        R.string.delete,
                        (dialog, buttonId) -> mPresenter.delete(comment)
                )
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onReportComment(Comment comment) {
        // The item is stored before the dialog opens because the submit callback does not receive
        // it.
        mReportItem = comment;
        mReportPresenter.openReportDialog(
                getString(R.string.dialog_title_report_comment, comment.getOwner().getName()),
                getChildFragmentManager()
        );
    }

    @Override
    public void onCopySubComment(SubComment subComment) {
        ClipboardHelper.copyHtml(requireContext(), "SUB_COMMENT", subComment.getContent());
    }

    @Override
    public void onDeleteSubComment(final SubComment subComment) {
        // Same confirmation as for comments, with the outcome arriving in
        // showOnDeleteSubCommentSuccess or showOnDeleteSubCommentFailed.
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.alert_dialog_message_sub_comment_delete)
                .setPositiveButton(
                        R.string.delete,
                        (dialog, buttonId) -> mPresenter.deleteSubComment(subComment)
                )
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onReportSubComment(SubComment subComment) {
        mReportItem = subComment;
        // Uses the same title string as comments, filled with the sub-comment owner's name.
        mReportPresenter.openReportDialog(
                getString(R.string.dialog_title_report_comment, subComment.getOwner().getName()),
                getChildFragmentManager()
        );
    }

    @Override
    public void onCommentDetailDialogResult(Long commentId, CommentDetailDialog.DialogResult result, int subCommentCountChange) {
        // Only count changes and deletions are acted on; other results pass through the switch
        // unhandled.
        switch (result) {
            case SUB_COMMENT_COUNT_CHANGED:
                updateCommentSubCommentCount(commentId, subCommentCountChange);
                break;
            case COMMENT_DELETED:
                removeComment(commentId);
                break;
        }
    }

    @Override
    public void OnReportSubmit(String reason, String description) {
        // Sends the item stored when the report was chosen.
        mReportPresenter.report(mReportItem, reason, description);
    }

    @Override
    public void showOnReportComplete() {
        // Drops the stored item once the report is finished, so the next report must pick its item
        // again.
        mReportItem = null;
    }

    @Override
    public int onListLoadNoResultIconResId() {
        return R.drawable.illustration_no_comment;
    }
}
