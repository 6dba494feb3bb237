/*
 * Hands out the fragment bound under the Question name. Each get() delegates to the module's
 * provideFragmentQuestions, which returns the fragment the module received at construction.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewHistoryModule_ProvideFragmentQuestionsFactory implements Factory<ViewHistoryFragment> {
  private final ViewHistoryModule module;

  public ViewHistoryModule_ProvideFragmentQuestionsFactory(ViewHistoryModule module) {
    this.module = module;
  }

  @Override
  public ViewHistoryFragment get() {
    return provideFragmentQuestions(module);
  }

  public static ViewHistoryModule_ProvideFragmentQuestionsFactory create(ViewHistoryModule module) {
    return new ViewHistoryModule_ProvideFragmentQuestionsFactory(module);
  }

  public static ViewHistoryFragment provideFragmentQuestions(ViewHistoryModule instance) {
    // Throws NullPointerException if the module was constructed with a null question fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentQuestions());
  }
}
