/*
 * Builds the report presenter by resolving DataManager and the fragment from providers and calling
 * the module's providePresenterReport.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailModule_ProvidePresenterReportFactory implements Factory<ReportPresenter> {
  private final ArticleDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ArticleDetailFragment> fragmentProvider;

  public ArticleDetailModule_ProvidePresenterReportFactory(ArticleDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<ArticleDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReportPresenter get() {
    // Each get runs the module method again, which also overwrites the fragment's report
    // presenter.
    return providePresenterReport(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static ArticleDetailModule_ProvidePresenterReportFactory create(
      ArticleDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<ArticleDetailFragment> fragmentProvider) {
    // Static factory that takes the module along with one provider for each of its dependencies.
    return new ArticleDetailModule_ProvidePresenterReportFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ReportPresenter providePresenterReport(ArticleDetailModule instance,
      DataManager dataManager, ArticleDetailFragment fragment) {
    // The precondition check turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterReport(dataManager, fragment));
  }
}
