/*
 * Dagger factory for the report presenter. On each get call, it takes a DataManager and the
 * fragment from their providers and passes them to CommentListModule.providePresenterReport, which
 * also registers the presenter on the fragment. A null result makes checkNotNullFromProvides
 * throw. The static methods allow creating the factory or running the module method directly.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvidePresenterReportFactory implements Factory<ReportPresenter> {
  private final CommentListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CommentListFragment> fragmentProvider;

  public CommentListModule_ProvidePresenterReportFactory(CommentListModule module,
      Provider<DataManager> dataManagerProvider, Provider<CommentListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReportPresenter get() {
    // The providers are read on every call, so each get call builds and registers a new report
    // presenter.
    return providePresenterReport(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CommentListModule_ProvidePresenterReportFactory create(CommentListModule module,
      Provider<DataManager> dataManagerProvider, Provider<CommentListFragment> fragmentProvider) {
    return new CommentListModule_ProvidePresenterReportFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ReportPresenter providePresenterReport(CommentListModule instance,
      DataManager dataManager, CommentListFragment fragment) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterReport(dataManager, fragment));
  }
}
