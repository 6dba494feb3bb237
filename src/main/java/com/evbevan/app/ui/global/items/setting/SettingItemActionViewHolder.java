/*
 * Shows an action setting's title in a color picked by its action type. The color comes from theme
 * attributes resolved through the title view's context, so the current theme applies.
 */
package com.evbevan.app.ui.global.items.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;

public class SettingItemActionViewHolder extends SettingItemBaseViewHolder {
    private final TextView mTextTitle;

    SettingItemActionViewHolder(@NonNull View itemView, @NonNull OnSettingItemEventListener settingItemEventListener) {
        super(itemView, settingItemEventListener);
        mTextTitle = itemView.findViewById(R.id.item_setting_action_title);
    }

    @Override
    public void onSetItemData(int position, @NonNull SettingItemBase settingItem) {
        // setItemData in the base holder has already set the click listener before this runs, so
        // returning here still leaves the row clickable.
        if (!(settingItem instanceof SettingItemAction)) {
            return;
        }
        SettingItemAction itemAction = (SettingItemAction) settingItem;

        // Set title
        mTextTitle.setText(itemAction.getTitle());

        // Set the color according to the action type
        final int actionType = itemAction.getActionType();
        // Only the two known types set a color; any other value keeps the color left by an earlier
        // bind or by the layout.
        switch (actionType) {
            case SettingItemAction.ACTION_TYPE_NORMAL:
                mTextTitle.setTextColor(UiHelper.getThemeColor(mTextTitle.getContext(), R.attr.textColorNormal));
                break;
            case SettingItemAction.ACTION_TYPE_DANGER:
                mTextTitle.setTextColor(UiHelper.getThemeColor(mTextTitle.getContext(), R.attr.colorError));
                break;
        }
    }
}
