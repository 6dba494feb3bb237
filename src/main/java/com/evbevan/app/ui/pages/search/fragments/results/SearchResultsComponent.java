/*
 * Declares a fragment-scoped injector that takes presenters from SearchResultsModule and the data
 * manager from DataManagerComponent in order to fill a SearchResultsFragment.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.common.di.defs.FragmentScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = SearchResultsModule.class,
        dependencies = DataManagerComponent.class)
public interface SearchResultsComponent {
  void inject(SearchResultsFragment fragment);
}
