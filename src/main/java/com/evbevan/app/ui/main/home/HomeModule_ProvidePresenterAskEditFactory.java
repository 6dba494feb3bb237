/*
 * Builds AskEditPresenter objects by handing a DataManager and an AskFragment to
 * HomeModule.providePresenterAskEdit. An instance keeps the module and two providers and resolves
 * both providers each time get() runs. The static create and providePresenterAskEdit methods let
 * callers build the factory or call the module method directly.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.home.asks.AskFragment;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidePresenterAskEditFactory implements Factory<AskEditPresenter> {
  private final HomeModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskFragment> fragmentProvider;

  public HomeModule_ProvidePresenterAskEditFactory(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AskEditPresenter get() {
    // Both providers are queried on every call and the factory stores no result, so any
    // single-instance behaviour must come from the providers or the module.
    return providePresenterAskEdit(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static HomeModule_ProvidePresenterAskEditFactory create(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskFragment> fragmentProvider) {
    return new HomeModule_ProvidePresenterAskEditFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AskEditPresenter providePresenterAskEdit(HomeModule instance, DataManager dataManager, AskFragment fragment) {
    // If the module method returns null, an exception is thrown here, before the value reaches
    // whatever requested it.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAskEdit(dataManager, fragment));
  }
}
