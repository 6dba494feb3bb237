/*
 * Defines the MVP pair for the comment detail screen: the View receives vote and report presenters
 * plus success and failure callbacks, and the Presenter loads pages of one comment's detail and
 * sends reply and delete requests. Each Presenter write action has a matching pair of View
 * callbacks that report its outcome.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;

public interface CommentDetailContract {

  interface View extends BaseView<Presenter> {

    void setVotePresenter(VotePresenter presenter);
    void setReportPresenter(ReportPresenter presenter);

    void showOnDeleteSubCommentSuccess(SubComment subComment);
    void showOnDeleteSubCommentFailed(Throwable e);

    void showOnDeleteCommentSuccess();
    void showOnDeleteCommentFailed(Throwable e);

    void showOnReplyCommentSuccess(SubComment subComment);
    void showOnReplyCommentFailed(Throwable e);

    void showOnReplySubCommentSuccess(SubComment subComment);
    void showOnReplySubCommentFailed(Throwable e);
  }

  interface Presenter extends BasePresenter {

    /**
     * Must be called before load, loadMore, replyToComment or deleteComment, since the
     * implementation targets this id.
     */
    void setCommentId(Long commentId);

    void load();
    void loadMore();

    void replyToComment(String content);
    void replyToSubComment(SubComment comment, String content);

    void deleteSubComment(SubComment subComment);
    void deleteComment();
  }
}
