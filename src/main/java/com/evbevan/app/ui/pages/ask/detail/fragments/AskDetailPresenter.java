/*
 * Loads one ask's detail and its answer pages through DataManager, and hands results to the
 * AskDetailFragment view on the main thread. Calls share three fields: the ask id, set through
 * setAskId before loading; the current answer page; and the current sort. load fetches the detail
 * and resets the page to 1. loadMore requests the next page and advances the counter only on
 * success. refresh switches the sort and fetches again, returning early when the sort is
 * unchanged.
 */
package com.evbevan.app.ui.pages.ask.detail.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Ask detail presenter component
 */

public class AskDetailPresenter extends LoadPresenter implements AskDetailContract.Presenter {

    // Objects
    private int mCurrentPage;
    /**
     * Stays 0 until setAskId is called.
     */
    private long mAskId;
    private String mSort;

    public AskDetailPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        mDataManager.getAskDetail(mAskId, mSort)
            .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<AskDetail>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(AskDetail detail) {
                    // Reset answer page
                    mCurrentPage = 1;
                    // Track view history
                    saveViewHistory(detail.getItem());
                    // Tell fragment to show ask data
                    ((AskDetailFragment) mView).showOnLoadSuccess(detail);
                }

                @Override
                public void onError(Throwable e) {
                    mView.showOnLoadFailed(e);
                }
            });
    }

    @Override
    public void loadMore() {
        // Example: after a load, mCurrentPage is 1, so page 2 is requested. Success raises the
        // counter to 2. A failure keeps it at 1, so a retry asks for page 2 again.
        mDataManager.getAskAnswers(mAskId, mCurrentPage + 1, mSort)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> ((AskDetailFragment) mView).showLoadMoreLoadingIndicator())
            .subscribe(new SingleObserver<List<AskAnswer>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onSuccess(List<AskAnswer> answerList) {
                    mCurrentPage++;
                    ((AskDetailFragment) mView).showOnLoadMoreSuccess(answerList);
                }

                @Override
                public void onError(Throwable e) {
                    ((AskDetailFragment) mView).showOnLoadMoreFailed(e);
                }
            });
    }

    @Override
    public void refresh(String sort) {
        // Check if the same
        if (sort == null && mSort == null || sort != null && sort.equals(mSort)) {
            return;
        }
        mSort = sort;
        mDataManager.getAskDetail(mAskId, mSort)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> mView.showApiRequestLoading())
            .doFinally(mView::hideApiRequestLoading)
            .subscribe(new SingleObserver<AskDetail>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onSuccess(AskDetail detail) {
                    // Reset answer page
                    mCurrentPage = 1;
                    ((AskDetailFragment) mView).showOnRefreshSuccess(detail);
                }

                @Override
                public void onError(Throwable throwable) {
                    ((AskDetailFragment) mView).showOnRefreshFailed(throwable);
                }
            });
    }

    @Override
    public void setAskId(Long askId) {
        // The Long is unboxed into a primitive field, so passing null throws.
        mAskId = askId;
    }

    private void saveViewHistory(Ask ask) {
        // Fire-and-forget: both the result and any error are ignored, and nothing is observed on
        // the main thread.
        mDataManager.saveViewHistory(ask).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean isSuccess) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

}
