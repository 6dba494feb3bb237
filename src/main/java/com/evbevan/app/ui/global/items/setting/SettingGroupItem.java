/*
 * A list item that bundles an optional title, the setting items shown under it and the listener
 * that receives their events. The constructor copies the items into its own list, so later changes
 * to the caller's list do not reach the group. A null list gives an empty group.
 */
package com.evbevan.app.ui.global.items.setting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbevan.app.data.model.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class SettingGroupItem extends BaseItem {
    private final String mTitle;
    private final List<SettingItemBase> mItems;
    private final OnSettingItemEventListener mItemEventListener;

    public SettingGroupItem(@Nullable String title, @NonNull List<SettingItemBase> items, @NonNull OnSettingItemEventListener eventListener) {
        mTitle = title;
        mItems = new ArrayList<>();
        if (items != null) {
            mItems.addAll(items);
        }
        mItemEventListener = eventListener;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public List<SettingItemBase> getItems() {
        return mItems;
    }

    @NonNull
    public OnSettingItemEventListener getItemEventListener() {
        return mItemEventListener;
    }
}
