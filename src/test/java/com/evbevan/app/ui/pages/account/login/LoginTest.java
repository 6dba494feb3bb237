/*
 * Drives LoginActivity's password and SMS forms, and the one-key path reached from settings.
 * Results are checked through the data manager's login user, Robolectric's latest toast and the
 * started-activity queue. The SMS test relies on AccountSteps.passCaptcha for the captcha dialog
 * and the code the stub server issued. It then advances the main looper's clock by hand to watch
 * the resend countdown run and end. Each test passes the first run before building any activity.
 */
package com.evbevan.app.ui.pages.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.pages.account.AccountSteps;
import com.evbevan.app.ui.pages.account.setting.basic.SettingBasicActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Login by password, by SMS code, and one-key login falling back to LoginActivity.
 */
public class LoginTest extends JobTestBase {

    @Test
    public void loginByPasswordNeedsTheAgreementsTicked() {
        passFirstRun();
        // The password form's fields are read without switching forms, so it is the one shown at
        // launch.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.fragment_login_password_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.fragment_login_password_password)).setText("wrong-pass");
        TextView submit = activity.findViewById(R.id.fragment_login_password_submit);
        // Agreements unticked: submit stays disabled.
        assertFalse(submit.isEnabled());
        click(activity.findViewById(R.id.fragment_login_password_agreements_checkbox));
        assertTrue(submit.isEnabled());

        // A wrong password shows the server's message and keeps the user logged out.
        click(submit);
        // The wait polls the latest toast until it carries the server's message, since the request
        // completes asynchronously.
        waitFor(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dataManager().getLoginUser());

        ((EditText) activity.findViewById(R.id.fragment_login_password_password)).setText("alice123");
        click(submit);
        // Finishing the activity is the sign of a successful login here.
        waitFor(activity::isFinishing);
        assertEquals("alice", dataManager().getLoginUser().getName());
    }

    /** Recreated as on rotation, the login screen still logs a seeded user in by password. */
    @Test
    public void loginByPasswordAfterRecreation() {
        passFirstRun();
        // recreate() runs before any input, so every field below belongs to the recreated
        // instance.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();
        ((EditText) activity.findViewById(R.id.fragment_login_password_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.fragment_login_password_password)).setText("alice123");
        click(activity.findViewById(R.id.fragment_login_password_agreements_checkbox));
        click(activity.findViewById(R.id.fragment_login_password_submit));
        waitFor(activity::isFinishing);
        assertEquals("alice", dataManager().getLoginUser().getName());
    }

    @Test
    public void loginBySmsCodeWithCaptchaAndResendCountdown() {
        passFirstRun();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches to the SMS form, whose own ids are used from here on.
        click(activity.findViewById(R.id.fragment_login_password_by_mobile));
        EditText phone = activity.findViewById(R.id.fragment_login_sms_phone_number);
        TextView send = activity.findViewById(R.id.fragment_login_sms_send_verification_code);

        // An invalid number sends nothing.
        phone.setText("12");
        click(send);
        // Checked right after the click with no wait, so the phone number is rejected on the click
        // itself, before any request.
        assertEquals(activity.getString(R.string.login_invalid_phone_number), ShadowToast.getTextOfLatestToast());

        // A new number: the captcha dialog, then the SMS code, then the first login makes the account.
        phone.setText("13900000009");
        click(send);
        String sms = AccountSteps.passCaptcha(sServer, "13900000009", send);
        // Advancing the main looper's clock 2 seconds lets the countdown tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Matches any text that contains a digit, such as a seconds count in the link's label.
        assertTrue(send.getText().toString().matches(".*\\d+.*"));

        ((EditText) activity.findViewById(R.id.fragment_login_sms_verification_code)).setText(sms);
        TextView submit = activity.findViewById(R.id.fragment_login_sms_submit);
        // The code is filled in, but the agreement box is still unticked, so submit stays
        // disabled.
        assertFalse(submit.isEnabled());
        click(activity.findViewById(R.id.fragment_login_sms_agreements_checkbox));
        click(submit);
        waitFor(activity::isFinishing);
        // The login user carrying the new number shows that the first SMS login created the
        // account.
        assertEquals("13900000009", dataManager().getLoginUser().getPhone());
        // The new account has an avatar: the account header shows it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.activity_main_bottom_navigation)).setSelectedItemId(R.id.main_navigation_account);
        // Each poll lays the window out and advances the clock 10 ms, until the avatar view exists
        // and holds a drawable.
        waitFor(() -> { TestViews.layout(main.getWindow().getDecorView()); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            ImageView avatar = main.findViewById(R.id.item_account_header_avatar); return avatar != null && avatar.getDrawable() != null; });

        // The resend countdown ends and the link can be used again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(send.isEnabled());
        assertEquals(activity.getString(R.string.sms_send), send.getText().toString());
    }

    @Test
    public void oneKeyLoginIsUnavailableAndFallsBackToLoginActivity() {
        passFirstRun();
        // No login happens here, so the account row's check fails.
        SettingBasicActivity activity = Robolectric.buildActivity(SettingBasicActivity.class).setup().get();
        // Account security needs a login: the check fails, one-key login reports unavailable and
        // LoginActivity opens.
        AccountSteps.clickRow(activity, activity.getString(R.string.setting_item_account));
        // Each poll pops one intent, so intents started before LoginActivity are skipped until it
        // appears.
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
