/*
 * Supplies the phone-settings presenters, built around the two fragment instances the module is
 * constructed with. Each presenter provider creates the presenter and immediately registers it on
 * its fragment, so obtaining a presenter is also what wires the fragment to it. The change
 * fragment gets the change presenter; the validate fragment gets the validate, SMS and logout
 * presenters.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change.SettingPhoneChangeFragment;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change.SettingPhoneChangePresenter;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidateFragment;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidatePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingPhoneModule {

    /**
     * Held for the module's lifetime and returned as-is by the fragment providers.
     */
    private final SettingPhoneChangeFragment mFragmentChange;
    private final SettingPhoneValidateFragment mFragmentValidate;

    /**
     * They must be the same instances the activity displays.
     */
    public SettingPhoneModule(SettingPhoneChangeFragment fragmentChange, SettingPhoneValidateFragment fragmentValidate) {
        mFragmentChange = fragmentChange;
        mFragmentValidate = fragmentValidate;
    }

    @Provides
    public SettingPhoneChangeFragment provideFragmentChange() {
        return mFragmentChange;
    }

    @Provides
    public SettingPhoneChangePresenter providePresenterChange(DataManager dataManager, SettingPhoneChangeFragment fragment) {
        SettingPhoneChangePresenter presenter = new SettingPhoneChangePresenter(dataManager, fragment);
        // Without this call, the fragment would not receive the presenter created here.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    public SettingPhoneValidateFragment provideFragmentValidate() {
        return mFragmentValidate;
    }

    @Provides
    public SettingPhoneValidatePresenter providePresenterValidate(DataManager dataManager, SettingPhoneValidateFragment fragment) {
        SettingPhoneValidatePresenter presenter = new SettingPhoneValidatePresenter(dataManager, fragment);
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    public SmsPresenter providePresenterSms(DataManager dataManager, SettingPhoneValidateFragment fragment) {
        SmsPresenter presenter = new SmsPresenter(dataManager, fragment);
        fragment.setSmsPresenter(presenter);
        return presenter;
    }

    @Provides
    public LogoutPresenter providePresenterLogout(DataManager dataManager, SettingPhoneValidateFragment fragment) {
        LogoutPresenter presenter = new LogoutPresenter(dataManager, fragment);
        fragment.setLogoutPresenter(presenter);
        return presenter;
    }

}
