/*
 * Exposes LoginModule's failure fragment as a Factory. get() calls the static helper, which reads
 * the module's single stored fragment and throws if it is null.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.ui.pages.account.login.fragments.failed.LoginFailedFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideFragmentFailedFactory implements Factory<LoginFailedFragment> {

    private final LoginModule module;

    public LoginModule_ProvideFragmentFailedFactory(LoginModule module) {

        this.module = module;
    }

    @Override
    public LoginFailedFragment get() {

        return provideFragmentFailed(
                module
        );
    }

    public static LoginModule_ProvideFragmentFailedFactory create(LoginModule module) {

        return new LoginModule_ProvideFragmentFailedFactory(module);
    }

    /**
     * The module returns the fragment it was constructed with, so a null fragment given to the
     * module surfaces here as an exception.
     */
    public static LoginFailedFragment provideFragmentFailed(LoginModule instance) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideFragmentFailed()
        );
    }
}
