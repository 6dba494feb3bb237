/*
 * Hands out the fragment bound under the Article name. Each get() delegates to the module's
 * provideFragmentArticles, which returns the fragment given to the module's constructor.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewHistoryModule_ProvideFragmentArticlesFactory implements Factory<ViewHistoryFragment> {
  private final ViewHistoryModule module;

  public ViewHistoryModule_ProvideFragmentArticlesFactory(ViewHistoryModule module) {
    this.module = module;
  }

  @Override
  public ViewHistoryFragment get() {
    return provideFragmentArticles(module);
  }

  public static ViewHistoryModule_ProvideFragmentArticlesFactory create(ViewHistoryModule module) {
    return new ViewHistoryModule_ProvideFragmentArticlesFactory(module);
  }

  public static ViewHistoryFragment provideFragmentArticles(ViewHistoryModule instance) {
    // Throws NullPointerException if the module was built with a null article fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentArticles());
  }
}
