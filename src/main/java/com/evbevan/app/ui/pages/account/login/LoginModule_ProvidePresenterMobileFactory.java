/*
 * Wraps LoginModule.providePresenterMobile as a Factory of LoginSmsPresenter. The factory holds
 * Providers for the data manager and the SMS fragment and resolves both on each get(). Each call
 * therefore yields a new presenter that the module has already stored in the fragment. The static
 * method takes resolved values and throws when the module returns null.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsFragment;
import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterMobileFactory implements Factory<LoginSmsPresenter> {

    private final LoginModule module;

    /**
     * Not read until get() runs, so the data manager need not exist when the factory is created.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<LoginSmsFragment> fragmentProvider;

    public LoginModule_ProvidePresenterMobileFactory(LoginModule module,
                                                     Provider<DataManager> dataManagerProvider,
                                                     Provider<LoginSmsFragment> fragmentProvider) {

        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public LoginSmsPresenter get() {

        // Data manager is fetched before the fragment; if its provider throws, no presenter is
        // built and the fragment keeps its previous one.
        return providePresenterMobile(
                module,
                dataManagerProvider.get(),
                fragmentProvider.get()
        );
    }

    public static LoginModule_ProvidePresenterMobileFactory create(LoginModule module,
                                                                   Provider<DataManager> dataManagerProvider,
                                                                   Provider<LoginSmsFragment> fragmentProvider) {

        return new LoginModule_ProvidePresenterMobileFactory(
                module,
                dataManagerProvider,
                fragmentProvider
        );
    }

    /**
     * Called directly by the login component. Calling it twice with the same fragment leaves that
     * fragment holding the second presenter.
     */
    public static LoginSmsPresenter providePresenterMobile(LoginModule instance,
                                                           DataManager dataManager,
                                                           LoginSmsFragment fragment) {

        return Preconditions.checkNotNullFromProvides(
                instance.providePresenterMobile(
                        dataManager,
                        fragment
                )
        );
    }
}
