/*
 * Shows a pull-to-refresh list whose layout and empty-state text come from a ListFragmentParameter
 * and whose data comes from a ListContract.Presenter. newInstance stores the parameter in the
 * arguments, onCreate reads it back, and setPresenter supplies the presenter. The initial-load,
 * refresh and paging callbacks all forward to that presenter and do nothing while none is set.
 */
package com.evbevan.app.ui.global.components.fragments.list;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class RefreshableListFragment extends LoadFragmentListRefreshable implements ListContract.View, OnBaseItemListEventListener {

    /**
     * newInstance stores the parameter and onCreate reads it under this key, so both must use the
     * same string.
     */
    private static final String DATA_KEY_FRAGMENT_PARAMETER = "DATA_KEY_FRAGMENT_PARAMETER";

    protected ListFragmentParameter mFragmentParameter;

    protected ListContract.Presenter mPresenter;

    /**
     * Passing the parameter through arguments rather than a constructor lets Android restore it
     * when it recreates the fragment.
     */
    public static RefreshableListFragment newInstance(ListFragmentParameter parameter) {
        final Bundle args = new Bundle();
        args.putParcelable(DATA_KEY_FRAGMENT_PARAMETER, parameter);

        final RefreshableListFragment fragment = new RefreshableListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();

        // Without arguments the parameter stays null, so the fragment must be built through
        // newInstance before onListViewInit reads the parameter.
        if (arguments != null) {
            mFragmentParameter = arguments.getParcelable(DATA_KEY_FRAGMENT_PARAMETER);
        }
    }

    @Override
    public void setPresenter(ListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        // Skips the fetch once mIsDataLoaded is set, so a repeated onLoad does not fetch again;
        // onRefresh below has no such guard and always reloads page 1.
        if (mPresenter != null && !mIsDataLoaded) {
            mPresenter.load();
        }
    }

    @Override
    protected void onRefresh() {
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    /**
     * nextPage is not passed on, because the presenter works out the next page from its own
     * mCurrentPage.
     */
    @Override
    public void onListLoadMore(int nextPage) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    /**
     * Uses a grid with the parameter's column count for the grid layout type and a divider of the
     * given type otherwise; load more is turned on at every call here, and isEnableLoadMore is
     * never checked.
     */
    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        // LAYOUT_TYPE_GRID shows the items in a grid
        if (mFragmentParameter.getLayoutType() == BaseItemHelper.LAYOUT_TYPE_GRID) {

            BaseItemHelper.setListViewGridLayout(rv, adapter, mFragmentParameter.getLayoutGridSize(), true);
        } else {

            BaseItemHelper.setListDivider(rv, mFragmentParameter.getDividerType(), false);
        }

        adapter.setViewVersion(mFragmentParameter.getViewVersion());
        adapter.setViewHolderSubType(mFragmentParameter.getViewHolderType());
        adapter.enableLoadMore();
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
