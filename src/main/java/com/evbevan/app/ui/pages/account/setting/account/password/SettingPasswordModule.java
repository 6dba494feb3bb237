/*
 * Supplies the password screen's fragment and its two presenters, building each presenter around
 * the data manager and that fragment.
 */
package com.evbevan.app.ui.pages.account.setting.account.password;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordFragment;
import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingPasswordModule {

    /**
     * Fixed at construction; every provided fragment is this same instance.
     */
    private final SettingPasswordFragment mFragment;

    public SettingPasswordModule(final SettingPasswordFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public SettingPasswordFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public SettingPasswordPresenter providePresenter(final DataManager dataManager, final SettingPasswordFragment fragment) {
        SettingPasswordPresenter presenter = new SettingPasswordPresenter(dataManager, fragment);
        // Setting the presenter here is how the fragment learns of it, so after this call the view
        // and presenter refer to each other.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    public SmsPresenter providePresenterSms(final DataManager dataManager, final SettingPasswordFragment fragment) {
        SmsPresenter presenter = new SmsPresenter(dataManager, fragment);
        // Same two-way link for the SMS presenter, through the fragment's separate setter.
        fragment.setSmsPresenter(presenter);
        return presenter;
    }

}
