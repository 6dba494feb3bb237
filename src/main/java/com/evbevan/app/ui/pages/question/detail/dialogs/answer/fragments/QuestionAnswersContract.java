/*
 * Pairs the view and presenter roles for the answers list. The presenter loads pages of answers,
 * saves new ones and deletes existing ones. The view receives each save or delete outcome and
 * takes the vote and report presenters through setters rather than its constructor.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.ui.global.items.question.answer.QuestionAnswerItemQueryParameter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;

public interface QuestionAnswersContract {

    interface View extends BaseView<Presenter> {

        void showOnSaveAnswerSuccess(QuestionAnswer item);

        void showOnSaveAnswerFailed(Throwable throwable);

        void showOnDeleteAnswerSuccess(QuestionAnswer item);

        /**
         * Unlike a failed save, a failed delete also carries the item that was targeted.
         */
        void showOnDeleteAnswerFailed(QuestionAnswer item, Throwable throwable);

        void setVotePresenter(VotePresenter votePresenter);

        void setReportPresenter(ReportPresenter reportPresenter);
    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

        void setQueryParameter(QuestionAnswerItemQueryParameter parameter);

        void saveAnswer(String answer);

        void deleteAnswer(QuestionAnswer item);
    }
}
