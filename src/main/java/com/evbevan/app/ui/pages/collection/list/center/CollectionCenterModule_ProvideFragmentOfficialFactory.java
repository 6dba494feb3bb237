/*
 * Dagger factory for the "Official" fragment binding. get passes the module to the static provide
 * method. checkNotNullFromProvides throws NullPointerException if the module returns null, so null
 * never reaches an injection site.
 */
package com.evbevan.app.ui.pages.collection.list.center;

import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionCenterModule_ProvideFragmentOfficialFactory implements Factory<CollectionListFragment> {
  private final CollectionCenterModule module;

  public CollectionCenterModule_ProvideFragmentOfficialFactory(CollectionCenterModule module) {
    this.module = module;
  }

  @Override
  public CollectionListFragment get() {
    // Each call returns the module's stored fragment, the same instance every time.
    return provideFragmentOfficial(module);
  }

  public static CollectionCenterModule_ProvideFragmentOfficialFactory create(CollectionCenterModule module) {
    return new CollectionCenterModule_ProvideFragmentOfficialFactory(module);
  }

  public static CollectionListFragment provideFragmentOfficial(CollectionCenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentOfficial());
  }
}
