/*
 * Fetches one answer by its stored id and sets an answer as best through DataManager Singles,
 * delivering the results on the main thread. setAnswerId must be called before load, because the
 * id starts at 0. The view is cast to AskAnswerDetailFragment for the success callbacks, so only
 * that fragment can be used as the view. load shows the load indicator, while setBestAnswer shows
 * the API request indicator and hides it when the call ends.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AskAnswerDetailPresenter extends LoadPresenter implements AskAnswerDetailContract.Presenter
{
    /**
     * Stays 0 until setAnswerId is called.
     */
    private long mAnswerId;

    public AskAnswerDetailPresenter(DataManager manager, LoadFragment view)
    {
        super(manager, view);
    }

    @Override
    public void load()
    {
        // doOnSubscribe comes before observeOn, so the indicator is shown on the subscribing
        // thread, while the success and error callbacks run on the main thread.
        mDataManager.getAskAnswerDetail(mAnswerId)
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AskAnswerDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(AskAnswerDetail answerDetail) {
                        ((AskAnswerDetailFragment) mView).showOnLoadSuccess(answerDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any fetch error goes to the view's generic load-failed handling.
                        mView.showOnLoadFailed(e);
                    }
                });
    }

    @Override
    public void setAnswerId(Long answerId)
    {
        // Assigning a null Long throws NullPointerException on unboxing.
        mAnswerId = answerId;
    }

    @Override
    public void setBestAnswer(Long askId, Long answerId)
    {
        // doFinally hides the request indicator after both success and error.
        mDataManager.setBestAskAnswer(askId, answerId)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(() -> mView.hideApiRequestLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onSuccess(Boolean data) {
                        ((AskAnswerDetailFragment) mView).showOnSetBestAnswerSuccess(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((AskAnswerDetailFragment) mView).showOnSetBestAnswerFailed(throwable);
                    }
                });
    }
}
