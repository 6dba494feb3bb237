/*
 * Hosts the refreshable follows list and forwards load, refresh and load-more requests to the
 * injected FollowsContract.Presenter, while handing out the separately injected FollowPresenter
 * through onGetFollowPresenter. Every request is dropped while no presenter is set, so
 * setPresenter must run before any data can load. A tap on the login card starts login; other taps
 * go to the listener's default handling.
 */
package com.evbevan.app.ui.main.home.follows;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.follow.OnFollowPresenterEventListener;
import com.evbevan.app.ui.main.home.follows.items.FollowLoginNeededItem;

public class FollowsFragment extends LoadFragmentListRefreshable
        implements OnBaseItemListEventListener,
        FollowsContract.View,
        OnFollowPresenterEventListener {

    private FollowPresenter mFollowPresenter;

    private FollowsContract.Presenter mPresenter;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static FollowsFragment newInstance() {
        Bundle args = new Bundle();
        FollowsFragment fragment = new FollowsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public FollowsFragment() {
    }

    @Override
    public void onLoad() {
        // The initial load happens once: the inherited mIsDataLoaded flag skips it after data has
        // loaded, whereas onRefresh asks for page one every time.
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
     * currentPage is ignored because FollowsPresenter works out the next page from its own
     * counter.
     */
    @Override
    public void onListLoadMore(int currentPage) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
        adapter.enableLoadMore();
        BaseItemHelper.setListDivider(listView, BaseItemHelper.DIVIDER_TYPE_SPACE, false);
    }

    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> listAdapter) {
        // The login card is matched by type and opens login instead of the default item handling.
        if (item instanceof FollowLoginNeededItem) {
            LoginHelper.login(requireActivity());
        } else {
            OnBaseItemListEventListener.super.onListItemClick(position, item, listAdapter);
        }
    }

    @Override
    public FollowPresenter onGetFollowPresenter() {
        return mFollowPresenter;
    }

    @Override
    public void setPresenter(FollowsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setFollowPresenter(FollowPresenter followPresenter) {
        mFollowPresenter = followPresenter;
    }

}
