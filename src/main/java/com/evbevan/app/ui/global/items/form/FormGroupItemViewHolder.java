/*
 * Shows a FormGroupItem as a nested list. The inner RecyclerView is set up once when the holder is
 * made, then refilled with the group's rows and listener on each bind.
 */
package com.evbevan.app.ui.global.items.form;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class FormGroupItemViewHolder extends BaseItemViewHolder {
    private final RecyclerView mListView;

    public FormGroupItemViewHolder(
            View itemView,
            OnBaseItemListEventListener itemEventListener,
            int subType
    ) {
        super(itemView, itemEventListener, subType);

        mListView = itemView.findViewById(R.id.item_form_group_list_view);
        // No listener yet; each bind supplies the group's own.
        FormItemHelper.initFormList(mListView, null);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Other item types leave the inner list as it was.
        if (!(baseItem instanceof FormGroupItem)) return;

        FormGroupItem item = (FormGroupItem) baseItem;
        FormItemHelper.updateFormList(mListView, item.getFormItems(), item.getItemEventListener());
    }
}
