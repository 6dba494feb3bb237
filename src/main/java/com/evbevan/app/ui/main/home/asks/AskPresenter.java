/*
 * Fetches pages of home asks from DataManager and delivers the results to the view on the main
 * thread. load and refresh both request page 1 and reset the page counter on success. loadMore
 * requests the page after the counter and advances it only on success, so a failed page is asked
 * for again with the same number. The current query parameter supplies the category filter code
 * for every request.
 */
package com.evbevan.app.ui.main.home.asks;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.data.model.HomeAsks;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AskPresenter implements AskContract.Presenter {

    private final DataManager mDataManager;

    private final AskContract.View mView;

    /**
     * Number of the last page shown; it starts at 1 and goes back to 1 after each successful load
     * or refresh.
     */
    private int mPage;

    /**
     * Must be set before load, refresh or loadMore, because getHomeAsks reads it without a null
     * check.
     */
    private AskItemQueryParameter mQueryParameter;

    public AskPresenter(DataManager dataManager, AskContract.View mainView) {
        mDataManager = dataManager;
        mView = mainView;
        // init data
        mPage = 1;
    }

    @Override
    public AskItemQueryParameter getQueryParameter() {
        return mQueryParameter;
    }

    @Override
    public void setQueryParameter(AskItemQueryParameter queryParameter) {
        mQueryParameter = queryParameter;
    }

    @Override
    public void load() {
        // The view is cast to LoadFragment, and to AskFragment below, to reach indicator methods
        // the contract lacks, so the view must be one of those.
        getHomeAsks(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ((LoadFragment)mView).showLoadLoadingIndicator())
                .doFinally(((LoadFragment)mView)::hideRefreshIndicator)
                .subscribe(new SingleObserver<HomeAsks>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HomeAsks homeAsks) {
                        mView.showOnLoadSuccess(homeAsks);
                        // reset page
                        mPage = 1;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((LoadFragment)mView).showOnLoadFailed(throwable);
                    }
                });
    }

    @Override
    public void refresh() {
        getHomeAsks(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(((AskFragment)mView)::hideRefreshIndicator)
                .subscribe(new SingleObserver<HomeAsks>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HomeAsks homeAsks) {
                        mView.showOnRefreshSuccess(homeAsks);
                        // reset page
                        mPage = 1;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.showOnRefreshFailed(throwable);
                    }
                });
    }

    @Override
    public void loadMore() {
        // For example, after a load mPage is 1, so this requests page 2; on success mPage becomes
        // 2 and the next call requests page 3.
        getHomeAsks(mPage + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ((AskFragment)mView).showOnListViewLoadMoreLoading())
                .subscribe(new SingleObserver<HomeAsks>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HomeAsks homeAsks) {
                        ((AskFragment)mView).showOnListViewLoadMoreSuccess(homeAsks.getAsks());
                        // The counter advances only after the new items reach the list; on error
                        // it stays the same.
                        mPage++;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ((AskFragment)mView).showOnListViewLoadMoreFailed(throwable);
                    }
                });
    }

    /**
     * Reads the query parameter at call time, so calling setQueryParameter before refresh changes
     * the category of the next request.
     */
    Single<HomeAsks> getHomeAsks(int page) {
        final Filter categoryFilter = mQueryParameter.getCategoryFilter();
        final Long categoryFilterCode = FilterItemHelper.getFilterCode(categoryFilter);
        return mDataManager.getHomeAsks(page, categoryFilterCode);
    }

}
