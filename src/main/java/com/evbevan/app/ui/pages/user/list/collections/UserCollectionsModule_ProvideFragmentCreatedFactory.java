/*
 * Exposes UserCollectionsModule's Created fragment as a Factory. get() and the static method both
 * return the fragment the module stores.
 */
package com.evbevan.app.ui.pages.user.list.collections;

import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCollectionsModule_ProvideFragmentCreatedFactory implements Factory<CollectionListManageFragment> {
  private final UserCollectionsModule module;

  public UserCollectionsModule_ProvideFragmentCreatedFactory(UserCollectionsModule module) {
    this.module = module;
  }

  @Override
  public CollectionListManageFragment get() {
    return provideFragmentCreated(module);
  }

  public static UserCollectionsModule_ProvideFragmentCreatedFactory create(
      UserCollectionsModule module) {
    return new UserCollectionsModule_ProvideFragmentCreatedFactory(module);
  }

  public static CollectionListManageFragment provideFragmentCreated(UserCollectionsModule instance) {
    // checkNotNullFromProvides fails if the module was built with a null created fragment, so null
    // never reaches a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentCreated());
  }
}
