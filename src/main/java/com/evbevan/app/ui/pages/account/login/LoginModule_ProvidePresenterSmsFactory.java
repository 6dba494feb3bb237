/*
 * Wraps LoginModule.providePresenterSms as a Factory of SmsPresenter. Like the SMS-login presenter
 * factory, it takes the data manager and a LoginSmsFragment from Providers. The difference is that
 * the module stores the result through setSmsPresenter, so this presenter coexists with the
 * fragment's LoginSmsPresenter. Null results from the module throw.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterSmsFactory implements Factory<SmsPresenter> {

    private final LoginModule module;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * Typed as LoginSmsFragment, not a general view, so this presenter can only be wired to the
     * SMS login fragment.
     */
    private final Provider<LoginSmsFragment> fragmentProvider;

    public LoginModule_ProvidePresenterSmsFactory(LoginModule module,
                                                  Provider<DataManager> dataManagerProvider,
                                                  Provider<LoginSmsFragment> fragmentProvider) {

        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public SmsPresenter get() {

        // A new SmsPresenter per call; with the module's single fragment, each call replaces the
        // one that fragment holds.
        return providePresenterSms(
                module,
                dataManagerProvider.get(),
                fragmentProvider.get()
        );
    }

    public static LoginModule_ProvidePresenterSmsFactory create(LoginModule module,
                                                                Provider<DataManager> dataManagerProvider,
                                                                Provider<LoginSmsFragment> fragmentProvider) {

        return new LoginModule_ProvidePresenterSmsFactory(
                module,
                dataManagerProvider,
                fragmentProvider
        );
    }

    /**
     * Static form used by the login component with an already resolved data manager and fragment.
     */
    public static SmsPresenter providePresenterSms(LoginModule instance,
                                                   DataManager dataManager,
                                                   LoginSmsFragment fragment) {

        return Preconditions.checkNotNullFromProvides(
                instance.providePresenterSms(
                        dataManager,
                        fragment
                )
        );
    }
}
