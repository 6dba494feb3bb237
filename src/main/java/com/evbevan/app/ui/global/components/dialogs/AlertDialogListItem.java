/*
 * Row model for AlertDialogListAdapter: a fixed title, an optional icon resource id that defaults
 * to 0, and an enabled flag that defaults to true. toString returns the title, which the adapter
 * displays.
 */
package com.evbevan.app.ui.global.components.dialogs;

import androidx.annotation.NonNull;

public class AlertDialogListItem {

    private final String mTitle;
    private int mIconId;
    private boolean mEnabled;

    public AlertDialogListItem(String title) {
        mTitle = title;
        mEnabled = true;
    }

    public AlertDialogListItem setIcon(int iconId) {
        mIconId = iconId;
        return this;
    }

    public int getIconId() {
        return mIconId;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public AlertDialogListItem setEnabled(boolean enabled) {
        mEnabled = enabled;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return mTitle;
    }
}
