/*
 * Shows a user's quiz actions as a paged timeline list, passing the base list's load and load-more
 * callbacks to a presenter supplied through setPresenter. Until a presenter is set, both callbacks
 * do nothing.
 */
package com.evbevan.app.ui.pages.user.detail.fragments.quizactions;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class UserDetailQuizActionsFragment extends LoadFragmentList implements OnBaseItemListEventListener, UserDetailQuizActionsContract.View {

    private UserDetailQuizActionsContract.Presenter mPresenter;

    /**
     * The arguments bundle is empty, so the user id does not travel with this fragment and must
     * reach the presenter through setUserId.
     */
    public static UserDetailQuizActionsFragment newInstance() {

        Bundle args = new Bundle();

        UserDetailQuizActionsFragment fragment = new UserDetailQuizActionsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void setPresenter(UserDetailQuizActionsContract.Presenter presenter) {

        mPresenter = presenter;
    }

    @Override
    public void onLoad() {

        // The null check covers a load request that arrives before setPresenter has been called.
        if (mPresenter != null) {

            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int currentPage) {

        // currentPage is not used here, because the presenter counts pages itself.
        if (mPresenter != null) {

            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {

        // Turns on paging so later pages can be requested, and draws the rows in the timeline
        // style.
        adapter.enableLoadMore();
        adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_TIMELINE);
    }
}
