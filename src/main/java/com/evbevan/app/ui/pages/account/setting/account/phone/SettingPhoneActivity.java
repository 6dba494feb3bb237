/*
 * Hosts the two-step phone change: the change fragment first, then the validate fragment once
 * onValidateStage supplies both numbers. Injection creates the presenters and binds them to the
 * fragment instances the activity displays. When the phone is updated, the activity returns
 * RESULT_OK with a true extra and finishes.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change.SettingPhoneChangeFragment;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change.SettingPhoneChangePresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidateFragment;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidatePresenter;

import javax.inject.Inject;

public class SettingPhoneActivity extends BasicActivity
                                  implements OnSettingPhoneActivityEventListener {

    /**
     * Callers must read the result under this exact string.
     */
    public static final String DATA_KEY_RESULT_PHONE_UPDATED = "RESULT_ACCOUNT_UPDATED";

    @Inject
    SettingPhoneChangePresenter mPresenterChange;
    @Inject
    SettingPhoneValidatePresenter mPresenterValidate;
    @Inject
    SmsPresenter mSmsPresenter;
    @Inject
    LogoutPresenter mLogoutPresenter;

    private SettingPhoneChangeFragment mFragmentChange;
    private SettingPhoneValidateFragment mFragmentValidate;

    @Override
    protected void onActivityInjection() {
        // A step fragment restored after recreation is reused, so injection wires the instance on
        // screen.
        mFragmentChange = findContentFragment(SettingPhoneChangeFragment.class, SettingPhoneChangeFragment.newInstance());
        mFragmentValidate = findContentFragment(SettingPhoneValidateFragment.class, SettingPhoneValidateFragment.newInstance());

        // The module receives the fragment instances found above, so each presenter is bound to
        // the displayed fragment. The component is built anew here and is not kept.
        DaggerSettingPhoneComponent.builder()
                                   .dataManagerComponent(((EvbevanApplication)getApplication()).getDataManagerComponent())
                                   .settingPhoneModule(new SettingPhoneModule(mFragmentChange, mFragmentValidate))
                                   .build()
                                   .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        // Returns the change step as the content fragment. The validate step is shown only by
        // onValidateStage.
        return mFragmentChange;
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_setting_phone_change);
    }

    @Override
    public void onValidateStage(String currentPhone, String targetPhone) {
        // The numbers are set before the fragment is swapped in.
        mFragmentValidate.setPhoneNumbers(currentPhone, targetPhone);

        replaceFragment(mFragmentValidate);
        setActivityTitle(getString(R.string.activity_title_setting_phone_validate));
    }

    @Override
    public void onPhoneUpdated() {
        Intent resultData = new Intent();
        resultData.putExtra(DATA_KEY_RESULT_PHONE_UPDATED, true);
        // The extra is always true here. The caller tells success from this result code and extra.
        setResult(RESULT_OK, resultData);
        finish();
    }

}
