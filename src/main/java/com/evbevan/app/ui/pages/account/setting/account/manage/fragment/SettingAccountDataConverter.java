/*
 * Turns the logged-in user into the list items shown on the account settings screen. The list is a
 * group with the phone and password entries, a spacer divider, then a group holding only the
 * delete entry. Each entry is tagged with an id constant from the fragment. The fragment is set as
 * each group's item listener, so taps come back to it.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage.fragment;

import android.content.res.Resources;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.setting.SettingGroupItemBuilder;
import com.evbevan.app.ui.global.items.utils.ListDividerItem;

import java.util.ArrayList;
import java.util.List;

public class SettingAccountDataConverter {

    /**
     * Filled once in the constructor and handed out by getItems; stays empty when the user is
     * null.
     */
    private final List<BaseItem> mItems = new ArrayList<>();

    public SettingAccountDataConverter(final User user, final SettingAccountFragment fragment) {
        // A null user yields no items at all, so the screen receives an empty list rather than
        // partial entries.
        if (user == null) {
            return;
        }

        Resources resources = fragment.getResources();

        // The phone value is masked through the UI helper when a phone exists, otherwise it shows
        // the not-set text. The password value shows set or not-set from the boolean helper
        // applied to getPasswordSet.
        mItems.add(
                new SettingGroupItemBuilder()
                        .addEntryItem(
                                SettingAccountFragment.SETTING_ITEM_ACCOUNT_PHONE,
                                null,
                                resources.getString(R.string.setting_item_account_phone),
                                user.getPhone() != null ? UiHelper.sensitivePhoneNumber(user.getPhone()) : resources.getString(R.string.is_not_set),
                                0,
                                true
                        )
                        .addEntryItem(
                                SettingAccountFragment.SETTING_ITEM_ACCOUNT_PASSWORD,
                                null,
                                resources.getString(R.string.setting_item_account_password),
                                UiHelper.getBoolValue(user.getPasswordSet()) ? resources.getString(R.string.is_set) : resources.getString(R.string.is_not_set),
                                0,
                                true
                        )
                        .setItemEventListener(fragment)
                        .build()
        );

        // Space-type divider separating the phone and password group from the delete group.
        mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_SPACE, false));

        // The delete entry passes null as its value, so it carries no value text.
        mItems.add(
                new SettingGroupItemBuilder()
                        .addEntryItem(
                                SettingAccountFragment.SETTING_ITEM_ACCOUNT_DELETE,
                                null,
                                resources.getString(R.string.setting_item_account_delete),
                                null,
                                0,
                                true
                        )
                        .setItemEventListener(fragment)
                        .build()
        );
    }

    /**
     * Returns the internal list itself, not a copy, so changes by the caller affect this
     * converter's items.
     */
    public List<BaseItem> getItems() {
        return mItems;
    }

}
