/*
 * Supplies the report presenter. get() resolves the data manager and the fragment from their
 * providers and forwards them, with the module, to the static providePresenterReport. That method
 * calls the module and throws NullPointerException if the module returned null.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentDetailModule_ProvidePresenterReportFactory implements Factory<ReportPresenter> {
  private final CommentDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CommentDetailFragment> fragmentProvider;

  public CommentDetailModule_ProvidePresenterReportFactory(CommentDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CommentDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each call yields a new report presenter, because the module method is unscoped, and registers
   * it on the fragment again.
   */
  @Override
  public ReportPresenter get() {
    return providePresenterReport(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CommentDetailModule_ProvidePresenterReportFactory create(CommentDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CommentDetailFragment> fragmentProvider) {
    return new CommentDetailModule_ProvidePresenterReportFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * The component uses this static form directly and resolves the arguments itself.
   */
  public static ReportPresenter providePresenterReport(CommentDetailModule instance,
      DataManager dataManager, CommentDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterReport(dataManager, fragment));
  }
}
