/*
 * Exposes the module's fragment as a Factory, returning the same fragment object the module was
 * built with on every get().
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.list;

import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class QuestionQuizRecordListModule_ProvideFragmentFactory implements Factory<SimpleListFragment> {
  private final QuestionQuizRecordListModule module;

  public QuestionQuizRecordListModule_ProvideFragmentFactory(QuestionQuizRecordListModule module) {
    this.module = module;
  }

  @Override
  public SimpleListFragment get() {
    return provideFragment(module);
  }

  public static QuestionQuizRecordListModule_ProvideFragmentFactory create(
      QuestionQuizRecordListModule module) {
    return new QuestionQuizRecordListModule_ProvideFragmentFactory(module);
  }

  /**
   * Static entry the component calls directly; a module built with a null fragment makes this
   * throw a NullPointerException.
   */
  public static SimpleListFragment provideFragment(QuestionQuizRecordListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
