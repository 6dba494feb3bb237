/*
 * Holds a setting row whose value is one of a list of options. The selected value is kept as a
 * long and is resolved to its matching option only when asked for.
 */
package com.evbevan.app.ui.global.items.setting;

import com.evbevan.app.data.model.SettingEntryOption;

import java.util.List;
import java.util.Objects;

public class SettingItemChoice extends SettingItemBase {

    private final String mName;
    private final List<SettingEntryOption> mOptions;

    private long mValue;

    public SettingItemChoice(int id, String title, List<SettingEntryOption> options, String name, long value) {
        super(id, null, title);
        mOptions = options;
        mName = name;
        mValue = value;
    }

    /**
     * Returns the first option whose value equals mValue, or null when the list is null, empty or
     * has no match. The match uses Objects.equals on the boxed mValue. For example, a value of 2
     * with options valued 1 and 2 returns the second option.
     */
    public SettingEntryOption getCurrentChoice() {
        if (mOptions == null || mOptions.size() == 0) {
            return null;
        }
        return mOptions.stream().filter(option -> Objects.equals(option.getValue(), mValue)).findFirst().orElse(null);
    }

    public long getValue() {
        return mValue;
    }

    public void setValue(long value) {
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public List<SettingEntryOption> getOptions() {
        return mOptions;
    }
}
