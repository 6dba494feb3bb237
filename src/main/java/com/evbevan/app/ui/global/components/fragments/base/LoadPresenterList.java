/*
 * Presenter for paged lists. It subscribes to a caller-supplied Single, builds a converter of
 * class C from the result by reflection, and passes the converter's items to the LoadFragmentList
 * view. First-page loads use the full-screen indicators and reset the page counter; load-more
 * requests use the list's own indicators and advance the counter on success.
 */
package com.evbevan.app.ui.global.components.fragments.base;

import com.evbevan.app.data.DataManager;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LoadPresenterList<C extends LoadDataConverter<?>> extends LoadPresenter {

    /**
     * Reset to 1 after a first-page load succeeds and incremented after each successful load-more,
     * e.g. a first load then two load-mores gives 3; failures leave it unchanged.
     */
    protected int mCurrentPage = 1;
    /**
     * C must declare a public constructor taking exactly (runtime class of the data, boolean,
     * Object); getConstructor matches exact parameter types, so a constructor declared with a
     * supertype is not found and the error reaches onError.
     */
    protected final Class<C> mConverterClass;

    /**
     * The view must be a LoadFragmentList, because the callbacks cast mView to that type.
     */
    public LoadPresenterList(DataManager dataManager, LoadFragmentList view, Class<C> converterClass) {
        super(dataManager, view);
        mConverterClass = converterClass;
    }

    /**
     * No subscribeOn is applied here, so the caller's Single decides where the request runs;
     * observeOn puts the conversion and all callbacks on the main thread. doFinally hides the
     * refresh spinner after either success or error.
     */
    protected <T> void loadListData(Single<T> single, Object converterParams) {
        single
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .doFinally(((LoadFragmentList) mView)::hideRefreshIndicator)
                .map(data -> mConverterClass
                        .getConstructor(data.getClass(), Boolean.TYPE, Object.class)
                        .newInstance(data, true, converterParams))
                .subscribe(new SingleObserver<C>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(C c) {
                        ((LoadFragmentList) mView).showOnLoadSuccess(c.getItems());
                        // Successful first-page loads restart page counting.
                        mCurrentPage = 1;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnLoadFailed(e);
                    }
                });
    }

    /**
     * Same pipeline with isFirstPage false, without the full-screen loading state or the refresh
     * indicator; errors go to the list's load-more failure display instead of the failure screen.
     */
    protected <T> void loadMoreListData(Single<T> single, Object converterParams) {
        single
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ((LoadFragmentList) mView).showLoadMoreLoadingIndicator())
                .map(data -> mConverterClass
                        .getConstructor(data.getClass(), Boolean.TYPE, Object.class)
                        .newInstance(data, false, converterParams))
                .subscribe(new SingleObserver<C>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(C c) {
                        ((LoadFragmentList) mView).showOnLoadMoreSuccess(c.getItems());
                        // Advanced only after the page has been appended successfully.
                        mCurrentPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((LoadFragmentList) mView).showOnLoadMoreFailed(e);
                    }
                });
    }
}
