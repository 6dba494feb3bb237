/*
 * Dagger factory that returns the module's fragment each time get is called. Any null result is
 * rejected by Preconditions.checkNotNullFromProvides. The static create builds the factory, and
 * the static provideFragment lets callers reach the module method directly.
 */
package com.evbevan.app.ui.pages.ask.detail;

import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated from AskDetailModule.
 */
public final class AskDetailModule_ProvideFragmentFactory implements Factory<AskDetailFragment> {
  private final AskDetailModule module;

  public AskDetailModule_ProvideFragmentFactory(AskDetailModule module) {
    this.module = module;
  }

  @Override
  public AskDetailFragment get() {
    return provideFragment(module);
  }

  public static AskDetailModule_ProvideFragmentFactory create(AskDetailModule module) {
    return new AskDetailModule_ProvideFragmentFactory(module);
  }

  public static AskDetailFragment provideFragment(AskDetailModule instance) {
    // If the module returns a null fragment, this throws NullPointerException here instead of
    // letting null reach the injected graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
