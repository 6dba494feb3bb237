/*
 * Tests the account security screen by building each activity with Robolectric, clicking one of
 * its rows, taking the intent it started and building the next screen from that intent. A flow
 * that needs a text code clicks send, gets the code from AccountSteps.passCaptcha with the test
 * server, types it and submits. It then confirms the success dialog and checks the server's state
 * and that no user is logged in locally any more. The delete flow runs twice in one test: once
 * cancelled from a recreated screen and once confirmed, so alice is marked deleted only at the
 * end.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.account.AccountSteps;
import com.evbevan.app.ui.pages.account.setting.account.delete.DeleteAccountActivity;
import com.evbevan.app.ui.pages.account.setting.account.password.SettingPasswordActivity;
import com.evbevan.app.ui.pages.account.setting.account.phone.SettingPhoneActivity;

import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Account security (SettingAccountActivity) and its three flows: set or change the
 * password, change the phone, delete the account.
 */
public class SettingAccountTest extends JobTestBase {

    /** Opens account security and clicks the entry titled by titleId; returns the started screen. */
    private Intent openEntry(int titleId) {
        // The account screen is built fresh on each call and not kept; callers only get the intent
        // of the screen it started.
        SettingAccountActivity activity = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();
        AccountSteps.clickRow(activity, activity.getString(titleId));
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call would
        // not return it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the dialog showing message, then confirms it. */
    private static void confirmDialog(String message) {
        // The wait matches the dialog by its message, not only by being the latest one showing.
        // Any other dialog on screen therefore does not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestViews.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the confirming one in both dialogs this is used for.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void changePassword() {
        passFirstRun();
        login("13800000003", "carol123");
        SettingAccountActivity account = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();
        TestViews.layout(account.getWindow().getDecorView());
        // The phone is shown masked, the password as set.
        assertNotNull(TestViews.withText(account.getWindow().getDecorView(), account.getString(R.string.is_set)));
        AccountSteps.clickRow(account, account.getString(R.string.setting_item_account_password));
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(SettingPasswordActivity.class.getName(), intent.getComponent().getClassName());

        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class, intent).setup().get();
        TextView submit = activity.findViewById(R.id.fragment_setting_password_submit);
        ((EditText) activity.findViewById(R.id.fragment_setting_password_password)).setText("carolnew1");
        // The new password alone is not enough to submit, because the SMS code is still empty.
        assertFalse(submit.isEnabled());
        TextView send = activity.findViewById(R.id.fragment_setting_password_sms_send);
        click(send);
        // The code is fetched for carol's number, 13800000003, the one she logged in with.
        String code = AccountSteps.passCaptcha(sServer, "13800000003", send);
        ((EditText) activity.findViewById(R.id.fragment_setting_password_sms_code)).setText(code);
        click(submit);
        confirmDialog(activity.getString(R.string.update_password_success));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The session ends with the change; the new password logs in.
        assertNull(dataManager().getLoginUser());
        assertEquals("carol", login("13800000003", "carolnew1").getUser().getName());
    }

    @Test
    public void changePhone() {
        passFirstRun();
        login("13800000002", "bob123");
        Intent intent = openEntry(R.string.setting_item_account_phone);
        assertEquals(SettingPhoneActivity.class.getName(), intent.getComponent().getClassName());
        SettingPhoneActivity activity = Robolectric.buildActivity(SettingPhoneActivity.class, intent).setup().get();
        EditText current = activity.findViewById(R.id.fragment_setting_phone_change_current_phone);
        EditText target = activity.findViewById(R.id.fragment_setting_phone_change_target_phone);
        TextView submit = activity.findViewById(R.id.fragment_setting_phone_change_submit);

        // The current number must match the account's.
        current.setText("13800000009");
        target.setText("13900000002");
        click(submit);
        assertEquals(activity.getString(R.string.current_phone_number_mismatch), ShadowToast.getTextOfLatestToast());
        // A number another account uses is refused by the server.
        current.setText("13800000002");
        target.setText("13800000003");
        click(submit);
        waitFor(() -> "This phone number is already used".equals(ShadowToast.getTextOfLatestToast()));

        target.setText("13900000002");
        click(submit);
        // The authentication step's views only exist once the form is accepted, so the wait looks
        // for its send button before it is found and clicked.
        waitFor(() -> activity.findViewById(R.id.fragment_account_authentication_sms_send) != null);
        TextView send = activity.findViewById(R.id.fragment_account_authentication_sms_send);
        click(send);
        // The code is requested for the target number 13900000002, not the current one.
        String code = AccountSteps.passCaptcha(sServer, "13900000002", send);
        ((EditText) activity.findViewById(R.id.fragment_account_authentication_sms_code)).setText(code);
        click(activity.findViewById(R.id.fragment_account_authentication_submit));
        confirmDialog(activity.getString(R.string.update_phone_number_success));
        waitFor(activity::isFinishing);
        // users is keyed by id, and bob is id 2; the server must now hold the new number for him.
        assertEquals("13900000002", sServer.getState().users.get(2L).phone);
        assertNull(dataManager().getLoginUser());
    }

