/*
 * Factory for the ReportPresenter used by the answer detail dialog, delegating to
 * AskAnswerDetailModule.providePresenterReport with a DataManager and fragment.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskAnswerDetailModule_ProvidePresenterReportFactory implements Factory<ReportPresenter> {
  private final AskAnswerDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskAnswerDetailFragment> fragmentProvider;

  public AskAnswerDetailModule_ProvidePresenterReportFactory(AskAnswerDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  // Values are read from the Providers at call time, so each call gives a new ReportPresenter that
  // the module also stores on the fragment.
  @Override
  public ReportPresenter get() {
    return providePresenterReport(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  // Equivalent to the constructor: it only stores the three inputs, and nothing is built until
  // get.
  public static AskAnswerDetailModule_ProvidePresenterReportFactory create(
      AskAnswerDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerDetailFragment> fragmentProvider) {
    return new AskAnswerDetailModule_ProvidePresenterReportFactory(module, dataManagerProvider, fragmentProvider);
  }

  // A null result from the module becomes a NullPointerException here; otherwise the presenter is
  // returned unchanged.
  public static ReportPresenter providePresenterReport(AskAnswerDetailModule instance,
      DataManager dataManager, AskAnswerDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterReport(dataManager, fragment));
  }
}
