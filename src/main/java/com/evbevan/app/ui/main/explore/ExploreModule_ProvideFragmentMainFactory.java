/*
 * Exposes the module's stored ExploreMainFragment as a factory, and fails if the module holds
 * null.
 */
package com.evbevan.app.ui.main.explore;

import com.evbevan.app.ui.main.explore.main.ExploreMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreModule_ProvideFragmentMainFactory implements Factory<ExploreMainFragment> {
    private final ExploreModule module;

    public ExploreModule_ProvideFragmentMainFactory(ExploreModule module) {
        this.module = module;
    }

    @Override
    public ExploreMainFragment get() {
        return provideFragmentMain(module);
    }

    public static ExploreModule_ProvideFragmentMainFactory create(ExploreModule module) {
        return new ExploreModule_ProvideFragmentMainFactory(module);
    }

    public static ExploreMainFragment provideFragmentMain(ExploreModule instance) {
        // checkNotNullFromProvides throws when the module was built with a null fragment, because
        // this provider method is not marked nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideFragmentMain());
    }
}
