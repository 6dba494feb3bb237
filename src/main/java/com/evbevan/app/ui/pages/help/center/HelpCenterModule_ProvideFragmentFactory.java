/*
 * Exposes HelpCenterModule.provideFragment both as a Factory instance and as a static call, with a
 * null check on the result.
 */
package com.evbevan.app.ui.pages.help.center;

import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterModule_ProvideFragmentFactory implements Factory<HelpCenterFragment> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideFragmentFactory(HelpCenterModule module) {
    this.module = module;
  }

  @Override
  public HelpCenterFragment get() {
    return provideFragment(module);
  }

  public static HelpCenterModule_ProvideFragmentFactory create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideFragmentFactory(module);
  }

  public static HelpCenterFragment provideFragment(HelpCenterModule instance) {
    // Throws if the module was built with a null fragment, instead of passing null on to the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
