/*
 * Exposes UserAsksModule's Answered fragment binding both as a Factory object and as a static
 * call. get delegates to the static method, which calls the module and throws a
 * NullPointerException if the result is null, so a module built with a null Answered fragment
 * fails at injection time.
 */
package com.evbevan.app.ui.pages.user.list.asks;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAsksModule_ProvideFragmentAnsweredFactory implements Factory<RefreshableListFragment> {
    private final UserAsksModule module;

    public UserAsksModule_ProvideFragmentAnsweredFactory(UserAsksModule module) {
        this.module = module;
    }

    @Override
    public RefreshableListFragment get() {
        return provideFragmentAnswered(module);
    }

    public static UserAsksModule_ProvideFragmentAnsweredFactory create(UserAsksModule module) {
        return new UserAsksModule_ProvideFragmentAnsweredFactory(module);
    }

    /** Proxies {@link UserAsksModule#provideFragmentAnswered()}. */
    public static RefreshableListFragment provideFragmentAnswered(UserAsksModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFragmentAnswered());
    }
}
