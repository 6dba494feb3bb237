/*
 * Dagger factory for the "Category" fragment binding. get passes the module to the static provide
 * method. checkNotNullFromProvides throws NullPointerException if the module returns null, so null
 * never reaches an injection site.
 */
package com.evbevan.app.ui.pages.collection.list.center;

import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionCenterModule_ProvideFragmentCategoryFactory implements Factory<CollectionListFragment> {
  private final CollectionCenterModule module;

  public CollectionCenterModule_ProvideFragmentCategoryFactory(CollectionCenterModule module) {
    this.module = module;
  }

  @Override
  public CollectionListFragment get() {
    // Each call reads the module again. The module returns the same stored instance each time.
    return provideFragmentCategory(module);
  }

  public static CollectionCenterModule_ProvideFragmentCategoryFactory create(CollectionCenterModule module) {
    return new CollectionCenterModule_ProvideFragmentCategoryFactory(module);
  }

  public static CollectionListFragment provideFragmentCategory(CollectionCenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentCategory());
  }
}
