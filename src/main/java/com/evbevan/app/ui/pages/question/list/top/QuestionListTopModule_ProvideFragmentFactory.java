/*
 * Turns the module's provideFragment method into a Dagger Factory. Both get() and the static
 * provideFragment helper return the fragment the module was constructed with, after a null check.
 */
package com.evbevan.app.ui.pages.question.list.top;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionListTopModule_ProvideFragmentFactory implements Factory<RefreshableListFragment> {
  private final QuestionListTopModule module;

  public QuestionListTopModule_ProvideFragmentFactory(QuestionListTopModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragment(module);
  }

  public static QuestionListTopModule_ProvideFragmentFactory create(QuestionListTopModule module) {
    return new QuestionListTopModule_ProvideFragmentFactory(module);
  }

  public static RefreshableListFragment provideFragment(QuestionListTopModule instance) {
    // If the module was built with a null fragment, this throws a NullPointerException rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
