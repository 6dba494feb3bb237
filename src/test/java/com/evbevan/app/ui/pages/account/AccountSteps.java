package com.evbevan.app.ui.pages.account;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.server.StubServer;

import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Steps shared by the account job tests: the SMS captcha dialog, and clicking a row of a settings
 * list by its text.
 */
public final class AccountSteps extends JobTestBase {

    private AccountSteps() {
    }

    /**
     * After the send link was clicked: types the captcha the server drew for the phone into the
     * dialog, confirms, waits for the countdown to start and returns the SMS code sent.
     */
    public static String passCaptcha(StubServer server, String phone, TextView sendLink) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_captcha_input) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String captcha = null;
        synchronized (server.getState()) {
            for (Map.Entry<String, String[]> e : server.getState().captchas.entrySet()) {
                if (e.getValue()[1].equals(phone)) {
                    captcha = e.getValue()[0];
                }
            }
        }
        assertNotNull(captcha);
        ((EditText) dialog.findViewById(R.id.dialog_captcha_input)).setText(captcha);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !sendLink.isEnabled());
        synchronized (server.getState()) {
            return server.getState().smsCodes.get(phone);
        }
    }

    /**
     * Lays the activity out again (lists bind their rows), then clicks the row showing text: the
     * nearest ancestor of the text that listens for clicks.
     */
    public static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    /**
     * Clicks the row showing text under root (e.g. a dialog's window).
     */
    public static void clickRow(View root, String text) {
        waitFor(() -> TestViews.withText(TestViews.layout(root), text) != null);
        click(TestViews.clickable(TestViews.withText(root, text)));
    }
}
