/*
 * Binds SettingItemToggle rows. It sets the title and the switch state, then installs a listener
 * that reports switch changes along with the adapter, position and item.
 */
package com.evbevan.app.ui.global.items.setting;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evbevan.app.R;

public class SettingItemToggleViewHolder extends SettingItemBaseViewHolder {

    private final TextView mTextTitle;
    private final SwitchMaterial mSwitch;

    public SettingItemToggleViewHolder(View itemView, OnSettingItemEventListener entryItemClickListener) {
        super(itemView, entryItemClickListener);
        mTextTitle = itemView.findViewById(R.id.item_setting_toggle_title);
        mSwitch = itemView.findViewById(R.id.item_setting_toggle_switch);
    }

    @Override
    public void onSetItemData(int position, SettingItemBase settingItem) {
        SettingItemToggle toggle = (SettingItemToggle) settingItem;
        mTextTitle.setText(toggle.getTitle());
        // Detach the listener of a recycled binding so setChecked doesn't report it
        mSwitch.setOnCheckedChangeListener(null);
        // The switch is set from the item's stored state, so a recycled row shows this item's
        // value and not the last one's.
        mSwitch.setChecked(toggle.isToggled());
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mItemEventListener != null) {
                // The item's stored state is not changed here. The listener receives the new
                // isChecked value and the item, and decides what to do with them.
                mItemEventListener.onSettingItemToggleChanged((SettingItemAdapter) getBindingAdapter(), position, toggle, isChecked);
            }
        });
    }
}
