/*
 * Represents the logo row, which uses the app version name as its title and has no icon.
 */
package com.evbevan.app.ui.global.items.setting;

import com.evbevan.app.ApplicationHelper;

public class SettingItemLogo extends SettingItemBase {

    public SettingItemLogo(int id) {
        super(id, null, ApplicationHelper.getVersionName());
    }
}
