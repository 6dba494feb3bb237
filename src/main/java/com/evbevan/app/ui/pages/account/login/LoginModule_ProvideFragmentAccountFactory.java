/*
 * Exposes LoginModule's password fragment as a Factory. get() delegates to the static method,
 * which calls the module and throws rather than return null. Since the module keeps one fragment,
 * every call yields the same instance.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.ui.pages.account.login.fragments.password.LoginPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideFragmentAccountFactory implements Factory<LoginPasswordFragment> {

    private final LoginModule module;

    public LoginModule_ProvideFragmentAccountFactory(LoginModule module) {

        this.module = module;
    }

    @Override
    public LoginPasswordFragment get() {

        return provideFragmentAccount(
                module
        );
    }

    public static LoginModule_ProvideFragmentAccountFactory create(LoginModule module) {

        return new LoginModule_ProvideFragmentAccountFactory(module);
    }

    /**
     * Static so a component can call it directly with a module, without creating a factory object.
     */
    public static LoginPasswordFragment provideFragmentAccount(LoginModule instance) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideFragmentAccount()
        );
    }
}
