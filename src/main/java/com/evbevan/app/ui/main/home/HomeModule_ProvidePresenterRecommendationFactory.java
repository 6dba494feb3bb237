/*
 * Builds the RecommendationPresenter for the home recommendation screen by passing a DataManager
 * and the RecommendationFragment to HomeModule.providePresenterRecommendation. The factory holds
 * the module and two providers, and resolves the providers each time get() is called. The static
 * helper performs the module call and rejects a null result.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.home.recommendation.RecommendationFragment;
import com.evbevan.app.ui.main.home.recommendation.RecommendationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidePresenterRecommendationFactory implements Factory<RecommendationPresenter> {
  private final HomeModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RecommendationFragment> fragmentProvider;

  public HomeModule_ProvidePresenterRecommendationFactory(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RecommendationFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RecommendationPresenter get() {
    // Resolves the data manager and fragment on each call, so the values are never shared between
    // calls through this factory.
    return providePresenterRecommendation(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static HomeModule_ProvidePresenterRecommendationFactory create(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RecommendationFragment> fragmentProvider) {
    return new HomeModule_ProvidePresenterRecommendationFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static RecommendationPresenter providePresenterRecommendation(HomeModule instance,
      DataManager dataManager, RecommendationFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws so the failure surfaces where
    // the presenter is built.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterRecommendation(dataManager, fragment));
  }
}
