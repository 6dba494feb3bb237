/*
 * Turns server setting groups into list items. Each group with a non-null entry list becomes one
 * built group item, in which entries with options become choice rows and the others become on/off
 * switches. Row ids count up across all groups, and the fragment passed in is attached as the
 * event listener of every group.
 */
package com.evbevan.app.ui.pages.account.setting.notification.fragment;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SettingEntry;
import com.evbevan.app.data.model.SettingEntryGroup;
import com.evbevan.app.data.model.SettingEntryOption;
import com.evbevan.app.ui.global.items.setting.SettingGroupItemBuilder;

import java.util.ArrayList;
import java.util.List;

public class SettingNotificationDataConverter {

    /**
     * List of items.
     */
    private final List<BaseItem> mItems = new ArrayList<>();

    /**
     * Constructor.
     *
     * @param groups   The list of group items to be converted.
     * @param listener The setting item event listener.
     */
    public SettingNotificationDataConverter(List<SettingEntryGroup> groups, SettingNotificationFragment listener) {
        // The counter is shared by all groups, so ids stay unique across the whole list; for
        // example, groups with 3 and 2 entries get ids 0 to 2 and 3 to 4.
        int id = 0;
        for (SettingEntryGroup group : groups) {
            List<SettingEntry> settings = group.getItems();
            // A group whose entry list is null produces no item at all, while an empty list still
            // yields a group item with no rows.
            if (settings != null) {
                final SettingGroupItemBuilder builder = new SettingGroupItemBuilder().setTitle(group.getTitle());
                for (SettingEntry settingEntry : settings) {
                    final List<SettingEntryOption> options = settingEntry.getOptions();
                    // A non-empty options list makes a choice row; a null or empty list falls back
                    // to a switch.
                    if (options != null && options.size() > 0) { // Choice
                        final String key = settingEntry.getName();
                        builder.addChoiceItem(id, settingEntry.getTitle(), options, key, settingEntry.getValue());
                    } else { // Toggle
                        final String key = settingEntry.getName();
                        // Any stored value above zero counts as on, so 1 is on and 0 or a negative
                        // value is off.
                        final boolean isToggled = settingEntry.getValue() > 0L;
                        builder.addSwitchItem(id, settingEntry.getTitle(), key, isToggled);
                    }
                    id++;
                }
                builder.setItemEventListener(listener);
                mItems.add(builder.build());
            }
        }
    }

    /**
     * Gets the list of items.
     */
    public List<BaseItem> getItems() {
        return mItems;
    }

}
