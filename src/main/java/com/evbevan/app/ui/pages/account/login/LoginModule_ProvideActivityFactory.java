/*
 * Wraps LoginModule.provideActivity as a Factory. Each get() asks the stored module for the
 * activity, and the static helper throws instead of passing on a null result.
 */
package com.evbevan.app.ui.pages.account.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideActivityFactory implements Factory<LoginActivity> {

    private final LoginModule module;

    public LoginModule_ProvideActivityFactory(LoginModule module) {

        this.module = module;
    }

    @Override
    public LoginActivity get() {

        return provideActivity(
                module
        );
    }

    public static LoginModule_ProvideActivityFactory create(LoginModule module) {

        return new LoginModule_ProvideActivityFactory(module);
    }

    public static LoginActivity provideActivity(LoginModule instance) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideActivity()
        );
    }
}
