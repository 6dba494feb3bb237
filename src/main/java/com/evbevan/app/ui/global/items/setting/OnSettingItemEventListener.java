package com.evbevan.app.ui.global.items.setting;

import androidx.annotation.NonNull;

/**
 * Only onSettingItemClick must be implemented. The choice and toggle callbacks default to doing
 * nothing.
 */
public interface OnSettingItemEventListener {
    void onSettingItemClick(@NonNull SettingItemAdapter adapter, int position, @NonNull SettingItemBase settingItem);

    default void onSettingItemChoiceShow(@NonNull SettingItemAdapter adapter, int position, @NonNull SettingItemChoice itemChoice) {
        // Handle the click of choice menu
    }

    default void onSettingItemToggleChanged(@NonNull SettingItemAdapter adapter, int position, @NonNull SettingItemToggle itemToggle, boolean toggled) {
        // Handle the change of state of switch
    }
}
