/*
 * Exposes UserAsksModule's Published fragment binding both as a Factory object and as a static
 * call. get delegates to the static method, which calls the module and throws a
 * NullPointerException if the result is null, so a module built with a null Published fragment
 * fails at injection time.
 */
package com.evbevan.app.ui.pages.user.list.asks;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAsksModule_ProvideFragmentPublishedFactory implements Factory<RefreshableListFragment> {
    private final UserAsksModule module;

    public UserAsksModule_ProvideFragmentPublishedFactory(UserAsksModule module) {
        this.module = module;
    }

    @Override
    public RefreshableListFragment get() {
        return provideFragmentPublished(module);
    }

    public static UserAsksModule_ProvideFragmentPublishedFactory create(UserAsksModule module) {
        return new UserAsksModule_ProvideFragmentPublishedFactory(module);
    }

    /** Proxies {@link UserAsksModule#provideFragmentPublished()}. */
    public static RefreshableListFragment provideFragmentPublished(UserAsksModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFragmentPublished());
    }
}
