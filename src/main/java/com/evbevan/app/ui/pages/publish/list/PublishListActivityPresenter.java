/*
 * Fetches publish counts from the data manager and hands them to the listener on the main thread.
 */
package com.evbevan.app.ui.pages.publish.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.PublishCounts;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PublishListActivityPresenter {

    private final DataManager mDataManager;
    private final OnPublishListPresenterEventListener mEventListener;

    /**
     * Package-private; PublishListModule builds it with the activity as listener.
     */
    PublishListActivityPresenter(DataManager dataManager, OnPublishListPresenterEventListener eventListener) {

        mDataManager = dataManager;
        mEventListener = eventListener;

    }

    public void getPublishCounts() {

        // observeOn moves the callback to the main thread, because the listener updates tab
        // badges.
        mDataManager.getPublishCounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PublishCounts>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PublishCounts publishCounts) {

                        mEventListener.showOnGetPublishCountsSuccess(publishCounts);

                    }

                    // Errors are dropped, so a failed fetch leaves the previous badge unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                });

    }

}
