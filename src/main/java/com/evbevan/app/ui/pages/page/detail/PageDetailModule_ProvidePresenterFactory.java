/*
 * Builds a PageDetailPresenter through PageDetailModule.providePresenter. An instance holds the
 * module plus providers for the data manager and fragment, and resolves both on each get. The
 * static method takes values that are already resolved, as DaggerPageDetailComponent passes them.
 * Every call creates a new presenter and registers it on the fragment, replacing any presenter set
 * there before.
 */
package com.evbevan.app.ui.pages.page.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.page.detail.fragment.PageDetailFragment;
import com.evbevan.app.ui.pages.page.detail.fragment.PageDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageDetailModule_ProvidePresenterFactory implements Factory<PageDetailPresenter> {
  private final PageDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PageDetailFragment> fragmentProvider;

  public PageDetailModule_ProvidePresenterFactory(PageDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<PageDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PageDetailPresenter get() {
    // Both providers are resolved anew on every call, so the presenter is built against whatever
    // they return at that moment.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PageDetailModule_ProvidePresenterFactory create(PageDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<PageDetailFragment> fragmentProvider) {
    return new PageDetailModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static PageDetailPresenter providePresenter(PageDetailModule instance,
      DataManager dataManager, PageDetailFragment fragment) {
    // A null presenter from the module is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
