/*
 * Fetches one collection's detail from DataManager and reports the outcome to its listener, the
 * activity. CollectionDetailModule sets the collection id after construction, and it must be in
 * place before load() is called. Results are delivered on the Android main thread, so the listener
 * can update views directly.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.CollectionDetail;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CollectionDetailActivityPresenter {
    final private DataManager mDataManager;
    final private OnCollectionDetailActivityPresenterEventListener mPresenterEventListener;
    private Long mCollectionId;

    public CollectionDetailActivityPresenter(DataManager dataManager, OnCollectionDetailActivityPresenterEventListener presenterEventListener) {
        mDataManager = dataManager;
        mPresenterEventListener = presenterEventListener;
    }

    /**
     * Each call starts a new request; success goes to showOnLoadCollectionDetailSuccess and any
     * error goes to showOnLoadCollectionDetailFailed.
     */
    public void load() {
        mDataManager.getCollectionDetail(mCollectionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CollectionDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CollectionDetail collectionDetail) {
                        mPresenterEventListener.showOnLoadCollectionDetailSuccess(collectionDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPresenterEventListener.showOnLoadCollectionDetailFailed(e);
                    }
                });
    }

    public void setCollectionId(Long collectionId) {
        mCollectionId = collectionId;
    }
}
