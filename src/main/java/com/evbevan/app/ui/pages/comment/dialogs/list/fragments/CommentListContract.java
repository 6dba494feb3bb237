/*
 * Pairs a View and a Presenter for the comment list. The presenter takes load, paging, create,
 * delete and reply requests, and reports each outcome back through a matching success or failure
 * method on the view. The view also receives the vote and report presenters through setters.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.items.comment.CommentItemQueryParameter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;

public interface CommentListContract {

    interface View extends BaseView<CommentListContract.Presenter> {

        void showOnCreateSuccess(Comment comment);

        void showOnCreateFailed(Throwable error);

        void showOnDeleteSuccess(Comment comment);

        /**
         * Failure callbacks for deletions carry the item as well as the error, while create and
         * reply failures carry only the error.
         */
        void showOnDeleteFailed(Comment comment, Throwable error);

        void showOnReplyToCommentSuccess(SubComment subComment);

        void showOnReplyToCommentFailed(Throwable error);

        void showOnReplyToSubCommentSuccess(SubComment subComment);

        void showOnReplyToSubCommentFailed(Throwable error);

        void showOnDeleteSubCommentSuccess(SubComment subComment);

        void showOnDeleteSubCommentFailed(SubComment subComment, Throwable error);

        /**
         * These setters are how the view receives the vote and report presenters it uses for item
         * actions.
         */
        void setReportPresenter(ReportPresenter presenter);

        void setVotePresenter(VotePresenter presenter);
    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

        void setQueryParameter(CommentItemQueryParameter queryParameter);

        void create(String content);

        void delete(Comment comment);

        void replyToComment(Comment comment, String content);

        void replyToSubComment(SubComment subComment, String content);

        void deleteSubComment(SubComment subComment);
    }
}
