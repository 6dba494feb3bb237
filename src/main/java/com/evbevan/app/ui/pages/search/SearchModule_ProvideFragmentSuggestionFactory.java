/*
 * Returns the suggestion fragment held by a SearchModule. DaggerSearchComponent calls the static
 * provideFragmentSuggestion directly, and checkNotNullFromProvides throws NullPointerException
 * when the module's provider returns null.
 */
package com.evbevan.app.ui.pages.search;

import com.evbevan.app.ui.pages.search.fragments.suggestion.SearchSuggestionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideFragmentSuggestionFactory implements Factory<SearchSuggestionFragment> {
  private final SearchModule module;

  public SearchModule_ProvideFragmentSuggestionFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchSuggestionFragment get() {
    // Delegates to the static method, so both paths share the same null check.
    return provideFragmentSuggestion(module);
  }

  public static SearchModule_ProvideFragmentSuggestionFactory create(SearchModule module) {
    return new SearchModule_ProvideFragmentSuggestionFactory(module);
  }

  public static SearchSuggestionFragment provideFragmentSuggestion(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentSuggestion());
  }
}
