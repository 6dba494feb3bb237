/*
 * Returns the guide fragment held by a SearchModule. DaggerSearchComponent calls the static
 * provideFragmentGuide directly, and checkNotNullFromProvides throws NullPointerException if the
 * module returns null.
 */
package com.evbevan.app.ui.pages.search;

import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuideFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideFragmentGuideFactory implements Factory<SearchGuideFragment> {
  private final SearchModule module;

  public SearchModule_ProvideFragmentGuideFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchGuideFragment get() {
    // Delegates to the static method, so both paths apply the same null check.
    return provideFragmentGuide(module);
  }

  public static SearchModule_ProvideFragmentGuideFactory create(SearchModule module) {
    return new SearchModule_ProvideFragmentGuideFactory(module);
  }

  public static SearchGuideFragment provideFragmentGuide(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentGuide());
  }
}
