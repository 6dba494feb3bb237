/*
 * Data every setting item shares, all fixed at construction: a numeric id, which
 * SettingItemAdapter.updateSettingItemImage uses to find image items, plus an optional icon and a
 * title.
 */
package com.evbevan.app.ui.global.items.setting;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SettingItemBase {
    private final int mId;
    private final Drawable mIcon;
    protected final String mTitle;

    public SettingItemBase(int id, @Nullable Drawable icon, @NonNull String title) {
        mTitle = title;
        mIcon = icon;
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public int getId() {
        return mId;
    }
}
