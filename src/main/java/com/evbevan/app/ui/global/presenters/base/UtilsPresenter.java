package com.evbevan.app.ui.global.presenters.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.helpers.UiHelper;

public class UtilsPresenter {

    private final DataManager mDataManager;

    public UtilsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Flips against the mode now in effect. The stored 1 and 2 are AppCompatDelegate's
     * MODE_NIGHT_NO and MODE_NIGHT_YES, so dark becomes 1 and light becomes 2.
     */
    public void toggleDarkMode(Context context) {
        boolean isDarkMode = UiHelper.isDarkMode(context);
        // Switch now
        AppCompatDelegate.setDefaultNightMode(isDarkMode ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
        // Update preferences
        mDataManager.setDarkMode(isDarkMode ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }

    /**
     * Leaving follow-system always switches to light (MODE_NIGHT_NO) and stores it, whatever the
     * system theme is. Entering it stores MODE_NIGHT_FOLLOW_SYSTEM.
     */
    public void toggleDarkModeFollowSystem() {
        int darkMode = mDataManager.getDarkMode();
        boolean followSystem = darkMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        // Update preferences, then switch now
        mDataManager.setDarkMode(followSystem ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        AppCompatDelegate.setDefaultNightMode(followSystem ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
