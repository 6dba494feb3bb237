/*
 * Exposes UserAsksModule's Following fragment binding both as a Factory object and as a static
 * call. get delegates to the static method, which calls the module and throws a
 * NullPointerException if the result is null, so a module built with a null Following fragment
 * fails at injection time.
 */
package com.evbevan.app.ui.pages.user.list.asks;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAsksModule_ProvideFragmentFollowingFactory implements Factory<RefreshableListFragment> {
    private final UserAsksModule module;

    public UserAsksModule_ProvideFragmentFollowingFactory(UserAsksModule module) {
        this.module = module;
    }

    @Override
    public RefreshableListFragment get() {
        return provideFragmentFollowing(module);
    }

    public static UserAsksModule_ProvideFragmentFollowingFactory create(UserAsksModule module) {
        return new UserAsksModule_ProvideFragmentFollowingFactory(module);
    }

    /** Proxies {@link UserAsksModule#provideFragmentFollowing()}. */
    public static RefreshableListFragment provideFragmentFollowing(UserAsksModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFragmentFollowing());
    }
}
