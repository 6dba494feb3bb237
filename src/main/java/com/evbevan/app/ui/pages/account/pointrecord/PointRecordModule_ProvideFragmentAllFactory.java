/*
 * Exposes PointRecordModule.provideFragmentAll as a Dagger Factory: get() and the static method
 * both return the module's All fragment.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointRecordModule_ProvideFragmentAllFactory
    implements Factory<RefreshableListFragment> {
  private final PointRecordModule module;

  public PointRecordModule_ProvideFragmentAllFactory(PointRecordModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentAll(module);
  }

  public static PointRecordModule_ProvideFragmentAllFactory create(PointRecordModule module) {
    return new PointRecordModule_ProvideFragmentAllFactory(module);
  }

  public static RefreshableListFragment provideFragmentAll(PointRecordModule instance) {
    // Throws if the module returns null, e.g. when the module was built with a null fragmentAll.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAll());
  }
}
