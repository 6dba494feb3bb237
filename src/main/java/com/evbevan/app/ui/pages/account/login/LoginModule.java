/*
 * Supplies the login screen's activity, its three fragments, and the presenters built on those
 * fragments, all from instances passed in by the activity. Each presenter method creates a new
 * presenter from the data manager and a fragment, then stores it in that fragment. As a result,
 * presenter and view reference each other before the presenter reaches the activity.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.login.fragments.failed.LoginFailedFragment;
import com.evbevan.app.ui.pages.account.login.fragments.password.LoginPasswordFragment;
import com.evbevan.app.ui.pages.account.login.fragments.password.LoginPasswordPresenter;
import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsFragment;
import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsPresenter;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    private final LoginActivity mActivity;
    private final LoginPasswordFragment mFragmentAccount;
    private final LoginSmsFragment mFragmentMobile;
    private final LoginFailedFragment mFragmentFailed;

    /**
     * Only stores the references, with no null check here; the provider wrappers throw if any of
     * these methods returns null.
     */
    public LoginModule(LoginActivity activity, LoginPasswordFragment fragmentAccount, LoginSmsFragment fragmentMobile, LoginFailedFragment fragmentFailed) {
        mActivity = activity;
        mFragmentAccount = fragmentAccount;
        mFragmentMobile = fragmentMobile;
        mFragmentFailed = fragmentFailed;
    }

    @Provides
    LoginActivity provideActivity() {
        return mActivity;
    }

    @Provides
    LoginPasswordFragment provideFragmentAccount() {
        return mFragmentAccount;
    }

    @Provides
    LoginPasswordPresenter providePresenterAccount(DataManager dataManager, LoginPasswordFragment fragment) {

        // Create new presenter
        LoginPasswordPresenter presenter = new LoginPasswordPresenter(dataManager, fragment);

        // Bind presenter to fragment
        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    LoginSmsFragment provideFragmentMobile() {
        return mFragmentMobile;
    }

    @Provides
    LoginSmsPresenter providePresenterMobile(DataManager dataManager, LoginSmsFragment fragment) {

        // Create new presenter
        LoginSmsPresenter presenter = new LoginSmsPresenter(dataManager, fragment);

        // Bind presenter to fragment
        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    SmsPresenter providePresenterSms(DataManager dataManager, LoginSmsFragment fragment) {

        // Create new presenter
        SmsPresenter presenter = new SmsPresenter(dataManager, fragment);

        // Bind presenter to fragment
        fragment.setSmsPresenter(presenter);

        return presenter;
    }

    @Provides
    LoginFailedFragment provideFragmentFailed() {
        return mFragmentFailed;
    }
}
