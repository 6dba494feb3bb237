/*
 * Hosts the password screen, which either binds a phone by setting a password or retrieves a
 * password, depending on an int mode from the launch intent. The mode is read first. Injection
 * then finds or creates the phone fragment, hands it and the mode to PasswordModule, and receives
 * both presenters. The same fragment is later returned as content, and the mode picks the title.
 */
package com.evbevan.app.ui.pages.account.password;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhoneFragment;
import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhonePresenter;

import javax.inject.Inject;

/**
 * Activity to manage user password.
 */
public class PasswordActivity extends BasicActivity {

    public static final String DATA_KEY_MODE = "DATA_KEY_MODE";
    public static final int MODE_BIND_PHONE = 1;
    public static final int MODE_RETRIEVE_PASSWORD = 2;

    @Inject PasswordByPhonePresenter mPresenterPhone;
    @Inject SmsPresenter mPresenterSms;

    private PasswordByPhoneFragment mFragmentPhone;
    private int mMode;

    @Override
    protected void onGetActivityData(Intent data) {

        // A missing extra defaults to MODE_RETRIEVE_PASSWORD, so launching without a mode opens
        // password retrieval.
        mMode = data.getIntExtra(DATA_KEY_MODE, MODE_RETRIEVE_PASSWORD);
    }

    @Override
    protected void onActivityInjection() {

        // A fragment already held by the manager under this tag is reused, so a second one is not
        // created; a new one is made only when none is found.
        mFragmentPhone = (PasswordByPhoneFragment) getSupportFragmentManager()
                .findFragmentByTag("TAG_CONTENT_FRAGMENT");

        if (mFragmentPhone == null) {
            mFragmentPhone = PasswordByPhoneFragment.newInstance();
        }

        // PasswordModule copies mMode when it is constructed, so the mode must already have been
        // read from the intent when this runs.
        DaggerPasswordComponent.builder()
                // App component
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                // Password module
                .passwordModule(new PasswordModule(mFragmentPhone, mMode))
                // Build
                .build()
                // Inject
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragmentPhone;
    }

    @Override
    protected String onGetActivityTitle() {

        switch (mMode) {
            case MODE_BIND_PHONE:
                return getString(R.string.activity_title_set_password);
            case MODE_RETRIEVE_PASSWORD:
                return getString(R.string.activity_title_retrieve_password);
            // Any other mode value, for example 3 passed in the intent, gives a null title.
            default:
                return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenterPhone.dispose();
        // Important: delegate exit to presenter
        mPresenterPhone.exit();
    }
}
