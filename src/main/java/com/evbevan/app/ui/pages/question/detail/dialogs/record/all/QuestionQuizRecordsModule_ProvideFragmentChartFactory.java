/*
 * Dagger factory that returns the module's chart fragment, either through get() on a factory
 * instance or through the static method.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import com.evbevan.app.ui.pages.question.detail.dialogs.record.all.fragments.QuestionQuizRecordChartFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionQuizRecordsModule_ProvideFragmentChartFactory implements Factory<QuestionQuizRecordChartFragment> {
  private final QuestionQuizRecordsModule module;

  public QuestionQuizRecordsModule_ProvideFragmentChartFactory(QuestionQuizRecordsModule module) {
    this.module = module;
  }

  @Override
  public QuestionQuizRecordChartFragment get() {
    return provideFragmentChart(module);
  }

  public static QuestionQuizRecordsModule_ProvideFragmentChartFactory create(
      QuestionQuizRecordsModule module) {
    return new QuestionQuizRecordsModule_ProvideFragmentChartFactory(module);
  }

  public static QuestionQuizRecordChartFragment provideFragmentChart(
      QuestionQuizRecordsModule instance) {
    // Throws a NullPointerException if the module was built with a null chart fragment, so a
    // missing fragment fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentChart());
  }
}
