/*
 * Dagger factory for the Collections overview fragment. Both get and the static
 * provideFragmentCollections return the module's stored fragment, and checkNotNullFromProvides
 * throws if the module returns null.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailModule_ProvideFragmentCollectionsFactory implements Factory<UserDetailOverviewsFragment> {
  private final UserDetailModule module;

  public UserDetailModule_ProvideFragmentCollectionsFactory(UserDetailModule module) {
    this.module = module;
  }

  @Override
  public UserDetailOverviewsFragment get() {
    // Each get delegates to the module again, so repeated calls yield the same fragment object.
    return provideFragmentCollections(module);
  }

  public static UserDetailModule_ProvideFragmentCollectionsFactory create(UserDetailModule module) {
    return new UserDetailModule_ProvideFragmentCollectionsFactory(module);
  }

  public static UserDetailOverviewsFragment provideFragmentCollections(UserDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentCollections());
  }
}
