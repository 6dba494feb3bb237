/*
 * Provides the article detail fragment by delegating to the module's provideFragment.
 */
package com.evbevan.app.ui.pages.article.activities.detail;

import com.evbevan.app.ui.pages.article.activities.detail.fragments.ArticleDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideFragmentFactory implements Factory<ArticleDetailFragment> {
  private final ArticleDetailModule module;

  public ArticleDetailModule_ProvideFragmentFactory(ArticleDetailModule module) {
    this.module = module;
  }

  @Override
  public ArticleDetailFragment get() {
    return provideFragment(module);
  }

  public static ArticleDetailModule_ProvideFragmentFactory create(ArticleDetailModule module) {
    return new ArticleDetailModule_ProvideFragmentFactory(module);
  }

  public static ArticleDetailFragment provideFragment(ArticleDetailModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
