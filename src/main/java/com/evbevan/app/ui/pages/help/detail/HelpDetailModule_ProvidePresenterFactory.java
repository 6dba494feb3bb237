/*
 * Supplies a HelpDetailPresenter by calling the module's providePresenter with a data manager and
 * a fragment. get() pulls both from providers on every call, while the static providePresenter
 * takes them directly, as the component does. Each call creates a new presenter and points the
 * fragment at it.
 */
package com.evbevan.app.ui.pages.help.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.help.detail.fragment.HelpDetailFragment;
import com.evbevan.app.ui.pages.help.detail.fragment.HelpDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpDetailModule_ProvidePresenterFactory implements Factory<HelpDetailPresenter> {
  private final HelpDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<HelpDetailFragment> fragmentProvider;

  public HelpDetailModule_ProvidePresenterFactory(HelpDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<HelpDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HelpDetailPresenter get() {
    // Both providers are queried again on every get(), so repeated calls yield separate
    // presenters.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static HelpDetailModule_ProvidePresenterFactory create(HelpDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<HelpDetailFragment> fragmentProvider) {
    return new HelpDetailModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static HelpDetailPresenter providePresenter(HelpDetailModule instance,
      DataManager dataManager, HelpDetailFragment fragment) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
