/*
 * Shows a SettingGroupItem as an optional heading above a nested RecyclerView of its setting
 * items. The nested list is set up once per holder, without a listener. Each bind hands the
 * group's items and listener to SettingItemHelper.updateSettingList, so the listener comes from
 * the bound group.
 */
package com.evbevan.app.ui.global.items.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class SettingGroupItemViewHolder extends BaseItemViewHolder {
    private final TextView mTextTitle;

    private final RecyclerView mListView;

    public SettingGroupItemViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mTextTitle = itemView.findViewById(R.id.item_setting_group_title);
        mListView = itemView.findViewById(R.id.item_setting_group_list_view);

        // Init list view
        SettingItemHelper.initSettingList(itemView.getContext(), mListView, null);
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        if (!(baseItem instanceof SettingGroupItem)) {
            return;
        }
        // Update group data
        SettingGroupItem groupItem = (SettingGroupItem) baseItem;
        // A null title hides the heading with GONE so it takes no space; any non-null title, even
        // an empty one, is shown. Both branches set visibility because the holder may be reused
        // from a group of the other kind.
        if (groupItem.getTitle() != null) {
            mTextTitle.setText(groupItem.getTitle());
            mTextTitle.setVisibility(View.VISIBLE);
        } else {
            mTextTitle.setVisibility(View.GONE);
        }
        SettingItemHelper.updateSettingList(mListView, groupItem.getItems(), groupItem.getItemEventListener());
    }
}
