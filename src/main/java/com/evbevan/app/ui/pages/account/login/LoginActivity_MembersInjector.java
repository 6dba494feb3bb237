/*
 * Writes presenters into the three injectable fields of a LoginActivity. An instance pulls each
 * presenter from its Provider in injectMembers. The static inject methods let a caller that
 * already holds a presenter assign it directly, as the login component does. Only assignment
 * happens here, with no null check.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.login.fragments.password.LoginPasswordPresenter;
import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    /**
     * Providers are stored unresolved; get() is called only when injectMembers runs, once per
     * field per call.
     */
    private final Provider<LoginPasswordPresenter> mLoginPasswordPresenterProvider;

    private final Provider<LoginSmsPresenter> mLoginSmsPresenterProvider;

    private final Provider<SmsPresenter> mSmsPresenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginPasswordPresenter> mLoginPasswordPresenterProvider,
                                         Provider<LoginSmsPresenter> mLoginSmsPresenterProvider,
                                         Provider<SmsPresenter> mSmsPresenterProvider) {

        this.mLoginPasswordPresenterProvider = mLoginPasswordPresenterProvider;
        this.mLoginSmsPresenterProvider = mLoginSmsPresenterProvider;
        this.mSmsPresenterProvider = mSmsPresenterProvider;
    }

    /**
     * Same as calling the constructor, but returns the result typed as a MembersInjector.
     */
    public static MembersInjector<LoginActivity> create(Provider<LoginPasswordPresenter> mLoginPasswordPresenterProvider,
                                                        Provider<LoginSmsPresenter> mLoginSmsPresenterProvider,
                                                        Provider<SmsPresenter> mSmsPresenterProvider) {

        return new LoginActivity_MembersInjector(
                mLoginPasswordPresenterProvider,
                mLoginSmsPresenterProvider,
                mSmsPresenterProvider
        );
    }

    /**
     * Fields are set in a fixed order: password presenter, then SMS-login presenter, then SMS
     * presenter. A Provider that throws leaves the later fields untouched.
     */
    @Override
    public void injectMembers(LoginActivity instance) {

        injectMLoginPasswordPresenter(instance, mLoginPasswordPresenterProvider.get());
        injectMLoginSmsPresenter(instance, mLoginSmsPresenterProvider.get());
        injectMSmsPresenter(instance, mSmsPresenterProvider.get());
    }

    /**
     * These setters write the activity's package-private fields directly, so this class must stay
     * in LoginActivity's package.
     */
    public static void injectMLoginPasswordPresenter(LoginActivity instance, LoginPasswordPresenter mLoginPasswordPresenter) {
        instance.mLoginPasswordPresenter = mLoginPasswordPresenter;
    }

    public static void injectMLoginSmsPresenter(LoginActivity instance, LoginSmsPresenter mLoginSmsPresenter) {
        instance.mLoginSmsPresenter = mLoginSmsPresenter;
    }

    public static void injectMSmsPresenter(LoginActivity instance, SmsPresenter mSmsPresenter) {
        instance.mSmsPresenter = mSmsPresenter;
    }
}
