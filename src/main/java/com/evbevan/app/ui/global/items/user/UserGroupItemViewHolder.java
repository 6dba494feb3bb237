/*
 * Binds a group row whose nested list of users is laid out by the base class, with no dividers and
 * no nested scrolling. onInitListView passes BaseItemHelper.initListView a listener that sets up
 * the list and forwards item and sub-view clicks to the parent listener when one exists.
 * onSetItemData copies a UserGroupItem's sub type into the nested BaseItemAdapter before the base
 * class binds the data.
 */
package com.evbevan.app.ui.global.items.user;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class UserGroupItemViewHolder extends BaseItemGroupViewHolder {

    /**
     * Constructor
     */
    public UserGroupItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
    }

    /**
     * Initialize list view
     */
    @Override
    protected void onInitListView(final Context context, RecyclerView listView, final OnBaseItemListEventListener parentListEventListener) {
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
                // Nested scrolling is off so this inner list does not take part in the outer
                // container's nested scrolling.
                listView.setNestedScrollingEnabled(false);
                // Setup decoration
                BaseItemHelper.setListDivider(listView, BaseItemHelper.DIVIDER_TYPE_NONE, false);
            }

            @Override
            public void onListItemClick(int position, BaseItem baseItem, RecyclerView.Adapter<?> adapter) {
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemClick(position, baseItem, adapter);
                }
            }

            @Override
            public void onListItemSubViewClick(View subView, int position, BaseItem baseItem, RecyclerView.Adapter<?> adapter) {
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemSubViewClick(subView, position, baseItem, adapter);
                }
            }
        });
    }

    /**
     * Listen to item data update
     */
    @Override
    public void onSetItemData(int listPosition, BaseItem baseItem) {
        // Only a UserGroupItem has a sub type to pass on; other items go straight to the base
        // binding.
        if (baseItem instanceof UserGroupItem) {
            UserGroupItem groupItem = (UserGroupItem) baseItem;
            // Skipped when no adapter is attached yet; otherwise the adapter is cast to
            // BaseItemAdapter.
            if (mListView.getAdapter() != null) {
                ((BaseItemAdapter) mListView.getAdapter()).setViewHolderSubType(groupItem.getSubType());
            }
        }
        // Runs after the sub type is set, so binding inside the base class sees the new value.
        super.onSetItemData(listPosition, baseItem);
    }
}
