/*
 * Shows the explore list and routes its events. The initial load and load-more go through the
 * presenter set by the explore module, and both are dropped if no presenter is set yet. A tap on a
 * rank card opens the user ranking for that card's type, and view-more headers open the full list
 * for their group. Other item taps fall back to the listener's default behavior.
 */
package com.evbevan.app.ui.main.explore.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemDaily;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemLite;
import com.evbevan.app.ui.global.items.user.UserGroupItemRank;
import com.evbevan.app.ui.global.items.user.UserItemHelper;
import com.evbevan.app.ui.global.items.user.UserItemRankCard;

public class ExploreMainFragment extends LoadFragmentListRefreshable implements
        OnBaseItemListEventListener,
        ExploreMainContract.View {

    /**
     * Set by ExploreModule when the presenter is created; it stays null until the parent fragment
     * runs its injection.
     */
    private ExploreMainContract.Presenter mPresenter;

    public static ExploreMainFragment newInstance() {
        Bundle args = new Bundle();
        ExploreMainFragment fragment = new ExploreMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(ExploreMainContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        // Without a presenter the request is dropped, not queued, so a load asked for before
        // injection never happens.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // List view event listener
    //
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onListLoadMore(int currentPage) {
        // currentPage is ignored; the presenter keeps its own page counter and requests the page
        // after it.
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
        adapter.enableLoadMore();
        // The list's built-in dividers are turned off because the converter inserts its own
        // ListDividerItem rows between groups.
        BaseItemHelper.setListDivider(listView, BaseItemHelper.DIVIDER_TYPE_NONE, false);
    }

    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        if (item instanceof UserItemRankCard) {
            // The card's rank type is mapped to a page index of the ranking screen, so each card
            // opens its own category.
            ActivityHelper.startUserTopListActivity(requireActivity(), UserItemHelper.getUserRankPage(((UserItemRankCard) item).getRankType()));
        } else {
            OnBaseItemListEventListener.super.onListItemClick(position, item, adapter);
        }
    }

    @Override
    public void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Only taps on a group's view-more view are handled; any other sub-view tap is ignored and
        // does not reach the default listener behavior.
        if (subView.getId() == R.id.item_group_view_more) {
            if (item instanceof QuestionGroupItemDaily) {
                ActivityHelper.startQuestionListDailyActivity(requireActivity());
            } else if (item instanceof QuestionGroupItemLite) {
                ActivityHelper.startQuestionListTopActivity(requireActivity());
            } else if (item instanceof UserGroupItemRank) {
                // The general rank header opens the ranking screen at page 0, while a single card
                // opens its mapped page.
                ActivityHelper.startUserTopListActivity(requireActivity(), 0);
            }
        }
    }
}
