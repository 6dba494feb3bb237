/*
 * Fetches search results page by page through the data manager and pushes them to the result
 * fragment on the main thread. load() always requests page 1 and resets the page counter once it
 * succeeds; loadMore() requests the page after the counter and advances it only on success, so a
 * failed page is requested again on the next try. Both do nothing until setSearchString has given
 * a non-empty query, and both cast the view to the list fragment types, so the view passed in must
 * be a SearchResultFragment.
 */
package com.evbevan.app.ui.pages.search.fragments.results.result;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.SearchResult;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SearchResultPresenter extends LoadPresenter implements SearchResultContract.Presenter {

    private String mSearchString;
    private String mSearchType;
    /**
     * Last page loaded for the current query: after load() it is 1, a successful loadMore()
     * fetches page 2 and sets it to 2, and the next call asks for page 3.
     */
    private int mCurrentPage = 1;

    public SearchResultPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        if (mSearchString != null && mSearchString.length() > 0) {
            // The loading indicator is shown when the request is subscribed, and the refresh
            // indicator is hidden whether the request succeeds or fails.
            mDataManager
                    .search(1, mSearchString, mSearchType)
                    .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                    .doFinally(() -> ((LoadFragmentList) mView).hideRefreshIndicator())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<SearchResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(SearchResult searchResult) {
                            ((SearchResultFragment) mView).showOnLoadSearchResultSuccess(searchResult);
                            // The counter goes back to 1 only on success, so a failed reload
                            // leaves it at its previous value.
                            mCurrentPage = 1;
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showOnLoadFailed(e);
                        }
                    });
        }
    }

    @Override
    public void loadMore() {
        if (mSearchString != null && mSearchString.length() > 0) {
            mDataManager
                    .search(mCurrentPage + 1, mSearchString, mSearchType)
                    .doOnSubscribe(disposable -> ((LoadFragmentList) mView).showLoadMoreLoadingIndicator())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<SearchResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(SearchResult searchResult) {
                            mCurrentPage += 1;
                            SearchResultDataConverter converter = new SearchResultDataConverter(searchResult);
                            ((SearchResultFragment) mView).showOnLoadMoreSuccess(converter.getItems());
                        }

                        @Override
                        public void onError(Throwable e) {
                            ((SearchResultFragment) mView).showOnLoadMoreFailed(e);
                        }
                    });
        }
    }

    @Override
    public void setSearchString(String q) {
        mSearchString = q;
        // A new query marks the view as not loaded, undoing the flag the fragment sets after
        // showing a first page.
        mView.setDataLoaded(false);
    }

    @Override
    public void setSearchType(String type) {
        // The type is only read by the next load or loadMore; unlike a new query, it does not
        // reset the loaded flag.
        mSearchType = type;
    }
}
