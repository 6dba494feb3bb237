/*
 * Fetches one page's details through DataManager and reports the outcome to the page detail
 * fragment. The loading indicator is shown when the request is subscribed. The result is then
 * delivered on the Android main thread and handed to showOnLoadSuccess on success or
 * showOnLoadFailed on error. setPageName must be called before load, since the request uses
 * whatever name is stored at that moment.
 */
package com.evbevan.app.ui.pages.page.detail.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.PageDetail;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PageDetailPresenter extends LoadPresenter implements PageDetailContract.Presenter {

    /**
     * Read by load when the request is built; changing it later does not affect a request already
     * made.
     */
    private String mPageName;

    public PageDetailPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        // Load details of specified page
        mDataManager.getPageDetail(mPageName)
                .doOnSubscribe(disposable -> {
                    // Runs at subscription, before any result, so the indicator covers the whole
                    // request.
                    mView.showLoadLoadingIndicator();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PageDetail>() {
                    // The Disposable is not stored, so this presenter keeps no handle on the
                    // running request.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Do nothing...
                    }

                    // The view is cast to PageDetailFragment here, so this presenter only works
                    // when constructed with that fragment class.
                    @Override
                    public void onSuccess(PageDetail page) {
                        ((PageDetailFragment) mView).showOnLoadSuccess(page);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showOnLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void setPageName(String pageName) {
        mPageName = pageName;
    }
}
