/*
 * Shows a plain list without pull-to-refresh, configured by a ListFragmentParameter and fed by a
 * ListContract.Presenter. The parameter travels through the fragment arguments from newInstance to
 * onCreate, and the presenter is set through setPresenter. The load and load-more callbacks
 * forward to the presenter only when one is set.
 */
package com.evbevan.app.ui.global.components.fragments.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class SimpleListFragment extends LoadFragmentList implements OnBaseItemListEventListener, ListContract.View {

    /**
     * newInstance writes the parameter and onCreate reads it under this key, so both must use the
     * same string.
     */
    private static final String DATA_KEY_FRAGMENT_PARAMETER = "DATA_KEY_FRAGMENT_PARAMETER";

    protected ListFragmentParameter mFragmentParameter;

    private ListContract.Presenter mPresenter;

    public static SimpleListFragment newInstance(ListFragmentParameter parameter) {
        final Bundle args = new Bundle();
        args.putParcelable(DATA_KEY_FRAGMENT_PARAMETER, parameter);

        final SimpleListFragment fragment = new SimpleListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setPresenter(ListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();

        // The parameter stays null without arguments, so onListViewInit depends on the fragment
        // having been built through newInstance.
        if (arguments != null) {
            mFragmentParameter = arguments.getParcelable(DATA_KEY_FRAGMENT_PARAMETER);
        }
    }

    @Override
    public void onLoad() {
        // Loads on every call with no check on whether data is already loaded, unlike the
        // refreshable variant.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int nextPage) {
        // nextPage is not passed on; the presenter derives the page itself from mCurrentPage.
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    /**
     * Uses a grid with the parameter's column count for the grid layout type and a divider
     * otherwise. Paging is turned on only when the parameter's load-more flag is set, and that
     * flag is false by default.
     */
    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        // LAYOUT_TYPE_GRID shows the items in a grid
        if (mFragmentParameter.getLayoutType() == BaseItemHelper.LAYOUT_TYPE_GRID) {

            BaseItemHelper.setListViewGridLayout(rv, adapter, mFragmentParameter.getLayoutGridSize(), true);
        } else {

            BaseItemHelper.setListDivider(rv, mFragmentParameter.getDividerType(), false);
        }

        if (mFragmentParameter.isEnableLoadMore()) {
            adapter.enableLoadMore();
        }

        adapter.setViewVersion(mFragmentParameter.getViewVersion());
        adapter.setViewHolderSubType(mFragmentParameter.getViewHolderType());
    }

    @Override
    public CharSequence onListLoadMessageNoResult() {
        return mFragmentParameter.getLoadNoResultMessage();
    }

    @Override
    public int onListLoadNoResultIconResId() {
        return mFragmentParameter.getLoadNoResultIconResId();
    }

}
