/*
 * Dagger factory that hands out the module's "All" list fragment, through get() or the static
 * method, which the component calls directly.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionQuizRecordsModule_ProvideFragmentAllFactory implements Factory<SimpleListFragment> {
  private final QuestionQuizRecordsModule module;

  public QuestionQuizRecordsModule_ProvideFragmentAllFactory(QuestionQuizRecordsModule module) {
    this.module = module;
  }

  @Override
  public SimpleListFragment get() {
    return provideFragmentAll(module);
  }

  public static QuestionQuizRecordsModule_ProvideFragmentAllFactory create(
      QuestionQuizRecordsModule module) {
    return new QuestionQuizRecordsModule_ProvideFragmentAllFactory(module);
  }

  public static SimpleListFragment provideFragmentAll(QuestionQuizRecordsModule instance) {
    // Throws a NullPointerException if the module was built with a null "All" fragment, instead of
    // passing null on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAll());
  }
}
