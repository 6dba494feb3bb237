/*
 * Drives the search guide screen from DataManager. load passes the guide request to the inherited
 * loadListData. Each history operation subscribes to a DataManager Single, observes on the Android
 * main thread and forwards success to the fragment. Saving chains into a refresh, so a saved
 * keyword reaches the screen through updateSearchHistory. The onSubscribe and onError bodies are
 * empty, so a failure leaves the view unchanged.
 */
package com.evbevan.app.ui.pages.search.fragments.guide;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.search.history.SearchHistoryItem;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchGuidePresenter extends LoadPresenterList<SearchGuideDataConverter>
        implements SearchGuideContract.Presenter {

    public SearchGuidePresenter(DataManager dataManager, LoadFragmentList view, Class<SearchGuideDataConverter> converterClass) {
        super(dataManager, view, converterClass);
    }

    @Override
    public void load() {
        // The null second argument reaches the converter as params, which SearchGuideDataConverter
        // does not read.
        loadListData(
                mDataManager.getSearchGuide(),
                null
        );
    }

    @Override
    public void saveSearchHistory(String keyword) {
        // Results are delivered on the main thread because the success path ends in adapter
        // changes inside the fragment.
        mDataManager.saveSearchHistory(keyword).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // Reloads the full history rather than adding the one keyword locally; the Boolean
                // result is not checked, so a false value still triggers the refresh.
                updateSearchHistory();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void updateSearchHistory() {
        // The success path casts mView, so the view must be a SearchGuideFragment.
        mDataManager.getSearchHistories().observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<SearchHistoryItem>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<SearchHistoryItem> searchHistoryItems) {
                ((SearchGuideFragment) mView).showOnUpdateSearchHistorySuccess(searchHistoryItems);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void clearSearchHistory() {
        // The Boolean result is not inspected; any successful emission removes the history block
        // from the list.
        mDataManager.clearSearchHistories().observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean result) {
                ((SearchGuideFragment) mView).showOnClearSearchHistorySuccess();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
