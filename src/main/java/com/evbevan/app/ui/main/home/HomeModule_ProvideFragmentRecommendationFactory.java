/*
 * Serves the module's recommendation fragment through Dagger's Factory interface. A factory is
 * made from a module with create(), and each get() returns the fragment that module was built
 * with, after a non-null check.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.ui.main.home.recommendation.RecommendationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideFragmentRecommendationFactory implements Factory<RecommendationFragment> {
  private final HomeModule module;

  public HomeModule_ProvideFragmentRecommendationFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public RecommendationFragment get() {
    return provideFragmentRecommendation(module);
  }

  public static HomeModule_ProvideFragmentRecommendationFactory create(HomeModule module) {
    return new HomeModule_ProvideFragmentRecommendationFactory(module);
  }

  public static RecommendationFragment provideFragmentRecommendation(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentRecommendation());
  }
}
