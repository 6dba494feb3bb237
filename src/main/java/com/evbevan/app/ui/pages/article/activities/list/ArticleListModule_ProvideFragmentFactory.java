/*
 * Adapts the module's provideFragment to the Factory interface. Both get and the static
 * provideFragment call the module and return its fragment.
 */
package com.evbevan.app.ui.pages.article.activities.list;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleListModule_ProvideFragmentFactory implements Factory<RefreshableListFragment> {
  private final ArticleListModule module;

  public ArticleListModule_ProvideFragmentFactory(ArticleListModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragment(module);
  }

  public static ArticleListModule_ProvideFragmentFactory create(ArticleListModule module) {
    return new ArticleListModule_ProvideFragmentFactory(module);
  }

  public static RefreshableListFragment provideFragment(ArticleListModule instance) {
    // A null fragment from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
