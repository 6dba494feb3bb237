/*
 * Hosts the login screens and shows one fragment at a time in a single container. It creates the
 * password, SMS and failure fragments and hands them to a LoginModule, so that injection creates
 * presenters bound to exactly those instances. The fragments call back through
 * OnLoginActivityEventListener to switch screens, finish the activity on success, or read the
 * stored login error. Injection has to run before the first fragment transaction, because that
 * transaction uses the fragment fields set up during injection.
 */
package com.evbevan.app.ui.pages.account.login;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.login.fragments.failed.LoginFailedFragment;
import com.evbevan.app.ui.pages.account.login.fragments.password.LoginPasswordFragment;
import com.evbevan.app.ui.pages.account.login.fragments.password.LoginPasswordPresenter;
import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsFragment;
import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsPresenter;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity implements OnLoginActivityEventListener {

    private static final String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";

    @Inject LoginPasswordPresenter mLoginPasswordPresenter;
    @Inject LoginSmsPresenter mLoginSmsPresenter;
    @Inject SmsPresenter mSmsPresenter;

    private LoginPasswordFragment mLoginPasswordFragment;
    private LoginSmsFragment mLoginSmsFragment;
    private LoginFailedFragment mLoginFailedFragment;

    /**
     * Handed to fragments through onGetLoginException; onLoginComplete resets it to null.
     */
    private Throwable mLoginException;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // Initialize injections
        onActivityInjection();

        super.onCreate(savedInstanceState);

        // Set window soft input mode
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Set content view
        setContentView(R.layout.activity_login);

        // Set toolbar
        setSupportActionBar(findViewById(R.id.activity_login_toolbar));

        // Get action bar
        final ActionBar actionBar = getSupportActionBar();

        // Draws the up button as a close icon and clears the title; skipped when no action bar is
        // available.
        if (actionBar != null) {

            // Set up
            actionBar.setHomeAsUpIndicator(R.drawable.ic_navigation_close);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

            // Set title
            actionBar.setTitle("");
        }

        // Show the matching fragment instance bound to the presenters. On recreation the fragment
        // manager restores an older instance, which replace() removes from the container.
        final Fragment restored = getSupportFragmentManager().findFragmentById(R.id.activity_login_content_container);
        // If the container held a LoginSmsFragment before recreation, the new mLoginSmsFragment is
        // shown, and a restored LoginFailedFragment maps to mLoginFailedFragment. Anything else,
        // including an empty container on first launch, falls back to the password fragment.
        final Fragment content = restored instanceof LoginSmsFragment ? mLoginSmsFragment
            : restored instanceof LoginFailedFragment ? mLoginFailedFragment : mLoginPasswordFragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_login_content_container, content, TAG_CONTENT_FRAGMENT).commit();
    }

    /**
     * The fragments must exist before the LoginModule is built, because the module captures them
     * and the component creates each presenter against these same instances.
     */
    private void onActivityInjection() {

        // Initialize fragments first
        mLoginPasswordFragment = LoginPasswordFragment.newInstance();
        mLoginSmsFragment = LoginSmsFragment.newInstance();
        mLoginFailedFragment = LoginFailedFragment.newInstance();

        // Create component and inject
        DaggerLoginComponent.builder()
            .dataManagerComponent(((EvbevanApplication)getApplication()).getDataManagerComponent())
            .loginModule(new LoginModule(this, mLoginPasswordFragment, mLoginSmsFragment, mLoginFailedFragment))
            .build()
            .inject(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the close button in the toolbar behave exactly like the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void showLoginByPasswordFragment() {
        // Replaces whatever is in the container and adds nothing to the back stack, so switching
        // between screens never builds a back history.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_login_content_container, mLoginPasswordFragment).commit();
    }

    @Override
    public void showLoginBySmsFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_login_content_container, mLoginSmsFragment).commit();
    }

    @Override
    public void onLoginComplete() {
        // Reset
        mLoginException = null; // Clear login exception

        // Complete and close
        finish();
    }

    @Override
    public void showLoginFailedFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_login_content_container, mLoginFailedFragment).commit();
    }

    @Override
    public Throwable onGetLoginException() {
        return mLoginException;
    }
}
