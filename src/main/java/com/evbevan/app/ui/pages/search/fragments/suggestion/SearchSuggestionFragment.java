/*
 * Lists live search suggestions while the user types and hands a tapped suggestion's text back to
 * the host activity to run a search. Loading starts the presenter's instant updates and pausing
 * the fragment pauses them, so suggestions refresh only between those two points. The presenter
 * must be set before either happens, since neither call checks it for null.
 */
package com.evbevan.app.ui.pages.search.fragments.suggestion;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SearchSuggestion;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.pages.search.OnSearchActivityEventListener;

public class SearchSuggestionFragment
        extends LoadFragmentList
        implements SearchSuggestionContract.View, OnBaseItemListEventListener {

    private SearchSuggestionContract.Presenter mPresenter;
    private OnSearchActivityEventListener mActivityEventListener;

    public static SearchSuggestionFragment newInstance() {
        Bundle args = new Bundle();
        SearchSuggestionFragment fragment = new SearchSuggestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Listen for activity event
        if (requireActivity() instanceof OnSearchActivityEventListener) {
            // If the host activity does not implement the listener, the field stays null and taps
            // on suggestions do nothing.
            mActivityEventListener = (OnSearchActivityEventListener) requireActivity();
        }
    }

    @Override
    public void setPresenter(SearchSuggestionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        mPresenter.startInstantUpdate();
    }

    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        if (item instanceof SearchSuggestion) {
            SearchSuggestion suggestion = (SearchSuggestion) item;
            if (mActivityEventListener != null) {
                // The suggestion text, not the keyword, is what gets searched; for the first row,
                // both hold the same typed query.
                mActivityEventListener.onSearch(suggestion.getSuggestion(), true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pauseInstantUpdate();
    }
}
