/*
 * Hosts the password fragment, titles the screen by whether a password already exists, and reports
 * a successful change back to its caller. Injection reuses a fragment already found under the
 * content tag or makes a new one. The component then sets the presenters on both the activity and
 * that fragment. onPasswordUpdated returns an OK result with a true flag and closes.
 */
package com.evbevan.app.ui.pages.account.setting.account.password;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordFragment;
import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordPresenter;

import javax.inject.Inject;

public class SettingPasswordActivity extends BasicActivity implements OnSettingPasswordActivityEventListener {

    /**
     * Read by the account settings fragment's password launcher to decide whether to report an
     * account update.
     */
    public static final String DATA_KEY_RESULT_PASSWORD_UPDATED = "RESULT_PASSWORD_UPDATED";

    @Inject
    SettingPasswordPresenter mPresenter;

    @Inject
    SmsPresenter mSmsPresenter;

    private SettingPasswordFragment mFragment;

    @Override
    protected void onActivityInjection() {
        // A fragment already held under this tag is reused; only when none is found is a new one
        // made.
        mFragment = (SettingPasswordFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            mFragment = SettingPasswordFragment.newInstance();
        }
        // Must run after mFragment is set, because the module hands that fragment to both
        // presenters and attaches them to it.
        DaggerSettingPasswordComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .settingPasswordModule(new SettingPasswordModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_setting_password_update);
    }

    @Override
    public void onUserInfoLoaded(User loginUser) {
        // A null user falls to the set-password title, as does a user whose password flag is
        // false.
        if (loginUser != null && loginUser.getPasswordSet()) {
            setActivityTitle(getString(R.string.activity_title_setting_password_update));
        } else {
            setActivityTitle(getString(R.string.activity_title_setting_password_set));
        }
    }

    @Override
    public void onPasswordUpdated() {
        // The caller acts only when both the OK code and this true flag are present.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(DATA_KEY_RESULT_PASSWORD_UPDATED, true);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

}
