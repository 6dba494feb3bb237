/*
 * Tests the settings screen and the screens reached from it, following each started intent into a
 * newly built activity. The cache test puts a 300 KiB file in the app's cache directory before the
 * screen is built, then clicks the cache row and waits for the size to drop. The share test
 * recreates the screen while its menu is open and checks that the menu is gone before opening it
 * again. The logout test keeps the session token so it can check that the server has dropped it
 * after the user confirms.
 */
package com.evbevan.app.ui.pages.account.setting.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.account.AccountSteps;
import com.evbevan.app.ui.pages.account.setting.about.SettingAboutActivity;
import com.evbevan.app.ui.pages.page.detail.PageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The settings screen: cache size and clearing, about and legal pages, sharing the app,
 * logging out.
 */
public class SettingBasicTest extends JobTestBase {

    /**
     * Finds the view showing title and treats its parent as the row, then returns that row's note
     * text. It relies on the title view being a direct child of the row that holds
     * item_setting_entry_note. If no view shows the title, the call to getParent throws
     * NullPointerException.
     */
    private static String note(SettingBasicActivity activity, String title) {
        View row = (View) TestViews.withText(activity.getWindow().getDecorView(), title).getParent();
        return ((android.widget.TextView) row.findViewById(R.id.item_setting_entry_note)).getText().toString();
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws IOException {
        passFirstRun();
        // 300 * 1024 = 307200 bytes. The file is written before the screen is built, so the first
        // size shown includes it and is in kB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cache-filler.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        SettingBasicActivity activity = Robolectric.buildActivity(SettingBasicActivity.class).setup().get();
        String cache = activity.getString(R.string.setting_item_cache);
        TestViews.layout(activity.getWindow().getDecorView());
        assertTrue(note(activity, cache).endsWith("kB"));

        AccountSteps.clickRow(activity, cache);
        SettingBasicActivity shown = activity;
        // Clearing runs in the background, so the note is waited on until it reads "0 Bytes".
        waitFor(() -> note(shown, cache).equals("0 Bytes"));
        // The file itself must be deleted, not only the size shown.
        assertFalse(cached.exists());
        // Logged out: no logout row.
        assertNull(TestViews.withText(activity.getWindow().getDecorView(), activity.getString(R.string.setting_item_logout)));
    }

    @Test
    public void aboutOpensTheLegalPages() {
        passFirstRun();
        SettingBasicActivity activity = Robolectric.buildActivity(SettingBasicActivity.class).setup().get();
        AccountSteps.clickRow(activity, activity.getString(R.string.setting_item_about));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingAboutActivity.class.getName(), about.getComponent().getClassName());

        SettingAboutActivity aboutActivity = Robolectric.buildActivity(SettingAboutActivity.class, about).setup().get();
        AccountSteps.clickRow(aboutActivity, aboutActivity.getString(R.string.setting_item_terms));
        Intent page = shadowOf(aboutActivity).getNextStartedActivity();
        // The legal page is chosen by the DATA_KEY_PAGE_NAME extra. The page screen's title
        // arrives later, so it is waited on below.
        assertEquals("terms", page.getStringExtra("DATA_KEY_PAGE_NAME"));

        PageDetailActivity pageActivity = Robolectric.buildActivity(PageDetailActivity.class, page).setup().get();
        waitFor(() -> "Terms of service".equals(String.valueOf(pageActivity.getSupportActionBar().getTitle())));
    }

    @Test
    public void shareTheApp() {
        passFirstRun();
        ActivityController<SettingBasicActivity> controller = Robolectric.buildActivity(SettingBasicActivity.class).setup();
        // Recreated while the menu is open: the menu, whose taps would do nothing, is closed.
        AccountSteps.clickRow(controller.get(), controller.get().getString(R.string.setting_item_share));
        controller.recreate();
        // Idling the main looper runs the work queued by the recreation before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SettingBasicActivity activity = controller.get();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(
                com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuDialog.TAG));
        // The second click on the rebuilt screen opens a new menu, found by the same tag.
        AccountSteps.clickRow(activity, activity.getString(R.string.setting_item_share));
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(
                com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuDialog.TAG);
        assertNotNull(menu);
        AccountSteps.clickRow(menu.getDialog().getWindow().getDecorView(), activity.getString(R.string.bottom_sheet_menu_share_more));
        // The menu entry starts an ACTION_CHOOSER intent. The send intent inside it is read from
        // EXTRA_INTENT, and its text must be the app's share link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_share_link), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void logoutAfterConfirming() {
        passFirstRun();
        // The token is kept so that its removal from the server's tokens map can be checked after
        // logout.
        String token = login("13800000001", "alice123").getToken();
        SettingBasicActivity activity = Robolectric.buildActivity(SettingBasicActivity.class).setup().get();
        AccountSteps.clickRow(activity, activity.getString(R.string.setting_item_logout));
        // The dialog is taken at once, with no wait, so the click must show it straight away.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(activity::isFinishing);
        assertNull(dataManager().getLoginUser());
        assertFalse(sServer.getState().tokens.containsKey(token));
    }
}
