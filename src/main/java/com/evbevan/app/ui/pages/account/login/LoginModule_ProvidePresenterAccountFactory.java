/*
 * Wraps LoginModule.providePresenterAccount as a Factory of LoginPasswordPresenter. The factory
 * keeps Providers for the data manager and the password fragment and resolves both on each get().
 * Every call therefore builds a new presenter and rebinds it to the fragment. The static method
 * accepts already resolved values and throws if the module returns null.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.login.fragments.password.LoginPasswordFragment;
import com.evbevan.app.ui.pages.account.login.fragments.password.LoginPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterAccountFactory implements Factory<LoginPasswordPresenter> {

    private final LoginModule module;

    /**
     * Resolved on every get(). With the module's fragment provider, the fragment is the same
     * instance each time, while the presenter is new.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<LoginPasswordFragment> fragmentProvider;

    public LoginModule_ProvidePresenterAccountFactory(LoginModule module,
                                                      Provider<DataManager> dataManagerProvider,
                                                      Provider<LoginPasswordFragment> fragmentProvider) {

        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public LoginPasswordPresenter get() {

        // Arguments are evaluated left to right, data manager first, so a failing data manager
        // provider throws before the fragment is fetched.
        return providePresenterAccount(
                module,
                dataManagerProvider.get(),
                fragmentProvider.get()
        );
    }

    public static LoginModule_ProvidePresenterAccountFactory create(LoginModule module,
                                                                    Provider<DataManager> dataManagerProvider,
                                                                    Provider<LoginPasswordFragment> fragmentProvider) {

        return new LoginModule_ProvidePresenterAccountFactory(
                module,
                dataManagerProvider,
                fragmentProvider
        );
    }

    /**
     * Static form, called by the login component with resolved values. It still has the side
     * effect of storing the new presenter in the fragment.
     */
    public static LoginPasswordPresenter providePresenterAccount(LoginModule instance,
                                                                 DataManager dataManager,
                                                                 LoginPasswordFragment fragment) {

        return Preconditions.checkNotNullFromProvides(
                instance.providePresenterAccount(
                        dataManager,
                        fragment
                )
        );
    }
}
