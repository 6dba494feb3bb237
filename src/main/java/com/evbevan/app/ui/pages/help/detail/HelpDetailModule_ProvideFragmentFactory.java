/*
 * Supplies the HelpDetailFragment held by a HelpDetailModule, either through get() or through the
 * static provideFragment that the component calls.
 */
package com.evbevan.app.ui.pages.help.detail;

import com.evbevan.app.ui.pages.help.detail.fragment.HelpDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpDetailModule_ProvideFragmentFactory implements Factory<HelpDetailFragment> {
  private final HelpDetailModule module;

  public HelpDetailModule_ProvideFragmentFactory(HelpDetailModule module) {
    this.module = module;
  }

  @Override
  public HelpDetailFragment get() {
    return provideFragment(module);
  }

  public static HelpDetailModule_ProvideFragmentFactory create(HelpDetailModule module) {
    return new HelpDetailModule_ProvideFragmentFactory(module);
  }

  public static HelpDetailFragment provideFragment(HelpDetailModule instance) {
    // If the module was built with a null fragment, this throws a NullPointerException at
    // injection time instead of failing later in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
