/*
 * Builds the AskPresenter for the home ask list by passing a DataManager and the AskFragment view
 * to HomeModule.providePresenterAskList. get() resolves both providers on each call and routes the
 * values through the static method. That static method can also be called without an instance of
 * the factory.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.home.asks.AskFragment;
import com.evbevan.app.ui.main.home.asks.AskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidePresenterAskListFactory implements Factory<AskPresenter> {
  private final HomeModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskFragment> fragmentProvider;

  public HomeModule_ProvidePresenterAskListFactory(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AskPresenter get() {
    // The module is asked for a new presenter on every call; this factory keeps nothing between
    // calls.
    return providePresenterAskList(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static HomeModule_ProvidePresenterAskListFactory create(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskFragment> fragmentProvider) {
    return new HomeModule_ProvidePresenterAskListFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AskPresenter providePresenterAskList(HomeModule instance, DataManager dataManager,
      AskFragment fragment) {
    // Throws instead of returning if the module method gives back null, so callers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAskList(dataManager, fragment));
  }
}
