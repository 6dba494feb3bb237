/*
 * Hands out the module's hot fragment. It can do this through get on a Factory instance, or
 * through the static provideFragmentHot that the component calls directly.
 */
package com.evbevan.app.ui.pages.question.list.hot;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListHotModule_ProvideFragmentHotFactory implements Factory<RefreshableListFragment> {
  private final QuestionListHotModule module;

  public QuestionListHotModule_ProvideFragmentHotFactory(QuestionListHotModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragmentHot(module);
  }

  public static QuestionListHotModule_ProvideFragmentHotFactory create(QuestionListHotModule module) {
    return new QuestionListHotModule_ProvideFragmentHotFactory(module);
  }

  public static RefreshableListFragment provideFragmentHot(QuestionListHotModule instance) {
    // Throws NullPointerException if the module holds a null fragment, so a null passed to the
    // module constructor surfaces during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentHot());
  }
}
