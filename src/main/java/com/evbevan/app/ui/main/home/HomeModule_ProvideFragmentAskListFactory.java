/*
 * Adapts HomeModule.provideFragmentAskList to Dagger's Factory interface. get() delegates to the
 * static provideFragmentAskList, which returns the module's ask list fragment and throws a
 * NullPointerException if the module holds null.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.ui.main.home.asks.AskFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideFragmentAskListFactory implements Factory<AskFragment> {
  private final HomeModule module;

  public HomeModule_ProvideFragmentAskListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public AskFragment get() {
    return provideFragmentAskList(module);
  }

  public static HomeModule_ProvideFragmentAskListFactory create(HomeModule module) {
    return new HomeModule_ProvideFragmentAskListFactory(module);
  }

  public static AskFragment provideFragmentAskList(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAskList());
  }
}
