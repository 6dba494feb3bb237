/*
 * Drives the question detail screen: each request method calls one DataManager Single for the
 * current question, shows and hides a loading indicator around it, and hands the result or error
 * to the fragment on the main thread. setQuestionId must be called before any request, since every
 * request reads mQuestionId. Quiz state flows through mQuizStartResult: a countdown start stores
 * it, submit and timeout read its quiz action id, and a successful load clears it. Subscriptions
 * go into mDisposables, so calling dispose() when the view goes away cancels the ones still in
 * flight.
 */
package com.evbevan.app.ui.pages.question.detail.fragments;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionDetailComments;
import com.evbevan.app.data.model.QuestionQuizResult;
import com.evbevan.app.data.model.QuestionQuizStartResult;
import com.evbevan.app.data.model.QuestionQuizStatistics;
import com.evbevan.app.data.model.QuestionRating;
import com.evbevan.app.data.model.QuestionSolution;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class QuestionDetailPresenter implements QuestionDetailContract.Presenter {

    private final QuestionDetailFragment mView;
    private final DataManager mDataManager;

    /**
     * Read by every request; stays 0 until setQuestionId is called.
     */
    private long mQuestionId;

    /**
     * Every request but the view history, which reports to nobody, so that none reaches a
     * destroyed view.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Result of the latest successful countdown start, or null before any start and after each
     * successful load; submit and timeout send its quiz action id, or null when it is absent.
     */
    private QuestionQuizStartResult mQuizStartResult;

    public QuestionDetailPresenter(@NonNull DataManager dataManager, @NonNull QuestionDetailFragment view) {
        mDataManager = dataManager;
        mView = view;
    }

    //----------------------------------------------------------------------------------------------
    // Override QuestionDetailContract.Presenter
    //----------------------------------------------------------------------------------------------

    @Override
    public void load() {
        // Uses the full-page load indicator rather than the shared API request indicator, and has
        // no doFinally, so this chain never hides it; only the success and failure callbacks
        // follow.
        mDataManager
                .getQuestionDetail(mQuestionId)
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionDetail>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionDetail questionDetail) {
                        // Clearing the start result on every successful load keeps a later submit
                        // from sending the action id of a quiz attempt made before the reload.
                        mQuizStartResult = null;
                        // Runs on every successful load, so the view history is written each time
                        // the detail is loaded or reloaded, not only the first time.
                        saveViewHistory(questionDetail.getItem());
                        mView.showOnLoadSuccess(questionDetail);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showOnLoadFailed(e);
                    }
                });
    }

    @Override
    public void reloadQuizStatistic() {
        // doFinally hides the shared indicator on success, error or disposal, so it cannot stay
        // visible after the request ends.
        mDataManager
                .getQuestionQuizStatistics(mQuestionId)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionQuizStatistics>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionQuizStatistics questionQuizStatistics) {
                        mView.showOnReloadQuizStatisticsSuccess(questionQuizStatistics);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showOnReloadQuizStatisticsFailed(e);
                    }
                });
    }

    @Override
    public void reloadComments() {
        mDataManager
                .getQuestionDetailComments(mQuestionId)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionDetailComments>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionDetailComments comments) {
                        // The login user is read when the comments arrive, not when the request is
                        // sent, so a login change in between is reflected.
                        mView.showOnReloadCommentsSuccess(mDataManager.getLoginUser(), comments);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showOnReloadCommentsFailed(e);
                    }
                });
    }

    /**
     * With quietly set to true, no indicator is shown and neither callback reaches the view, so
     * the rating is sent with no visible feedback; the subscription is still tracked and disposed.
     */
    @Override
    public void rateQuestion(int score, final boolean quietly) {
        mDataManager
                .rateQuestion(mQuestionId, score)
                .doOnSubscribe(disposable -> {
                    if (!quietly) {
                        mView.showApiRequestLoading();
                    }
                })
                .doFinally(() -> {
                    if (!quietly) {
                        mView.hideApiRequestLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionRating>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionRating rating) {
                        if (!quietly) {
                            mView.showOnRateSuccess(rating);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (!quietly) {
                            mView.showOnRateFailed(e);
                        }
                    }
                });
    }

    /**
     * Boxes the primitive field, so this never returns null; before setQuestionId it returns 0.
     */
    @Override
    public Long getQuestionId() {
        return mQuestionId;
    }

    @Override
    public void setQuestionId(Long questionId) {
        // Unboxing a null argument throws NullPointerException, and mQuestionId keeps its old
        // value.
        this.mQuestionId = questionId;
    }

    @Override
    public void submitQuestionQuiz(String answer, String grant) {
        // The quiz action id ties this answer to the latest countdown start; it is null if no
        // countdown started since the last load.
        mDataManager
                .submitQuestionQuiz(
                        mQuestionId,
                        answer,
                        grant,
                        mQuizStartResult == null ? null : mQuizStartResult.getQuizActionId()
                )
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionQuizResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionQuizResult result) {
                        // The task check runs after a successful submit and before the view is
                        // told, so listeners of LOGIN_USER_UPDATED are notified first; with no
                        // login user, or any status other than 0, only the view is notified.
                        User loginUser = mDataManager.getLoginUser();
                        if (loginUser != null && UiHelper.getLongValue(
                                loginUser.getTaskStatusQuestionSuccess(),
                                -1L // Use a dummy value
                        ) == 0L) { // Task status 0: mark the login info outdated and notify listeners
                            mDataManager.setLoginInfoOutdated(true);
                            EventHelper.send(Event.LOGIN_USER_UPDATED);
                        }
                        mView.showOnSubmitQuestionQuizSuccess(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showOnSubmitQuestionQuizFailed(e);
                    }
                });
    }

    @Override
    public void questionQuizCountdownStart() {
        // Needed before a timed submit or timeout, because it is the only place mQuizStartResult
        // is set.
        mDataManager
                .questionQuizCountdownStart(mQuestionId)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionQuizStartResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionQuizStartResult questionQuizStartResult) {
                        // Overwrites any earlier start result, so starting again makes submit and
                        // timeout use the newer action id.
                        mQuizStartResult = questionQuizStartResult;
                        mView.showOnQuestionQuizCountdownStartSuccess(questionQuizStartResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showOnQuestionQuizCountdownStartFailed(e);
                    }
                });
    }

    @Override
    public void questionQuizCountdownTimeout() {
        // Reports expiry with the same action id as submit, and reuses the submit success and
        // failure callbacks, so the view handles a timeout result like a submitted answer; unlike
        // submit, it does not check the login user's task status.
        mDataManager
                .questionQuizCountdownTimeout(
                        mQuestionId,
                        mQuizStartResult == null ? null : mQuizStartResult.getQuizActionId()
                )
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionQuizResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionQuizResult quizResult) {
                        mView.showOnSubmitQuestionQuizSuccess(quizResult);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showOnSubmitQuestionQuizFailed(e);
                    }
                });
    }

    @Override
    public void getQuestionSolution(String grant) {
        // The grant string is passed through as given; the view receives the solution together
        // with a true flag.
        mDataManager
                .getQuestionSolution(mQuestionId, grant)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionSolution>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull QuestionSolution questionSolution) {
                        mView.showOnGetQuestionSolutionSuccess(questionSolution, true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showOnGetQuestionSolutionFailed(e);
                    }
                });
    }

    @Override
    public void toggleQuestionCollections(List<Long> collections) {
        // Sends the chosen collection ids for the current question; the view gets the resulting
        // list of Collection objects, not the ids.
        mDataManager
                .toggleQuestionCollections(mQuestionId, collections)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Collection>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Collection> collections) {
                        mView.showOnToggleQuestionCollectionsSuccess(collections);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showOnToggleQuestionCollectionsFailed(e);
                    }
                });
    }

    @Override
    public User getLoginUser() {
        return mDataManager.getLoginUser();
    }

    @Override
    public void toggleQuestionAnswerLater(CheckedTextView view) {
        // Shows no loading indicator; the CheckedTextView is carried through to the success
        // callback so the view can set that widget to the checked state the server returns, while
        // a failure passes only the error.
        mDataManager
                .toggleQuestionAnswerLater(mQuestionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull Boolean isChecked) {
                        mView.showOnToggleQuestionAnswerLaterSuccess(view, isChecked);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showOnToggleQuestionAnswerLaterFailed(e);
                    }
                });
    }

    @Override
    public void dispose() {
        // Once a CompositeDisposable is disposed, any Disposable added to it later is disposed at
        // once, so requests made after this call are cancelled as soon as they subscribe.
        mDisposables.dispose();
    }

    //----------------------------------------------------------------------------------------------
    // Private methods
    //----------------------------------------------------------------------------------------------

    private void saveViewHistory(Question question) {
        // Fire-and-forget: the result and any error are dropped, there is no observeOn because
        // nothing touches the view, and the subscription is not added to mDisposables, so
        // dispose() does not cancel it.
        mDataManager.saveViewHistory(question)
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {}

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull Boolean aBoolean) {}

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {}
                });
    }
}
