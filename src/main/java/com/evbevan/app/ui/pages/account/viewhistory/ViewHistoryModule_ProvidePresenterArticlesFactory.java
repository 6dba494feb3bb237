/*
 * Produces the Article list presenter. get() pulls a DataManager and a fragment from its providers
 * and passes them to the module's providePresenterArticles, which builds the presenter, sets its
 * item type to the article type and attaches it to that fragment.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryFragment;
import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewHistoryModule_ProvidePresenterArticlesFactory implements Factory<ViewHistoryPresenter> {
  private final ViewHistoryModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * This provider must yield the Article fragment. The type alone cannot tell the three named
   * fragments apart, so a wrong provider here would attach this presenter to another list.
   */
  private final Provider<ViewHistoryFragment> fragmentProvider;

  public ViewHistoryModule_ProvidePresenterArticlesFactory(ViewHistoryModule module,
      Provider<DataManager> dataManagerProvider, Provider<ViewHistoryFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHistoryPresenter get() {
    return providePresenterArticles(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static ViewHistoryModule_ProvidePresenterArticlesFactory create(ViewHistoryModule module,
      Provider<DataManager> dataManagerProvider, Provider<ViewHistoryFragment> fragmentProvider) {
    return new ViewHistoryModule_ProvidePresenterArticlesFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ViewHistoryPresenter providePresenterArticles(ViewHistoryModule instance,
      DataManager dataManager, ViewHistoryFragment fragment) {
    // A null presenter from the module method ends in NullPointerException rather than reaching
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterArticles(dataManager, fragment));
  }
}
