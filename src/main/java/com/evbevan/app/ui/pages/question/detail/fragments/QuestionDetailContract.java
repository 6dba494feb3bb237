/*
 * Defines the MVP pair for the question detail page. The Presenter exposes the page's actions:
 * loading the detail, submitting and timing a quiz, toggling collections and answer-later,
 * reloading quiz statistics and comments, fetching the solution and rating. The View declares
 * showOn... result callbacks named after these actions, mostly as Success and Failed pairs. The
 * View also receives the native ad, reward video ad, report, share and follow presenters through
 * setters.
 */
package com.evbevan.app.ui.pages.question.detail.fragments;

import android.widget.CheckedTextView;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionDetailComments;
import com.evbevan.app.data.model.QuestionQuizResult;
import com.evbevan.app.data.model.QuestionQuizStartResult;
import com.evbevan.app.data.model.QuestionQuizStatistics;
import com.evbevan.app.data.model.QuestionRating;
import com.evbevan.app.data.model.QuestionSolution;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.presenters.ad.NativeAdPresenter;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.share.SharePresenter;

import java.util.List;

/**
 * Specifies the contract between the Presenter and View.
 */
public interface QuestionDetailContract {

    /**
     * BaseView is parameterised with this contract's Presenter, which ties each View to the
     * presenter type declared below.
     */
    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(QuestionDetail detail);

        void showOnToggleQuestionCollectionsSuccess(List<Collection> collections);

        void showOnToggleQuestionCollectionsFailed(Throwable error);

        /**
         * Receives a CheckedTextView, the same type toggleQuestionAnswerLater takes, together with
         * the resulting favourite state as a Boolean.
         */
        void showOnToggleQuestionAnswerLaterSuccess(CheckedTextView answerLaterView, Boolean isFavorite);

        void showOnToggleQuestionAnswerLaterFailed(Throwable error);

        void showOnSubmitQuestionQuizSuccess(QuestionQuizResult result);

        void showOnSubmitQuestionQuizFailed(Throwable error);

        void showOnQuestionQuizCountdownStartSuccess(QuestionQuizStartResult result);

        void showOnQuestionQuizCountdownStartFailed(Throwable error);

        void showOnReloadQuizStatisticsSuccess(QuestionQuizStatistics statistics);

        void showOnReloadQuizStatisticsFailed(Throwable error);

        void showOnReloadCommentsSuccess(User loginUser, QuestionDetailComments comments);

        void showOnReloadCommentsFailed(Throwable error);

        void showOnGetQuestionSolutionSuccess(QuestionSolution solution, boolean solutionAccessible);

        void showOnGetQuestionSolutionFailed(Throwable error);

        void showOnRateSuccess(QuestionRating rating);

        void showOnRateFailed(Throwable error);

        void setNativeAdPresenter(NativeAdPresenter presenter);

        void setRewardVideoAdPresenter(RewardVideoAdPresenter presenter);

        void setReportPresenter(ReportPresenter presenter);

        void setSharePresenter(SharePresenter presenter);

        void setFollowPresenter(FollowPresenter presenter);
    }

    interface Presenter extends BasePresenter {

        Long getQuestionId();

        void setQuestionId(Long questionId);

        User getLoginUser();

        /**
         * Loading has only a success callback on the View, showOnLoadSuccess, and no failure
         * counterpart.
         */
        void load();

        void submitQuestionQuiz(String quizId, String quiz);

        /**
         * Countdown start has its Success and Failed callbacks on the View, while countdown
         * timeout has none declared.
         */
        void questionQuizCountdownStart();

        void questionQuizCountdownTimeout();

        void toggleQuestionCollections(List<Long> collectionsIds);

        void toggleQuestionAnswerLater(CheckedTextView answerLaterView);

        void reloadQuizStatistic();

        void reloadComments();

        void getQuestionSolution(String type);

        /**
         * Takes the score together with an isComplete flag; the View side offers showOnRateSuccess
         * with a QuestionRating and showOnRateFailed for its outcome.
         */
        void rateQuestion(int score, boolean isComplete);

        void dispose();
    }
}
