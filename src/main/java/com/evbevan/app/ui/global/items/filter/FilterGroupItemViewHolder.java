/*
 * Binds a FilterGroupItem to a row made of an optional title and a Material ChipGroup. The options
 * set the title and the selection mode. FilterItemHelper then rebuilds the chips from the item's
 * filters, pre-checks the defaults and wires up the item's listener.
 */
package com.evbevan.app.ui.global.items.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * View holder for dynamic list item: filter
 */
public class FilterGroupItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final ChipGroup mChipGroup;

    public FilterGroupItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mTextTitle = itemView.findViewById(R.id.item_filter_group_title);
        mChipGroup = itemView.findViewById(R.id.item_filter_group_chip_group);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        if (!(baseItem instanceof FilterGroupItem)) {
            return;
        }

        FilterGroupItem item = (FilterGroupItem) baseItem;
        FilterGroupOptions groupOptions = item.getGroupOptions();

        // With no options, or with a null title, the title view is removed from the layout instead
        // of being left blank.
        if (groupOptions != null && groupOptions.getTitle() != null) {
            mTextTitle.setVisibility(View.VISIBLE);
            mTextTitle.setText(groupOptions.getTitle());
        } else {
            mTextTitle.setVisibility(View.GONE);
        }

        // Missing options mean single selection with one chip always required; an options object
        // instead applies its own flags, which default to false.
        mChipGroup.setSingleSelection(groupOptions == null || groupOptions.isSingleSelection());
        mChipGroup.setSelectionRequired(groupOptions == null || groupOptions.isSelectionRequired());

        // Chips are rebuilt on every bind, because the helper clears the group first.
        FilterItemHelper.showFilterGroup(
                LayoutInflater.from(itemView.getContext()),
                mChipGroup,
                item.getFilters(),
                groupOptions == null ? null : groupOptions.getDefaultFilters(),
                item.getItemCheckedEventListener()
        );
    }
}
