/*
 * Shows an image input group as a title plus a nested RecyclerView laid out as a three-column
 * grid. The constructor sets up the inner list once and forwards its item and sub-view clicks to
 * the outer listener, so the screen receives taps on single images or on the add slot. Each bind
 * sets the count title and replaces the inner list's contents with items built from the group.
 */
package com.evbevan.app.ui.global.items.input;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class InputGroupImageListItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final RecyclerView mListView;

    public InputGroupImageListItemViewHolder(View itemView, OnBaseItemListEventListener eventListener, int viewType) {
        super(itemView, eventListener, viewType);

        mTextTitle = itemView.findViewById(R.id.item_input_group_image_list_title);
        mListView = itemView.findViewById(R.id.item_input_group_image_list_list_view);

        // The anonymous listener closes over the constructor's eventListener, which may be null,
        // so both click paths check it before forwarding.
        BaseItemHelper.initListView(mListView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView listView, BaseItemAdapter itemAdapter) {
                BaseItemHelper.setListViewGridLayout(listView, itemAdapter, 3, false);
            }

            @Override
            public void onListItemClick(int position, BaseItem baseItem, RecyclerView.Adapter<?> adapter) {
                if (eventListener != null) {
                    eventListener.onListItemClick(position, baseItem, adapter);
                }
            }

            @Override
            public void onListItemSubViewClick(View clickedView, int position, BaseItem baseItem, RecyclerView.Adapter<?> adapter) {
                if (eventListener != null) {
                    eventListener.onListItemSubViewClick(clickedView, position, baseItem, adapter);
                }
            }
        });
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        if (!(baseItem instanceof InputGroupImageListItem)) {
            return;
        }

        final InputGroupImageListItem inputGroupImageListItem = (InputGroupImageListItem) baseItem;

        mTextTitle.setText(inputGroupImageListItem.getTitle());

        // getInputImageItems builds new item objects on every call, so each bind hands the inner
        // list a fresh list, with the add slot included while below the limit.
        BaseItemHelper.updateListView(mListView, inputGroupImageListItem.getInputImageItems());
    }
}
