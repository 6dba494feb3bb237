/*
 * Supplies the password screen's phone fragment and its two presenters, and wires each presenter
 * back into the fragment. The fragment and the mode come from the activity through the
 * constructor.
 */
package com.evbevan.app.ui.pages.account.password;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhoneFragment;
import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhonePresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The module for the password view.
 */
@Module
public class PasswordModule {

    private final PasswordByPhoneFragment mFragmentPhone;
    private final int mMode;

    public PasswordModule(PasswordByPhoneFragment fragmentPhone, int mode) {
        mFragmentPhone = fragmentPhone;
        mMode = mode;
    }

    @Provides
    PasswordByPhoneFragment provideFragmentPhone() {
        // Returns the same instance passed to the constructor on every call, so both presenters
        // are tied to one fragment.
        return mFragmentPhone;
    }

    @Provides
    PasswordByPhonePresenter providePresenterPhone(DataManager dataManager,
                                                   PasswordByPhoneFragment fragment) {
        PasswordByPhonePresenter presenter = new PasswordByPhonePresenter(dataManager, fragment);
        // The mode is applied before the presenter is handed to the fragment.
        presenter.setMode(mMode);
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    SmsPresenter providePresenterSms(DataManager dataManager,
                                     PasswordByPhoneFragment fragment) {
        SmsPresenter presenter = new SmsPresenter(dataManager, fragment);
        // Registers the SMS presenter on the fragment, separately from the phone presenter
        // registered by the method above.
        fragment.setSmsPresenter(presenter);
        return presenter;
    }
}
