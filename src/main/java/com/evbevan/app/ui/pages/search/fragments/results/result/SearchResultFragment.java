/*
 * Shows search results as one flat list and routes list events to two presenters: first loads and
 * scroll-triggered load-more requests go to the search presenter, and taps on a user's follow
 * button go to the follow presenter. When a first page arrives, the fragment keeps its keywords
 * for highlighting, flattens the result into items and marks the data as loaded. Both presenters
 * come in through setters, and until they are set, load requests and follow taps are dropped
 * without effect.
 */
package com.evbevan.app.ui.pages.search.fragments.results.result;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SearchResult;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.follow.OnFollowPresenterEventListener;

import java.util.List;

public class SearchResultFragment
        extends LoadFragmentList
        implements SearchResultContract.View, OnBaseItemListEventListener, OnFollowPresenterEventListener {

    private SearchResultContract.Presenter mPresenter;
    /**
     * Keywords from the latest first-page result; every item is highlighted with this same list,
     * and it stays null until a first page arrives.
     */
    private List<String> mKeywords;
    private FollowPresenter mPresenterFollow;

    public static SearchResultFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(SearchResultContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int itemsCount) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView recyclerView, BaseItemAdapter adapter) {
        adapter.enableLoadMore();
        adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE);
    }

    @Override
    public void onListItemSubViewClick(View v, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Only the follow button inside a user row reacts here; other sub-views and item types
        // fall through with no effect.
        int id = v.getId();
        if (item instanceof User) {
            if (id == R.id.item_user_follow) {
                if (mPresenterFollow != null) {
                    mPresenterFollow.toggleFollow(item, v);
                }
            }
        }
    }

    @Override
    public List<String> onListItemHighlightKeywords(BaseItem item) {
        return mKeywords;
    }

    @Override
    public CharSequence onListLoadMoreMessageEnd() {
        return getString(R.string.load_more_message_end_search_result);
    }

    @Override
    public CharSequence onListLoadMessageNoResult() {
        return getString(R.string.load_message_no_result_search_result);
    }

    @Override
    public int onListLoadNoResultIconResId() {
        return R.drawable.illustration_no_search;
    }

    @Override
    public void showOnLoadSearchResultSuccess(SearchResult data) {
        mKeywords = data.getKeywords();
        SearchResultDataConverter converter = new SearchResultDataConverter(data);
        showOnLoadSuccess(converter.getItems());
        // Only this first-page path sets the loaded flag; the presenter clears it again whenever a
        // new search string is set.
        setDataLoaded(true);
    }

    @Override
    public void setFollowPresenter(FollowPresenter presenter) {
        mPresenterFollow = presenter;
    }
}
