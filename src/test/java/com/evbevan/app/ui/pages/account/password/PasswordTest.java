/*
 * Covers PasswordActivity in mode 2, which retrieves a password by SMS. It also covers the legacy
 * account path: RetrieveAccountActivity logs in by user name, then hands over to PasswordActivity
 * in mode 1 to bind a phone. open() builds the activity with the mode in the "DATA_KEY_MODE"
 * extra. fill() runs the captcha step for the phone before typing the password and code. Both
 * tests also hold a submit with holdRequests, recreate the screen, and expect answerHeld to return
 * an empty list before running the real flow on a fresh instance.
 */
package com.evbevan.app.ui.pages.account.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.ui.pages.account.AccountSteps;
import com.evbevan.app.ui.pages.account.retrieve.RetrieveAccountActivity;

import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Retrieve a password by SMS (PasswordActivity mode 2); recover a legacy account and bind
 * a phone (RetrieveAccountActivity → legacyLogin → PasswordActivity mode 1 → bindPhone).
 */
public class PasswordTest extends JobTestBase {

    private PasswordActivity open(int mode) {
        // The mode extra decides the flow and title: 2 shows the retrieve-password title, 1 the
        // set-password title.
        Intent intent = new Intent().setClassName("com.evbevan.app", PasswordActivity.class.getName())
                .putExtra("DATA_KEY_MODE", mode);
        return Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
    }

    /** Fills the phone form: phone, the SMS code got through the captcha, the new password. */
    private void fill(PasswordActivity activity, String phone, String password, boolean rightCode) {
        ((EditText) activity.findViewById(R.id.fragment_set_password_by_phone_phone_number)).setText(phone);
        TextView send = activity.findViewById(R.id.fragment_set_password_by_phone_sms_send);
        click(send);
        // The send click must come first: passCaptcha waits for the dialog that click opens.
        String code = AccountSteps.passCaptcha(sServer, phone, send);
        ((EditText) activity.findViewById(R.id.fragment_set_password_by_phone_password)).setText(password);
        ((EditText) activity.findViewById(R.id.fragment_set_password_by_phone_sms_code)).setText(rightCode ? code : "000000".equals(code) ? "111111" : "000000");
    }

    @Test
    public void retrievePasswordBySms() {
        passFirstRun();
        PasswordActivity activity = open(2);
        assertEquals(activity.getString(R.string.activity_title_retrieve_password), activity.getSupportActionBar().getTitle().toString());
        TextView submit = activity.findViewById(R.id.fragment_set_password_by_phone_submit);
        // Submit stays disabled while the form is empty.
        assertFalse(submit.isEnabled());

        // A wrong code is refused with the server's message, and the password stays.
        fill(activity, "13800000002", "bobnew1", false);
        click(submit);
        waitFor(() -> "Wrong or expired verification code".equals(ShadowToast.getTextOfLatestToast()));
        // User 2's stored password is still the seeded one after the refused attempt.
        assertEquals("bob123", sServer.getState().users.get(2L).password);

        // Recreated (as on rotation) while the request is on the way: the late answer reaches no
        // destroyed screen.
        ActivityController<PasswordActivity> rotated = Robolectric.buildActivity(PasswordActivity.class, activity.getIntent()).setup();
        fill(rotated.get(), "13800000002", "bobnew1", true);
        // Holding starts before the click, so the submit request is caught by held.
        TestScheduler held = holdRequests();
        click(rotated.get().findViewById(R.id.fragment_set_password_by_phone_submit));
        rotated.recreate();
        assertEquals(List.of(), answerHeld(held));

        // A fresh screen for the successful run; fill passes the captcha again for a new code.
        activity = open(2);
        fill(activity, "13800000002", "bobnew1", true);
        click(activity.findViewById(R.id.fragment_set_password_by_phone_submit));
        PasswordActivity done = activity;
        waitFor(done::isFinishing);
        assertEquals(activity.getString(R.string.retrieve_password_success), ShadowToast.getTextOfLatestToast());
        // Logging in with the new password and getting bob back shows the change reached the
        // server.
        assertEquals("bob", login("13800000002", "bobnew1").getUser().getName());
    }

    @Test
    public void recoverLegacyAccountAndBindPhone() {
        passFirstRun();
        // Recreated (as on rotation) while the login is on the way: the late answer reaches no
        // destroyed form.
        ActivityController<RetrieveAccountActivity> rotated = Robolectric.buildActivity(RetrieveAccountActivity.class).setup();
        ((EditText) rotated.get().findViewById(R.id.fragment_retrieve_account_user_name)).setText("dave");
        ((EditText) rotated.get().findViewById(R.id.fragment_retrieve_account_password)).setText("dave123");
        TestScheduler held = holdRequests();
        click(rotated.get().findViewById(R.id.fragment_retrieve_account_submit));
        rotated.recreate();
        assertEquals(List.of(), answerHeld(held));

        RetrieveAccountActivity retrieve = Robolectric.buildActivity(RetrieveAccountActivity.class).setup().get();
        TextView submit = retrieve.findViewById(R.id.fragment_retrieve_account_submit);
        ((EditText) retrieve.findViewById(R.id.fragment_retrieve_account_user_name)).setText("dave");
        // With only the user name filled, submit stays disabled until a password is typed.
        assertFalse(submit.isEnabled());
        ((EditText) retrieve.findViewById(R.id.fragment_retrieve_account_password)).setText("wrong1");
        click(submit);
        waitFor(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) retrieve.findViewById(R.id.fragment_retrieve_account_password)).setText("dave123");
        click(submit);
        waitFor(retrieve::isFinishing);
        Intent next = shadowOf(retrieve).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the fallback when the extra is absent, so a missing mode fails this check.
        assertEquals(1, next.getIntExtra("DATA_KEY_MODE", 0));
        // The legacy login leaves dave logged in before the phone is bound.
        assertEquals("dave", dataManager().getLoginUser().getName());

        // Built from the intent RetrieveAccountActivity started, so it carries mode 1.
        PasswordActivity bind = Robolectric.buildActivity(PasswordActivity.class, next).setup().get();
        assertEquals(bind.getString(R.string.activity_title_set_password), bind.getSupportActionBar().getTitle().toString());
        fill(bind, "13900000004", "davenew1", true);
        click(bind.findViewById(R.id.fragment_set_password_by_phone_submit));
        waitFor(bind::isFinishing);
        assertEquals(bind.getString(R.string.retrieve_account_success), ShadowToast.getTextOfLatestToast());
        // User 4's record on the stub server now has the bound phone.
        assertEquals("13900000004", sServer.getState().users.get(4L).phone);
        // The bound phone and new password log in to the same account by name.
        assertTrue(login("13900000004", "davenew1").getUser().getName().equals("dave"));
    }
}
