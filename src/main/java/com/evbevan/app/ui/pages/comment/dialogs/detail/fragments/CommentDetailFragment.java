/*
 * Shows a comment and its paginated sub-comments in a list and routes user actions. Taps start
 * replies or open user screens, and the more button or a long press opens a context menu whose
 * choices copy, delete after confirmation, or report. Loads, deletes and replies go to the
 * contract presenter, whose callbacks update the list in place and tell the parent fragment about
 * count changes, deletion and reply requests when it implements the listener. Votes and reports go
 * to separately injected presenters, and the reported item is held between opening the report
 * dialog and its completion.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.ClipboardHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.divider.DividerItemSpacedHeader;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.global.presenters.report.OnReportPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.OnVotePresenterEventListener;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.helpers.menu.CommentContextMenu;
import com.evbevan.app.ui.pages.comment.dialogs.helpers.menu.OnCommentContextMenuEventListener;
import com.evbevan.app.ui.pages.report.dialogs.report.OnReportDialogEventListener;

public class CommentDetailFragment extends LoadFragmentList implements CommentDetailContract.View, OnBaseItemListEventListener, OnCommentContextMenuEventListener, OnReportPresenterEventListener, OnReportDialogEventListener, OnVotePresenterEventListener, OnApiRequestEventListener {

  /**
   * Item chosen for reporting: set when a report menu action opens the dialog, read when the
   * dialog is submitted, and cleared when the report completes.
   */
  private BaseItem mReportItem;

  private CommentDetailContract.Presenter mPresenter;
  /**
   * Set only when the parent fragment implements the listener; otherwise it stays null, so each
   * use is guarded.
   */
  private OnCommentDetailFragmentEventListener mFragmentEventListener;
  private VotePresenter mVotePresenter;
  private ReportPresenter mReportPresenter;

  private CommentContextMenu mContextMenu;

  public static CommentDetailFragment newInstance() {
    Bundle args = new Bundle();
    CommentDetailFragment fragment = new CommentDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // Only the parent fragment is checked, not the activity, so a parent without the listener
    // leaves reply, count and deletion events unreported.
    if (getParentFragment() instanceof OnCommentDetailFragmentEventListener) {
      mFragmentEventListener = (OnCommentDetailFragmentEventListener) getParentFragment();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Needs the hosting activity, which requireActivity provides once the fragment is attached.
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
    if (mPresenter != null) {
      mPresenter.loadMore();
    }
  }

  @Override
  public void onListViewInit(@NonNull RecyclerView rv, @NonNull BaseItemAdapter adapter) {
    adapter.enableLoadMore();
  }

  /**
   * Tapping the parent comment starts a reply to it, and tapping a sub-comment starts a reply to
   * that sub-comment; the header and any other item do nothing.
   */
  @Override
  public void onListItemClick(int position, BaseItem item, @NonNull RecyclerView.Adapter<?> adapter) {
    // Reply to comment or sub comment
    if (item instanceof Comment) {
      if (mFragmentEventListener != null) {
        mFragmentEventListener.onReplyToComment();
      }
    } else if (item instanceof SubComment) {
      SubComment subComment = (SubComment) item;

      if (mFragmentEventListener != null) {
        mFragmentEventListener.onReplyToSubComment(subComment);
      }
    }
  }

  @Override
  public void onListItemSubViewClick(@NonNull View view, int position, BaseItem item, @NonNull RecyclerView.Adapter<?> adapter) {
    // Dispatches on the clicked child view's id, with separate id sets for the parent comment and
    // for sub-comments; unmatched ids are ignored.
    int viewId = view.getId();

    if (item instanceof Comment) {
      Comment comment = (Comment) item;

      if (viewId == R.id.item_comment_more) {
        if (mContextMenu != null) {
          mContextMenu.showCommentMenu(comment, this);
        }
      } else if (viewId == R.id.item_comment_reply) {
        if (mFragmentEventListener != null) {
          mFragmentEventListener.onReplyToComment();
        }
      } else if (viewId == R.id.item_comment_vote_up) {
        // Relies on setVotePresenter having been called and on the vote button being a
        // CheckedTextView, since the view is cast.
        mVotePresenter.toggleVoteUp(comment, (CheckedTextView) view);
      } else if (viewId == R.id.item_comment_user_avatar || viewId == R.id.item_comment_user_name) {
        ActivityHelper.startUserDetailActivity(requireActivity(), comment.getOwner());
      }
    } else if (item instanceof SubComment) {
      SubComment subComment = (SubComment) item;

      if (viewId == R.id.item_sub_comment_more) {
        if (mContextMenu != null) {
          mContextMenu.showSubCommentMenu(subComment, this);
        }
      } else if (viewId == R.id.item_sub_comment_reply) {
        if (mFragmentEventListener != null) {
          mFragmentEventListener.onReplyToSubComment(subComment);
        }
      } else if (viewId == R.id.item_sub_comment_vote_up) {
        mVotePresenter.toggleVoteUp(subComment, (CheckedTextView) view);
      } else if (viewId == R.id.item_sub_comment_user_avatar || viewId == R.id.item_sub_comment_user_name) {
        ActivityHelper.startUserDetailActivity(requireActivity(), subComment.getOwner());
      } else if (viewId == R.id.item_sub_comment_reply_to_user_name) {
        // The reply-to name opens the user this sub-comment answered, not its author.
        ActivityHelper.startUserDetailActivity(requireActivity(), subComment.getReplyToUser());
      }
    }
  }

  /**
   * Returns true for comments and sub-comments after offering the menu, and false for other items
   * such as the header.
   */
  @Override
  public boolean onListItemLongClick(int position, BaseItem item) {
    // Long click to open context menu
    if (item instanceof Comment) {
      Comment comment = (Comment) item;

      if (mContextMenu != null) {
        mContextMenu.showCommentMenu(comment, this);
      }

      return true;
    } else if (item instanceof SubComment) {
      SubComment subComment = (SubComment) item;

      if (mContextMenu != null) {
        mContextMenu.showSubCommentMenu(subComment, this);
      }

      return true;
    }

    return false;
  }

  @Override
  public void showOnDeleteSubCommentSuccess(SubComment subComment) {
    // Removes list entries whose id equals the deleted sub-comment's id; entries with a null id
    // never match, and the parent comment and header are never removed.
    deleteItem(anItem -> {
      // Delete comment from list
      if (anItem instanceof SubComment) {
        SubComment aSubComment = (SubComment) anItem;

        return aSubComment.getId() != null && aSubComment.getId().equals(subComment.getId());
      }

      return false;
    });

    // Lowers the count on the parent comment item and in the header, then reports the same -1 to
    // the parent fragment.
    updateSubCommentCount(-1);

    if (mFragmentEventListener != null) {
      mFragmentEventListener.onCommentCountChanged(-1);
    }
  }

  @Override
  public void showOnDeleteSubCommentFailed(Throwable e) {
    showOnApiRequestFailed(e);
  }

  @Override
  public void showOnDeleteCommentSuccess() {
    // Removing the comment itself is left to the parent fragment.
    if (mFragmentEventListener != null) {
      mFragmentEventListener.onCommentDeleted();
    }
  }

  @Override
  public void showOnDeleteCommentFailed(Throwable e) {
    showOnApiRequestFailed(e);
  }

  @Override
  public void showOnReplyCommentSuccess(SubComment subComment) {
    // Index 2 is just below the parent comment (0) and the sub-comment header (1) built on the
    // first page, so the new reply appears at the top of the sub-comments.
    insertItem(2, subComment);
    updateSubCommentCount(1);

    if (mFragmentEventListener != null) {
      mFragmentEventListener.onCommentCountChanged(1);
    }
  }

  @Override
  public void showOnReplyCommentFailed(Throwable e) {
    showOnApiRequestFailed(e);
  }

  @Override
  public void showOnReplySubCommentSuccess(SubComment subComment) {
    // Uses the same placement as a reply to the comment: a reply to a sub-comment is not nested
    // under it but placed first in the list.
    insertItem(2, subComment);
    updateSubCommentCount(1);

    if (mFragmentEventListener != null) {
      mFragmentEventListener.onCommentCountChanged(1);
    }
  }

  @Override
  public void showOnReplySubCommentFailed(Throwable e) {
    showOnApiRequestFailed(e);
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
  public void setPresenter(CommentDetailContract.Presenter presenter) {
    mPresenter = presenter;
  }

  /**
   * Adds change to the parent comment's stored sub-comment count and rewrites the header title.
   * For example, a count of 5 with change -1 gives 4, which is formatted into the title, and only
   * the header row at index 1 is redrawn. Returns without changes when there is no adapter or the
   * first two items are not the comment and the header.
   */
  private void updateSubCommentCount(int change) {
    BaseItemAdapter adapter = getListAdapter();

    if (adapter == null) {
      return;
    }

    if (!(adapter.getItem(0) instanceof Comment)) {
      return;
    }

    Comment comment = (Comment) adapter.getItem(0);

    if (!(adapter.getItem(1) instanceof DividerItemSpacedHeader)) {
      return;
    }

    DividerItemSpacedHeader spacedHeader = (DividerItemSpacedHeader) adapter.getItem(1);

    long subCommentCount = comment.getSubCommentCount() + change;

    comment.setSubCommentCount(subCommentCount);

    spacedHeader.setTitle(getString(R.string.comment_detail_sub_comment_title, UiHelper.formatCount(subCommentCount)));

    adapter.notifyItemChanged(1);
  }

  /**
   * Event Listener for OnCommentContextMenuEventListener
   */

  @Override
  public void onCopyComment(Comment comment) {
    ClipboardHelper.copyHtml(requireContext(), "COMMENT", comment.getContent());
  }

  @Override
  public void onDeleteComment(Comment comment) {
    // Deletion happens only after the user confirms, and the presenter deletes by the screen's
    // comment id, so the comment argument is not used.
    new MaterialAlertDialogBuilder(requireContext())
      .setMessage(R.string.alert_dialog_message_comment_delete)
      .setPositiveButton(R.string.delete, (di, i) -> mPresenter.deleteComment())
      .setNegativeButton(R.string.cancel, null)
      .show();
  }

  @Override
  public void onReportComment(Comment comment) {
    // Stored so that OnReportSubmit knows which item to report once the dialog returns a reason.
    mReportItem = comment;

    mReportPresenter.openReportDialog(getString(R.string.dialog_title_report_comment, comment.getOwner().getName()), getChildFragmentManager());
  }

  @Override
  public void onCopySubComment(SubComment subComment) {
    ClipboardHelper.copyHtml(requireContext(), "SUB_COMMENT", subComment.getContent());
  }

  @Override
  public void onDeleteSubComment(SubComment subComment) {
    // A confirmed delete passes this sub-comment to the presenter, which deletes it by id.
    new MaterialAlertDialogBuilder(requireContext())
      .setMessage(R.string.alert_dialog_message_sub_comment_delete)
      .setPositiveButton(R.string.delete, (di, i) -> mPresenter.deleteSubComment(subComment))
      .setNegativeButton(R.string.cancel, null)
      .show();
  }

  @Override
  public void onReportSubComment(SubComment subComment) {
    mReportItem = subComment;

    // Sub-comments use the same report title string as comments, filled with the author's name.
    mReportPresenter.openReportDialog(getString(R.string.dialog_title_report_comment, subComment.getOwner().getName()), getChildFragmentManager());
  }

  /**
   * Event Listeners for report presenter and report dialog
   */

  @Override
  public void showOnReportComplete() {
    // Clears the target, so the next report has to start from a menu action.
    mReportItem = null;
  }

  @Override
  public void OnReportSubmit(String reason, String explain) {
    // Reports the item stored by the latest report menu action, together with the reason and
    // explanation entered in the dialog.
    mReportPresenter.report(mReportItem, reason, explain);
  }
}
