/*
 * Exposes the module's ReportFragment through Dagger's Factory interface; get() and the static
 * provideFragment both read the module's held instance.
 */
package com.evbevan.app.ui.pages.report.dialogs.report;

import com.evbevan.app.ui.pages.report.dialogs.report.fragments.ReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideFragmentFactory implements Factory<ReportFragment> {
  private final ReportModule module;

  public ReportModule_ProvideFragmentFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ReportFragment get() {
    return provideFragment(module);
  }

  public static ReportModule_ProvideFragmentFactory create(ReportModule module) {
    return new ReportModule_ProvideFragmentFactory(module);
  }

  public static ReportFragment provideFragment(ReportModule instance) {
    // Throws NullPointerException if the module was built with a null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
