/*
 * Exposes the module's follow list fragment as a Factory. The static provideFragmentFollowList
 * does the work and is what DaggerHomeComponent calls directly, while get() only forwards to it.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.ui.main.home.follows.FollowsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideFragmentFollowListFactory implements Factory<FollowsFragment> {
  private final HomeModule module;

  public HomeModule_ProvideFragmentFollowListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public FollowsFragment get() {
    return provideFragmentFollowList(module);
  }

  public static HomeModule_ProvideFragmentFollowListFactory create(HomeModule module) {
    return new HomeModule_ProvideFragmentFollowListFactory(module);
  }

  /**
   * Fails with a NullPointerException when the module was built with a null follow list fragment.
   */
  public static FollowsFragment provideFragmentFollowList(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFollowList());
  }
}
