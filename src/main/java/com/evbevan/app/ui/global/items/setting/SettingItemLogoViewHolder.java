/*
 * Shows a SettingItemLogo's title, which is the version name, in a single text view.
 */
package com.evbevan.app.ui.global.items.setting;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;

public class SettingItemLogoViewHolder extends SettingItemBaseViewHolder {

    private final TextView mTextLogo;

    SettingItemLogoViewHolder(View itemView, OnSettingItemEventListener settingItemEventListener) {
        super(itemView, settingItemEventListener);
        mTextLogo = itemView.findViewById(R.id.item_setting_logo);
    }

    @Override
    public void onSetItemData(int position, SettingItemBase settingItem) {
        // Unlike the other holders, this one does not cast blindly. Any other item type is
        // skipped, so the text from the previous binding stays.
        if (!(settingItem instanceof SettingItemLogo)) {
            return;
        }
        SettingItemLogo logoItem = (SettingItemLogo) settingItem;
        mTextLogo.setText(logoItem.getTitle());
    }
}
