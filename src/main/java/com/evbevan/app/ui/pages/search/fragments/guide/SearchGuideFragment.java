/*
 * Shows the search guide list and keeps its history block in step with presenter results. onLoad
 * asks the presenter to load, a tapped keyword is forwarded to the host activity as a search, and
 * the clear button inside the history block asks the presenter to clear. The presenter's two
 * callbacks then edit the adapter's items in place instead of reloading the list. setPresenter
 * must be called before loading or clearing can do anything.
 */
package com.evbevan.app.ui.pages.search.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SearchKeyword;
import com.evbevan.app.data.model.search.history.SearchHistoryItem;
import com.evbevan.app.ui.global.components.fragments.base.ContentFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.search.SearchHelper;
import com.evbevan.app.ui.pages.search.OnSearchActivityEventListener;
import com.evbevan.app.ui.pages.search.fragments.guide.items.history.SearchKeywordsHistoryItem;

import java.util.List;

public class SearchGuideFragment extends LoadFragmentList implements OnBaseItemListEventListener,
        SearchGuideContract.View {

    private SearchGuideContract.Presenter mPresenter;

    private OnSearchActivityEventListener mActivityEventListener;

    public static SearchGuideFragment newInstance() {
        Bundle args = new Bundle();
        SearchGuideFragment fragment = new SearchGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host activity implements the interface; otherwise it
        // stays null and keyword taps are dropped.
        if (requireActivity() instanceof OnSearchActivityEventListener) {
            mActivityEventListener = (OnSearchActivityEventListener) requireActivity();
        }
    }

    @Override
    public void setPresenter(SearchGuideContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        // With no presenter set yet, the load is skipped without error.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Only SearchKeyword rows start a search; taps on other row types are ignored here.
        if (item instanceof SearchKeyword) {
            final SearchKeyword keyword = (SearchKeyword) item;
            if (mActivityEventListener != null) {
                mActivityEventListener.onSearch(keyword.getKeyword(), true);
            }
        }
    }

    @Override
    public void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Both the clear view id and a history block row are required, and mPresenter must already
        // be set, since it is called here without a null check.
        if (subView.getId() == R.id.item_search_keywords_history_clear) {
            if (item instanceof SearchKeywordsHistoryItem) {
                Toast.makeText(requireContext(), "clear histories", Toast.LENGTH_LONG).show();
                mPresenter.clearSearchHistory();
            }
        }
    }

    @Override
    public void showOnUpdateSearchHistorySuccess(List<SearchHistoryItem> items) {
        // Assumes mContentFragment is a ContentFragmentList; if its list has no adapter yet, the
        // update is dropped.
        final BaseItemAdapter adapter = BaseItemHelper.listGetAdapter(((ContentFragmentList) mContentFragment).getListView());
        if (adapter == null) {
            return;
        }
        final List<BaseItem> listItems = adapter.getItems();
        final List<SearchKeyword> keywords = SearchHelper.historyItemsToKeywords(items);
        boolean containsHistoryItem = false;
        // Only the first history block found is updated. For rows [history, hot], row 0 gets the
        // new keywords and notifyItemChanged(0); for rows [hot] alone, no match is found and the
        // block is inserted below.
        for (int i = 0; i < listItems.size(); i++) {
            final BaseItem item = listItems.get(i);
            if (item instanceof SearchKeywordsHistoryItem) {
                ((SearchKeywordsHistoryItem) item).updateKeywords(keywords);
                adapter.notifyItemChanged(i);
                containsHistoryItem = true;
                break;
            }
        }
        if (!containsHistoryItem) {
            // Inserting at index 0 keeps history above hot keywords, the same order the converter
            // produces.
            listItems.add(0, new SearchKeywordsHistoryItem(keywords));
            adapter.notifyItemInserted(0);
        }
    }

    @Override
    public void showOnClearSearchHistorySuccess() {
        // The predicate matches only history block rows, so the hot keywords row is left in the
        // list.
        BaseItemHelper.listDeleteItem(((ContentFragmentList) mContentFragment).getListView(), item -> item instanceof SearchKeywordsHistoryItem);
    }
}
