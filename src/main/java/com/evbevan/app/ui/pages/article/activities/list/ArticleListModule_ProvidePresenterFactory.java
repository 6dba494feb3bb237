/*
 * Adapts the module's providePresenter to the Factory interface. get resolves the DataManager and
 * the fragment from their providers, then calls the static providePresenter, which calls the
 * module. Callers that already hold both arguments, like the component, use the static method
 * directly and skip the providers.
 */
package com.evbevan.app.ui.pages.article.activities.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleListModule_ProvidePresenterFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final ArticleListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RefreshableListFragment> fragmentProvider;

  public ArticleListModule_ProvidePresenterFactory(ArticleListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Both providers are resolved on every get, data manager first, so each call builds a new
    // presenter and links it to the fragment.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static ArticleListModule_ProvidePresenterFactory create(ArticleListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    return new ArticleListModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenter(ArticleListModule instance,
      DataManager dataManager, RefreshableListFragment fragment) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
