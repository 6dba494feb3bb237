/*
 * Loads pages of one question's answers and sends answer saves and deletes to the data layer.
 * Paging builds on the base list presenter: load asks for page 1 and loadMore asks for the page
 * after mCurrentPage, both filtered by the query parameter the module sets. Save and delete each
 * show the view's loading indicator on subscribe and hide it when the request ends, whether it
 * succeeds or fails. They then deliver the result on the Android main thread to the matching
 * fragment callback.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments;

import androidx.annotation.NonNull;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.question.answer.QuestionAnswerItemQueryParameter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class QuestionAnswersPresenter extends LoadPresenterList<ListDataConverter>
        implements QuestionAnswersContract.Presenter {

    /**
     * Set once by the module right after construction; the question id used for loading and for
     * saving is taken from it.
     */
    private QuestionAnswerItemQueryParameter mQueryParameter;

    public QuestionAnswersPresenter(
            DataManager dataManager,
            QuestionAnswersFragment view,
            @NonNull Class<ListDataConverter> converterClass
    ) {
        super(dataManager, view, converterClass);
    }

    @Override
    public void load() {
        // Always asks for page 1, so a reload starts the list over from the beginning.
        loadListData(
                BaseItemHelper.loadQuestionAnswerList(mDataManager, mQueryParameter, 1),
                null
        );
    }

    @Override
    public void loadMore() {
        // Asks for the page after the current one; with mCurrentPage at 2, this requests page 3.
        loadMoreListData(
                BaseItemHelper.loadQuestionAnswerList(mDataManager, mQueryParameter, mCurrentPage + 1),
                null
        );
    }

    @Override
    public void setQueryParameter(QuestionAnswerItemQueryParameter parameter) {
        mQueryParameter = parameter;
    }

    @Override
    public void saveAnswer(String answer) {
        // The cast to QuestionAnswersFragment in the callbacks holds because the constructor only
        // accepts that fragment type as the view.
        mDataManager.submitQuestionAnswer(mQueryParameter.getQuestionId(), answer)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<QuestionAnswer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(QuestionAnswer item) {
                        ((QuestionAnswersFragment) mView).showOnSaveAnswerSuccess(item);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ((QuestionAnswersFragment) mView).showOnSaveAnswerFailed(t);
                    }
                });
    }

    @Override
    public void deleteAnswer(QuestionAnswer answer) {
        // The request is keyed by the answer's id, so the answer must already have one.
        mDataManager.deleteQuestionAnswer(answer.getId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean value) {
                        ((QuestionAnswersFragment) mView).showOnDeleteAnswerSuccess(answer);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ((QuestionAnswersFragment) mView).showOnDeleteAnswerFailed(answer, t);
                    }
                });
    }
}
