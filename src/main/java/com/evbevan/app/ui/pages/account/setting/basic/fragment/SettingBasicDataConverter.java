/*
 * Builds the ordered rows of the basic settings screen from the login state and the dark-mode
 * flag. The constructor does all the work: it assembles grouped setting items separated by space
 * dividers and makes the passed fragment the event listener of every group. The fragment's integer
 * id constants tag each row so its click handlers can tell them apart. getItems then hands back
 * that finished list.
 */
package com.evbevan.app.ui.pages.account.setting.basic.fragment;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.setting.SettingGroupItemBuilder;
import com.evbevan.app.ui.global.items.utils.ListDividerItem;

import java.util.ArrayList;
import java.util.List;

public class SettingBasicDataConverter {

    /**
     * Filled once in the constructor; getItems returns this same list object, so a caller's
     * changes to it are visible here too.
     */
    private final List<BaseItem> mItems = new ArrayList<>();

    public SettingBasicDataConverter(
            LoginInfo loginInfo,
            boolean isDarkModeFollowSystem,
            SettingBasicFragment fragment
    ) {
        Resources res = ApplicationHelper.getResources();

        BaseItem accountItem = new SettingGroupItemBuilder()
                .addEntryItem(SettingBasicFragment.SETTING_ITEM_ACCOUNT, null, res.getString(R.string.setting_item_account), null, 0, true)
                .addEntryItem(SettingBasicFragment.SETTING_ITEM_NOTIFICATION, null, res.getString(R.string.setting_item_notification), null, 0, true)
                .setItemEventListener(fragment)
                .build();
        mItems.add(accountItem);
        mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_SPACE, false));

        // The switch starts in the state passed in. The cache row's note shows the cache size
        // measured now, formatted for display, and the fragment refreshes that note after a clear.
        BaseItem appearanceItem = new SettingGroupItemBuilder()
                .addSwitchItem(SettingBasicFragment.SETTING_ITEM_DARK_MODE_FOLLOW_SYSTEM, res.getString(R.string.setting_item_dark_mode_follow_system), null, isDarkModeFollowSystem)
                .addEntryItem(
                        SettingBasicFragment.SETTING_ITEM_CACHE,
                        null,
                        res.getString(R.string.setting_item_cache),
                        UiHelper.formatFileSize(ApplicationHelper.getCacheSize()),
                        0,
                        true)
                .setItemEventListener(fragment)
                .build();
        mItems.add(appearanceItem);
        mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_SPACE, false));

        BaseItem aboutItem = new SettingGroupItemBuilder()
                .addEntryItem(SettingBasicFragment.SETTING_ITEM_ABOUT, null, res.getString(R.string.setting_item_about), null, 0, true)
                .addEntryItem(SettingBasicFragment.SETTING_ITEM_SHARE, null, res.getString(R.string.setting_item_share), null, 0, true)
                .setItemEventListener(fragment)
                .build();
        mItems.add(aboutItem);

        // only show Logout if user has been logged in
        if (loginInfo != null) {
            mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_SPACE, false));

            BaseItem logoutItem = new SettingGroupItemBuilder()
                    .addActionItem(SettingBasicFragment.SETTING_ITEM_LOGOUT, res.getString(R.string.setting_item_logout), 1)
                    .setItemEventListener(fragment)
                    .build();
            mItems.add(logoutItem);
        }
    }

    public List<BaseItem> getItems() {
        return mItems;
    }
}
