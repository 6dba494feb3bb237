/*
 * Robolectric tests of dark mode. One drives the account tab's toolbar toggle on MainActivity, and
 * one drives the follow-system switch row on SettingBasicActivity. Both check the stored choice
 * from dataManager and the mode AppCompatDelegate applies. The @After hook puts the process-wide
 * night mode back to light so later tests start the same way.
 */
package com.evbevan.app.ui.main.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.pages.account.setting.basic.SettingBasicActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Dark mode. The account tab's toolbar toggle switches light/dark and stores the choice
 * (pref DARK_MODE); "follow system" in the settings turns following the system on and off.
 */
public class DarkModeTest extends JobTestBase {

    @After
    public void backToLight() {
        // The night mode is process-wide; the next test's Application sets it from its prefs.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * The toggle's checked state is the inverse of dark mode: checked while light, unchecked once
     * dark.
     */
    @Test
    public void accountToolbarTogglesDarkMode() {
        passFirstRun();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.main_navigation_account));
        CheckedTextView toggle = controller.get().findViewById(R.id.fragment_account_toolbar_dark_mode);
        assertTrue(toggle.isChecked());
        assertFalse(UiHelper.isDarkMode(controller.get()));

        click(toggle);
        // Idling the main looper runs the work the mode change posts before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, dataManager().getDarkMode());
        // The toggle is looked up again after the mode change rather than reusing the first
        // reference.
        MainActivity shown = controller.get();
        assertTrue(UiHelper.isDarkMode(shown));
        CheckedTextView shownToggle = shown.findViewById(R.id.fragment_account_toolbar_dark_mode);
        assertFalse(shownToggle.isChecked());

        click(shownToggle);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking again turns dark mode off, stores MODE_NIGHT_NO and shows the light theme.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, dataManager().getDarkMode());
        assertFalse(UiHelper.isDarkMode(controller.get()));
    }

    /**
     * Finds the settings row by its title id and text, then takes the switch from the same parent.
     * Returns null until that row exists.
     */
    private static SwitchMaterial followSystemSwitch(Activity activity, String title) {
        TextView text = TestViews.find(activity.getWindow().getDecorView(), TextView.class,
                t -> t.getId() == R.id.item_setting_toggle_title && title.contentEquals(t.getText()));
        return text == null ? null : ((View) text.getParent()).findViewById(R.id.item_setting_toggle_switch);
    }

    @Test
    public void settingsFollowSystemTurnsOnAndOff() {
        passFirstRun();
        SettingBasicActivity activity = Robolectric.buildActivity(SettingBasicActivity.class).setup().get();
        String title = activity.getString(R.string.setting_item_dark_mode_follow_system);
        // The settings list fills in asynchronously, so the test waits for the row before reading
        // its switch.
        waitFor(() -> followSystemSwitch(activity, title) != null);
        SwitchMaterial follow = followSystemSwitch(activity, title);
        assertFalse(follow.isChecked());

        click(follow);
        // Turning the switch on both stores MODE_NIGHT_FOLLOW_SYSTEM and applies it in the same
        // click.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, dataManager().getDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        // The switch is found anew after the change rather than reusing follow.
        SwitchMaterial again = followSystemSwitch(activity, title);
        assertNotNull(again);
        click(again);
        // Turning it off here gives MODE_NIGHT_NO, the light mode the test started in.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, dataManager().getDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
