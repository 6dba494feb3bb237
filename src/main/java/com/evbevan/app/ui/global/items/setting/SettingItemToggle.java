/*
 * Holds an on/off setting row. The title and name are fixed, and the toggled state can be changed
 * through setToggled.
 */
package com.evbevan.app.ui.global.items.setting;

public class SettingItemToggle extends SettingItemBase {

    private final String mName;

    private boolean mToggled;

    public SettingItemToggle(int id, String title, String name, boolean value) {
        super(id, null, title);
        mName = name;
        mToggled = value;
    }

    public boolean isToggled() {
        return mToggled;
    }

    public void setToggled(boolean toggled) {
        mToggled = toggled;
    }

    public String getName() {
        return mName;
    }
}
