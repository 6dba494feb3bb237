/*
 * Dagger factory for the Asks overview fragment. Both get and the static provideFragmentAsks
 * return the fragment the module was built with, and checkNotNullFromProvides turns a null from
 * the module into an exception.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailModule_ProvideFragmentAsksFactory implements Factory<UserDetailOverviewsFragment> {
  private final UserDetailModule module;

  public UserDetailModule_ProvideFragmentAsksFactory(UserDetailModule module) {
    this.module = module;
  }

  @Override
  public UserDetailOverviewsFragment get() {
    // Nothing is cached here; each get asks the module again, which hands back the same stored
    // fragment.
    return provideFragmentAsks(module);
  }

  public static UserDetailModule_ProvideFragmentAsksFactory create(UserDetailModule module) {
    return new UserDetailModule_ProvideFragmentAsksFactory(module);
  }

  public static UserDetailOverviewsFragment provideFragmentAsks(UserDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAsks());
  }
}
