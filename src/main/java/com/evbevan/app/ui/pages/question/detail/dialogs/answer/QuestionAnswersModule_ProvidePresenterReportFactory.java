/*
 * Exposes QuestionAnswersModule.providePresenterReport as a Factory, so the report presenter can
 * be obtained through a Provider. Each get call resolves the DataManager and fragment providers.
 * It then has the module create a new ReportPresenter and store it in the fragment, replacing any
 * report presenter the fragment held before.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionAnswersModule_ProvidePresenterReportFactory
    implements Factory<ReportPresenter> {
  private final QuestionAnswersModule module;

  /**
   * Kept as providers so that their values are looked up on each get call, not once at
   * construction.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<QuestionAnswersFragment> fragmentProvider;

  public QuestionAnswersModule_ProvidePresenterReportFactory(QuestionAnswersModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionAnswersFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReportPresenter get() {
    return providePresenterReport(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionAnswersModule_ProvidePresenterReportFactory create(
      QuestionAnswersModule module, Provider<DataManager> dataManagerProvider,
      Provider<QuestionAnswersFragment> fragmentProvider) {
    return new QuestionAnswersModule_ProvidePresenterReportFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * Static entry point for when the module and arguments are already at hand; Preconditions throws
   * if the module returns null.
   */
  public static ReportPresenter providePresenterReport(QuestionAnswersModule instance,
      DataManager dataManager, QuestionAnswersFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterReport(dataManager, fragment));
  }
}
