/*
 * Loads the edit data of an ask through the data manager and reports the result to a listener.
 * editAsk starts one request. It shows a loading state when the request is subscribed and hides it
 * once the request ends, whether it succeeded or failed. Each request's Disposable goes into one
 * shared CompositeDisposable, so dispose cancels every request that is still pending.
 */
package com.evbevan.app.ui.pages.ask.editor.ask.presenter;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.AskEdit;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AskEditPresenter {

    private final DataManager mDataManager;

    private final OnAskEditPresenterEventListener mPresenterEventListener;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public AskEditPresenter(DataManager dataManager, OnAskEditPresenterEventListener eventListener) {
        mDataManager = dataManager;
        mPresenterEventListener = eventListener;
    }

    public void editAsk(Long askId, Long publishId, Long draftId) {
        // The three ids are passed on unchanged. doOnSubscribe runs on the calling thread when
        // subscribe is called. Because observeOn comes before the observer, onSuccess and onError
        // reach the listener on the Android main thread.
        mDataManager.getAskEdit(askId, publishId, draftId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mPresenterEventListener.showApiRequestLoading())
                .doFinally(mPresenterEventListener::hideApiRequestLoading)
                .subscribe(new SingleObserver<AskEdit>() {
                    // Loading is already shown from doOnSubscribe; the request is kept for dispose.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(AskEdit askEdit) {
                        mPresenterEventListener.showOnLoadAskEditSuccess(askEdit);
                    }

                    @Override
                    public void onError(Throwable error) {
                        mPresenterEventListener.showOnLoadAskEditFailed(error);
                    }
                });
    }

    /**
     * Drops a pending request, whose result would reach a destroyed listener.
     */
    public void dispose() {
        // Once disposed, a CompositeDisposable disposes anything added later at once, so an
        // editAsk call made after this is cancelled as soon as it subscribes.
        mDisposables.dispose();
    }

}
