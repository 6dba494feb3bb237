/*
 * Exposes LoginModule's SMS fragment as a Factory. get() delegates to the static helper, which
 * returns the module's single stored instance or throws on null.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideFragmentMobileFactory implements Factory<LoginSmsFragment> {

    private final LoginModule module;

    public LoginModule_ProvideFragmentMobileFactory(LoginModule module) {

        this.module = module;
    }

    @Override
    public LoginSmsFragment get() {

        return provideFragmentMobile(
                module
        );
    }

    public static LoginModule_ProvideFragmentMobileFactory create(LoginModule module) {

        return new LoginModule_ProvideFragmentMobileFactory(module);
    }

    /**
     * Both SMS presenters are wired to whatever this returns, so they always share one fragment.
     */
    public static LoginSmsFragment provideFragmentMobile(LoginModule instance) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideFragmentMobile()
        );
    }
}
