/*
 * Defines the MVP pair for one answer's detail view. The presenter takes an answer id, loads that
 * answer, and can mark an answer best for a question. The view receives the loaded
 * AskAnswerDetail, separate success and failure results for the best-answer request, and three
 * helper presenters for voting, reporting and editing.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;

public interface AskAnswerDetailContract {

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(AskAnswerDetail answer);

        void setVotePresenter(VotePresenter presenter);

        void setReportPresenter(ReportPresenter presenter);

        void setAskAnswerEditPresenter(AskAnswerEditPresenter presenter);

        void showOnSetBestAnswerSuccess(Boolean success);

        void showOnSetBestAnswerFailed(Throwable error);
    }

    interface Presenter extends BasePresenter {

        void setAnswerId(Long answerId);

        void load();

        void setBestAnswer(Long questionId, Long answerId);
    }
}
