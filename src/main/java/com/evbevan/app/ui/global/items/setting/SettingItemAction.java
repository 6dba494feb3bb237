/*
 * A setting item holding only an id, a title and an action type. SettingItemActionViewHolder
 * colors ACTION_TYPE_NORMAL with the normal text color and ACTION_TYPE_DANGER with the error
 * color.
 */
package com.evbevan.app.ui.global.items.setting;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingItemAction extends SettingItemBase {
    public final static int ACTION_TYPE_NORMAL = 0;
    public final static int ACTION_TYPE_DANGER = 1;

    private final int mActionType;

    public SettingItemAction(int id, @Nullable Drawable icon, @NonNull String title, int actionType) {
        super(id, icon, title);
        mActionType = actionType;
    }

    public int getActionType() {
        return mActionType;
    }
}