    /**
     * Takes the logged-in alice's delete-account flow through the agreements and SMS steps to the
     * confirmation step. If recreate, the screen is recreated (as on rotation) on the SMS step: it
     * shows that step alone, and the flow goes on from there.
     */
    private DeleteAccountActivity toConfirmation(boolean recreate) {
        Intent intent = openEntry(R.string.setting_item_account_delete);
        assertEquals(DeleteAccountActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so that the activity can be recreated after the agreements step.
        ActivityController<DeleteAccountActivity> controller = Robolectric.buildActivity(DeleteAccountActivity.class, intent).setup();
        DeleteAccountActivity first = controller.get();

        // The agreements page loads; the box can be ticked once the page has finished.
        WebView web = first.findViewById(R.id.fragment_delete_account_agreements_web_view);
        TextView tick = first.findViewById(R.id.fragment_delete_account_agreements_checkbox);
        TextView next = first.findViewById(R.id.fragment_delete_account_agreements_submit);
        // The page's data must contain the expected text before the checkbox is tested.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Before deleting your account"));
        // The checkbox stays disabled until the page reports that it has finished.
        assertFalse(tick.isEnabled());
        // onPageFinished is called by hand on the WebView's client; this is what enables the
        // checkbox.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        // The next button needs the ticked box, so it is still disabled here.
        assertFalse(next.isEnabled());
        click(tick);
        click(next);
        // With recreate, the rebuilt instance is taken from the controller, and every step below
        // works on it.
        DeleteAccountActivity activity = recreate ? controller.recreate().get() : first;
        // No agreements submit button means the agreements step is no longer shown, on the
        // recreated screen too.
        assertNull(activity.findViewById(R.id.fragment_delete_account_agreements_submit));

        TextView send = activity.findViewById(R.id.fragment_account_authentication_sms_send);
        click(send);
        // The code is for alice's number, 13800000001, which the calling test logs in with.
        String code = AccountSteps.passCaptcha(sServer, "13800000001", send);
        ((EditText) activity.findViewById(R.id.fragment_account_authentication_sms_code)).setText(code);
        click(activity.findViewById(R.id.fragment_account_authentication_submit));
        // Returns as soon as the confirmation step shows, with neither of its buttons clicked yet.
        waitFor(() -> activity.findViewById(R.id.fragment_delete_account_confirmation_confirm) != null);
        return activity;
    }

    @Test
    public void deleteAccount() {
        passFirstRun();
        login("13800000001", "alice123");
        // Recreated (as on rotation) while the agreements are on the way: the late answer reaches
        // no destroyed step.
        TestScheduler held = holdRequests();
        Robolectric.buildActivity(DeleteAccountActivity.class, openEntry(R.string.setting_item_account_delete)).setup().recreate();
        assertEquals(List.of(), answerHeld(held));
        // Cancel on the confirmation step (of a flow recreated on its SMS step) keeps the account.
        DeleteAccountActivity cancelled = toConfirmation(true);
        click(cancelled.findViewById(R.id.fragment_delete_account_confirmation_cancel));
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertFalse(sServer.getState().users.get(1L).deleted);

        // The second pass is not recreated, and this time the confirmation step is confirmed.
        DeleteAccountActivity activity = toConfirmation(false);
        click(activity.findViewById(R.id.fragment_delete_account_confirmation_confirm));
        // Confirm opens one more dialog; only after it is accepted does the screen finish and the
        // server mark alice deleted.
        confirmDialog(activity.getString(R.string.alert_dialog_message_delete_account));
        waitFor(activity::isFinishing);
        assertTrue(sServer.getState().users.get(1L).deleted);
        assertNull(dataManager().getLoginUser());
    }
}
