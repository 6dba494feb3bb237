/*
 * Builds the article detail presenter by resolving DataManager and the fragment from providers and
 * passing them to the module's providePresenter.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailFragment;
import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailModule_ProvidePresenterFactory implements Factory<ArticleDetailPresenter> {
  private final ArticleDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ArticleDetailFragment> fragmentProvider;

  public ArticleDetailModule_ProvidePresenterFactory(ArticleDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<ArticleDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    // The providers are read again on every get, and each call runs the module method, so every
    // call yields a new presenter.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static ArticleDetailModule_ProvidePresenterFactory create(
      ArticleDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<ArticleDetailFragment> fragmentProvider) {
    // Static factory that wires the module together with the provider for each constructor
    // argument.
    return new ArticleDetailModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ArticleDetailPresenter providePresenter(ArticleDetailModule instance,
      DataManager dataManager, ArticleDetailFragment fragment) {
    // A null return from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
