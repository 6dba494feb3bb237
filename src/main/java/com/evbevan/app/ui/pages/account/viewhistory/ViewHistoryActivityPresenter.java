/*
 * Runs the clear-history request through the data manager and reports each stage to the listener.
 * The processing indicator is shown on subscription and hidden when the Single terminates, and
 * success or failure is delivered on the Android main thread.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.data.DataManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ViewHistoryActivityPresenter {

    private final DataManager mDataManager;
    private final OnViewHistoryActivityPresenterEventListener mEventListener;

    public ViewHistoryActivityPresenter(DataManager dataManager,
                                        OnViewHistoryActivityPresenterEventListener eventListener) {
        mDataManager = dataManager;
        mEventListener = eventListener;
    }

    public void clearViewHistories() {

        // doOnSubscribe and doFinally come before observeOn, so the indicator calls run on the
        // subscribing thread and on the thread where the Single terminates, not necessarily the
        // main thread.
        mDataManager.clearViewHistories()
                .doOnSubscribe(disposable -> this.mEventListener.showProcessingIndicator())
                .doFinally(this.mEventListener::hideProcessingIndicator)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Boolean status) {
                        // The Boolean result isn't inspected, so any successful emission counts as
                        // cleared.
                        mEventListener.showOnClearViewHistoriesSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the listener after being moved to the main thread.
                        mEventListener.showOnClearViewHistoriesFailed(e);
                    }
                });
    }
}
