/*
 * Shows collections in a three-column grid with load-more paging and passes load and load-more
 * requests to its presenter. A tap on the header's filter chip opens the filter dialog, seeded
 * with the presenter's current query parameter. When the dialog confirms, the new query replaces
 * the old one and the list reloads from the first page. The dialog is shown as a child fragment,
 * and this fragment implements its confirm callback.
 */
package com.evbevan.app.ui.pages.collection.list.center.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.CollectionFilterDialog;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.OnCollectionFilterDialogEventListener;

/**
 * Implementation of collection list fragment page
 */
public class CollectionListFragment extends LoadFragmentListRefreshable
    implements OnBaseItemListEventListener,
               OnCollectionFilterDialogEventListener,
               CollectionListContract.View {

    /**
     * Number of grid columns passed to the grid layout helper.
     */
    private static final int SPAN_COUNT = 3;

    private CollectionListContract.Presenter mPresenter;

    public static CollectionListFragment newInstance() {
        Bundle args = new Bundle();
        CollectionListFragment fragment = new CollectionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(CollectionListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int itemCount) {
        // The presenter works out the next page itself, so itemCount is not used.
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        // Grid layout
        BaseItemHelper.setListViewGridLayout(rv, adapter, SPAN_COUNT, true);
        // Enables load more
        adapter.enableLoadMore();
    }

    @Override
    public void onListItemSubViewClick(View subView, int position,
                                       BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Only the header's filter chip is handled; clicks on other sub views are ignored.
        if (subView.getId() == R.id.item_collection_center_header_filter_action) {
            openFiltersDialog();
        }
    }

    private void openFiltersDialog() {
        // mPresenter is read here without a null check, so a presenter must be attached before the
        // header can be tapped.
        final CollectionFilterDialog dialog = CollectionFilterDialog.newInstance(mPresenter.getQueryParameter());
        dialog.show(getChildFragmentManager(), "COLLECTION_FILTERS_DIALOG");
    }

    @Override
    public void onCollectionFilterConfirm(CollectionItemQueryParameter newQueryParameter) {
        // The new query has to be stored first, because load builds its request from the stored
        // parameter, starting again at page 1.
        mPresenter.setQueryParameter(newQueryParameter);
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

}
