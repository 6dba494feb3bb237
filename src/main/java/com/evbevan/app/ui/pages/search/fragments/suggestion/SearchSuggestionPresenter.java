/*
 * Turns the stream of typed inputs from InstantSearch into suggestion lists for the suggestion
 * fragment. Each input is debounced, deduplicated and dropped if blank, then replaced by a
 * suggestions request whose failure yields an empty list. The result is paired with its input so
 * the converter can put the typed text first. All subscriptions live in one composite: pausing
 * clears it so a later start can subscribe again, while stopping disposes it for good.
 */
package com.evbevan.app.ui.pages.search.fragments.suggestion;

import android.util.Pair;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.SearchSuggestion;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;
import com.evbevan.app.ui.pages.search.helper.InstantSearch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchSuggestionPresenter extends LoadPresenter implements SearchSuggestionContract.Presenter {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public SearchSuggestionPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void startInstantUpdate() {
        // Debouncing before distinctUntilChanged means that quickly going from ca to cat and back
        // to ca sends no second request for ca. switchMap drops a pending request as soon as newer
        // input arrives, so an older response never overwrites newer suggestions.
        mCompositeDisposable.add(InstantSearch.getInputs()
                .debounce(300, TimeUnit.MILLISECONDS) // Limit the frequency of updates
                .distinctUntilChanged() // Prevent duplication
                .filter((input) -> input.trim().length() > 0) // Do not accept empty strings
                .switchMap((input) -> mDataManager.getSearchSuggestions(input)
                        .onErrorReturnItem(new ArrayList<>())
                        .map((list) -> new Pair<>(input, list)).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Pair<String, List<SearchSuggestion>>>() {
                    @Override
                    public void onNext(Pair<String, List<SearchSuggestion>> value) {
                        // value.first is the input that produced value.second, and the converter
                        // places it at the head of the list.
                        SearchSuggestionDataConverter converter = new SearchSuggestionDataConverter(value.first, value.second);
                        ((SearchSuggestionFragment) mView).showOnLoadSuccess(converter.getSuggestions());
                    }

                    // A failed request gives an empty list inside switchMap, so the stream goes on;
                    // only an error of the input stream itself ends here.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void pauseInstantUpdate() {
        mCompositeDisposable.clear();
    }

    @Override
    public void stopInstantUpdate() {
        // A disposed composite disposes anything added to it later, so startInstantUpdate has no
        // lasting effect after this.
        mCompositeDisposable.dispose();
    }
}
