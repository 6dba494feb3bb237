/*
 * Collects setting items in the order the add methods are called, then turns them, with a title
 * and event listener, into a SettingGroupItem. Each add method wraps its arguments in the matching
 * SettingItemBase subclass and appends it. All but addChoiceItem return the builder so calls
 * chain; addChoiceItem returns nothing and has to stand as its own statement.
 */
package com.evbevan.app.ui.global.items.setting;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbevan.app.data.model.SettingEntryOption;

import java.util.ArrayList;
import java.util.List;

public class SettingGroupItemBuilder {
    private final List<SettingItemBase> mItems = new ArrayList<>();
    private String mTitle;
    private OnSettingItemEventListener mItemEventListener;

    /**
     * Title and listener are passed as they are, so calling build before setTitle gives a group
     * with no title. Because the group copies the list, you can call build, add more items and
     * build again to get two groups, and the first stays unchanged.
     */
    @NonNull
    public SettingGroupItem build() {
        return new SettingGroupItem(mTitle, mItems, mItemEventListener);
    }

    public SettingGroupItemBuilder setTitle(@NonNull String title) {
        mTitle = title;
        return this;
    }

    public SettingGroupItemBuilder setItemEventListener(@NonNull OnSettingItemEventListener itemEventListener) {
        mItemEventListener = itemEventListener;
        return this;
    }

    public SettingGroupItemBuilder addLogoItem(int id) {
        mItems.add(new SettingItemLogo(id));
        return this;
    }

    public SettingGroupItemBuilder addEntryItem(int id, @NonNull Drawable drawable, @NonNull String title, @Nullable String note, int badgeCount, boolean showIndicator) {
        SettingItemEntry entryItem = new SettingItemEntry(id, drawable, title, note, badgeCount, showIndicator);
        mItems.add(entryItem);
        return this;
    }

    public SettingGroupItemBuilder addSwitchItem(int id, @NonNull String title, @Nullable String name, boolean toggled) {
        SettingItemToggle toggleItem = new SettingItemToggle(id, title, name, toggled);
        mItems.add(toggleItem);
        return this;
    }

    public void addChoiceItem(int id, @NonNull String title, @NonNull List<SettingEntryOption> options, @NonNull String name, long value) {
        SettingItemChoice choiceItem = new SettingItemChoice(id, title, options, name, value);
        mItems.add(choiceItem);
    }

    public SettingGroupItemBuilder addActionItem(int id, @NonNull String title, int actionType) {
        // Action items get no icon.
        SettingItemAction actionItem = new SettingItemAction(id, null, title, actionType);
        mItems.add(actionItem);
        return this;
    }
}
