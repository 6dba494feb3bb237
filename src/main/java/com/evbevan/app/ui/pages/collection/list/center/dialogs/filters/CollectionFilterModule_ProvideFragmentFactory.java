/*
 * Dagger-generated factory for the module's fragment binding. Both get() and the static
 * provideFragment call module.provideFragment() and reject a null result. The component calls the
 * static method directly and never creates this class.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters;

import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionFilterModule_ProvideFragmentFactory implements Factory<CollectionFilterFragment> {
  private final CollectionFilterModule module;

  public CollectionFilterModule_ProvideFragmentFactory(CollectionFilterModule module) {
    this.module = module;
  }

  @Override
  public CollectionFilterFragment get() {
    return provideFragment(module);
  }

  public static CollectionFilterModule_ProvideFragmentFactory create(
      CollectionFilterModule module) {
    return new CollectionFilterModule_ProvideFragmentFactory(module);
  }

  public static CollectionFilterFragment provideFragment(CollectionFilterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module was built with a null
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
