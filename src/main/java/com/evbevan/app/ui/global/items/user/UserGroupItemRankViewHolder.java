/*
 * Binds a group row whose nested list of users scrolls sideways, for rankings. onInitListView
 * passes BaseItemHelper.initListView a listener. When the nested list is created, that listener
 * sets a horizontal layout and spacing. Item clicks go up to the parent listener. Sub-view clicks
 * are not overridden here, unlike the square and plain group holders, and this holder does not
 * override onSetItemData to pass a sub type.
 */
package com.evbevan.app.ui.global.items.user;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.itemdecoration.SpaceItemDecoration;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class UserGroupItemRankViewHolder extends BaseItemGroupViewHolder {

    /**
     * Constructor
     */
    public UserGroupItemRankViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
    }

    /**
     * Initialize list view
     */
    @Override
    protected void onInitListView(final Context context, RecyclerView listView, final OnBaseItemListEventListener parentListEventListener) {
        // The anonymous listener is the nested list's event listener; it captures context and
        // parentListEventListener, so both must be final.
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
                // Nested scrolling is disabled so this inner list does not join the outer scroll
                // container's nested scroll handling.
                listView.setNestedScrollingEnabled(false);
                listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                Resources resources = context.getResources();
                // Spacing arguments, in SpaceItemDecoration's order: 0, the ranking list margin,
                // then card padding twice.
                listView.addItemDecoration(new SpaceItemDecoration(
                    0,
                    resources.getDimensionPixelSize(R.dimen.explore_user_ranking_list_margin),
                    resources.getDimensionPixelSize(R.dimen.card_padding),
                    resources.getDimensionPixelSize(R.dimen.card_padding)
                ));
            }

            @Override
            public void onListItemClick(int position, BaseItem baseItem, RecyclerView.Adapter<?> adapter) {
                // The parent listener may be null, in which case item clicks are dropped.
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemClick(position, baseItem, adapter);
                }
            }
        });
    }
}
