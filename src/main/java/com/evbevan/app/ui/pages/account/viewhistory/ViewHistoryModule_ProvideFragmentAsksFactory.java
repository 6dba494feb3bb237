/*
 * Hands out the fragment bound under the Ask name. Each get() delegates to the module's
 * provideFragmentAsks, which returns the fragment passed to the module's constructor.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewHistoryModule_ProvideFragmentAsksFactory implements Factory<ViewHistoryFragment> {
  private final ViewHistoryModule module;

  public ViewHistoryModule_ProvideFragmentAsksFactory(ViewHistoryModule module) {
    this.module = module;
  }

  @Override
  public ViewHistoryFragment get() {
    return provideFragmentAsks(module);
  }

  public static ViewHistoryModule_ProvideFragmentAsksFactory create(ViewHistoryModule module) {
    return new ViewHistoryModule_ProvideFragmentAsksFactory(module);
  }

  public static ViewHistoryFragment provideFragmentAsks(ViewHistoryModule instance) {
    // Throws NullPointerException if the module was built with a null ask fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAsks());
  }
}
