/*
 * LoadFragment whose content is a ContentFragmentList. The child hands its RecyclerView back
 * through onSetListView, and load results from the presenter are applied to that list through
 * BaseItemHelper. Each update method skips work once the fragment is no longer added, since
 * responses can arrive late.
 */
package com.evbevan.app.ui.global.components.fragments.base;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;

import java.util.List;
import java.util.function.Function;

public abstract class LoadFragmentList extends LoadFragment implements OnLoadFragmentListEventListener {

    /**
     * Null until the content fragment has created its view and called onSetListView.
     */
    protected RecyclerView mListView;

    @Override
    protected Fragment onCreateContentFragment() {
        return ContentFragmentList.newInstance();
    }

    @Override
    public void onSetListView(RecyclerView listView) {
        mListView = listView;
    }

    public void showLoadMoreLoadingIndicator() {
        BaseItemHelper.listShowLoadMoreLoadingIndicator(mListView);
    }

    /**
     * Replaces the list contents, shows the content state and marks data as loaded so onResume
     * does not reload it.
     */
    public void showOnLoadSuccess(List<? extends BaseItem> items) {
        if (!isRemoving() && !isDetached() && isAdded()) {
            BaseItemHelper.listUpdateData(mListView, items);
            setFragmentState(State.ContentLoaded, false);
            mIsDataLoaded = true;
        }
    }

    /**
     * Appends a page without changing the fragment state or the loaded flag.
     */
    public void showOnLoadMoreSuccess(List<? extends BaseItem> items) {
        if (!isRemoving() && !isDetached() && isAdded()) {
            BaseItemHelper.listLoadMoreData(mListView, items);
        }
    }

    public void showOnLoadMoreFailed(Throwable e) {
        if (!isRemoving() && !isDetached() && isAdded()) {
            BaseItemHelper.listShowLoadMoreFailed(mListView, e);
        }
    }

    public void prependItem(BaseItem item) {
        if (!isRemoving() && !isDetached() && isAdded()) {
            BaseItemHelper.listPrependItem(mListView, item);
        }
    }

    public void insertItem(int position, BaseItem item) {
        if (!isRemoving() && !isDetached() && isAdded()) {
            BaseItemHelper.listInsertItem(mListView, position, item);
        }
    }

    /**
     * Each item is passed to compare, which selects the items to delete.
     */
    public void deleteItem(Function<BaseItem, Boolean> compare) {
        if (!isRemoving() && !isDetached() && isAdded()) {
            BaseItemHelper.listDeleteItem(mListView, compare);
        }
    }

    public void updateItem(BaseItem item, int position) {
        if (!isRemoving() && !isDetached() && isAdded()) {
            BaseItemHelper.listUpdateItem(mListView, item, position);
        }
    }

    /**
     * Returns null when the fragment is not added, so callers must check the result.
     */
    public BaseItemAdapter getListAdapter() {
        if (!isRemoving() && !isDetached() && isAdded()) {
            return BaseItemHelper.listGetAdapter(mListView);
        }
        return null;
    }
}
