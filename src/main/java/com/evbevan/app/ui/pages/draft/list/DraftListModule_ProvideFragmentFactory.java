/*
 * Wraps DraftListModule.provideFragment as a Factory, returning the fragment the module was built
 * with.
 */
package com.evbevan.app.ui.pages.draft.list;

import com.evbevan.app.ui.pages.draft.list.fragments.DraftListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftListModule_ProvideFragmentFactory implements Factory<DraftListFragment> {
  private final DraftListModule module;

  public DraftListModule_ProvideFragmentFactory(DraftListModule module) {
    this.module = module;
  }

  @Override
  public DraftListFragment get() {
    return provideFragment(module);
  }

  public static DraftListModule_ProvideFragmentFactory create(DraftListModule module) {
    return new DraftListModule_ProvideFragmentFactory(module);
  }

  public static DraftListFragment provideFragment(DraftListModule instance) {
    // A module constructed with a null fragment fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
