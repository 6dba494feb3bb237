/*
 * Dagger factory for the Question-qualified fragment. get() passes the stored module to the static
 * provideFragmentQuestions, which reads the module's held fragment and checks it for null.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultsModule_ProvideFragmentQuestionsFactory implements Factory<SearchResultFragment> {
  private final SearchResultsModule module;

  public SearchResultsModule_ProvideFragmentQuestionsFactory(SearchResultsModule module) {
    this.module = module;
  }

  @Override
  public SearchResultFragment get() {
    return provideFragmentQuestions(module);
  }

  public static SearchResultsModule_ProvideFragmentQuestionsFactory create(SearchResultsModule module) {
    return new SearchResultsModule_ProvideFragmentQuestionsFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, which happens when a null questions
   * fragment was given to the module constructor.
   */
  public static SearchResultFragment provideFragmentQuestions(SearchResultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentQuestions());
  }
}
