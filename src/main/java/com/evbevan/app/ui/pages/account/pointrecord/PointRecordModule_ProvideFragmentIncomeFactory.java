/*
 * Exposes PointRecordModule.provideFragmentIncome as a Dagger Factory: get() and the static method
 * both return the module's Income fragment.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointRecordModule_ProvideFragmentIncomeFactory
    implements Factory<RefreshableListFragment> {
  private final PointRecordModule module;

  public PointRecordModule_ProvideFragmentIncomeFactory(PointRecordModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentIncome(module);
  }

  public static PointRecordModule_ProvideFragmentIncomeFactory create(PointRecordModule module) {
    return new PointRecordModule_ProvideFragmentIncomeFactory(module);
  }

  public static RefreshableListFragment provideFragmentIncome(PointRecordModule instance) {
    // Throws if the module returns null, e.g. when the module was built with a null
    // fragmentIncome.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentIncome());
  }
}
