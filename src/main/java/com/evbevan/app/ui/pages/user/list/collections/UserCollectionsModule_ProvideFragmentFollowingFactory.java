/*
 * Exposes UserCollectionsModule's Following fragment as a Factory. get() and the static method
 * both return the fragment the module stores.
 */
package com.evbevan.app.ui.pages.user.list.collections;

import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCollectionsModule_ProvideFragmentFollowingFactory implements Factory<CollectionListManageFragment> {
  private final UserCollectionsModule module;

  public UserCollectionsModule_ProvideFragmentFollowingFactory(UserCollectionsModule module) {
    this.module = module;
  }

  @Override
  public CollectionListManageFragment get() {
    return provideFragmentFollowing(module);
  }

  public static UserCollectionsModule_ProvideFragmentFollowingFactory create(
      UserCollectionsModule module) {
    return new UserCollectionsModule_ProvideFragmentFollowingFactory(module);
  }

  public static CollectionListManageFragment provideFragmentFollowing(
      UserCollectionsModule instance) {
    // checkNotNullFromProvides fails if the module was built with a null following fragment, so
    // null never reaches a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentFollowing());
  }
}
