/*
 * Supplies a RefreshableListFragment to Dagger by asking PointRecordModule for it through
 * provideFragmentOutcome. get() serves an instance that holds the module, while the static method
 * lets a caller pass the module in directly, and both paths end in the same null check.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointRecordModule_ProvideFragmentOutcomeFactory implements Factory<RefreshableListFragment> {
  private final PointRecordModule module;

  public PointRecordModule_ProvideFragmentOutcomeFactory(PointRecordModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentOutcome(module);
  }

  public static PointRecordModule_ProvideFragmentOutcomeFactory create(PointRecordModule module) {
    return new PointRecordModule_ProvideFragmentOutcomeFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so no caller ever receives a
   * missing fragment from here.
   */
  public static RefreshableListFragment provideFragmentOutcome(PointRecordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentOutcome());
  }
}
