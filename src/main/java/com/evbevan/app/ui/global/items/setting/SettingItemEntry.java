package com.evbevan.app.ui.global.items.setting;

import android.graphics.drawable.Drawable;

public class SettingItemEntry extends SettingItemBase {

    /**
     * Fixed at construction; only the note and the badge count can change afterwards.
     */
    private final boolean mShowIndicator;

    /**
     * The sign selects the badge mode described on getBadgeCount.
     */
    private int mBadgeCount;
    private String mNote;

    SettingItemEntry(int id, Drawable icon, String title, String note, int badgeCount, boolean showIndicator) {
        super(id, icon, title);
        mNote = note;
        mBadgeCount = badgeCount;
        mShowIndicator = showIndicator;
    }

    String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        mNote = note;
    }

    boolean showIndicator() {
        return mShowIndicator;
    }

    /**
     * Get status of the badge.
     *
     * @return A positive value if badge count available<br/>
     * Or<br/>
     * 0 if no badge available<br/>
     * Or<br/>
     * negative if badge placeholder available
     */
    public int getBadgeCount() {
        return mBadgeCount;
    }

    public void setBadgeCount(int count) {
        mBadgeCount = count;
    }
}
