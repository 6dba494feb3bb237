/*
 * Wraps HomeModule's question list fragment in a Factory. Both get() and the static method return
 * the same instance on every call, because the module only stores that fragment and never creates
 * a new one.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.ui.main.home.questions.QuestionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideFragmentQuestionListFactory implements Factory<QuestionFragment> {
  private final HomeModule module;

  public HomeModule_ProvideFragmentQuestionListFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public QuestionFragment get() {
    return provideFragmentQuestionList(module);
  }

  public static HomeModule_ProvideFragmentQuestionListFactory create(HomeModule module) {
    return new HomeModule_ProvideFragmentQuestionListFactory(module);
  }

  public static QuestionFragment provideFragmentQuestionList(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentQuestionList());
  }
}
