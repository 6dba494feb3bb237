/*
 * Builds the SearchComponent from a SearchModule and a DataManagerComponent, which must both be
 * given to the builder before build. Its inject call creates a new guide presenter and a new
 * suggestion presenter, each from the data manager and the fragment held by the module. It writes
 * them into the activity's fields through SearchActivity_MembersInjector. Nothing is cached, so
 * every inject call makes fresh presenters, and each one also becomes its fragment's presenter.
 */
package com.evbevan.app.ui.pages.search;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuidePresenter;
import com.evbevan.app.ui.pages.search.fragments.suggestion.SearchSuggestionPresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchModule searchModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // checkNotNull throws NullPointerException at once on a null module.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      // A null component is rejected here the same way.
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public SearchComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new SearchComponentImpl(searchModule, dataManagerComponent);
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    private final SearchModule searchModule;

    private final DataManagerComponent dataManagerComponent;

    private SearchComponentImpl(SearchModule searchModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.searchModule = searchModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private SearchGuidePresenter searchGuidePresenter() {
      // checkNotNullFromComponent fails if the DataManagerComponent returns null; the fragment
      // comes from the module, and the module's provider also calls setPresenter on it.
      return SearchModule_ProvidePresenterGuideFactory.providePresenterGuide(searchModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SearchModule_ProvideFragmentGuideFactory.provideFragmentGuide(searchModule));
    }

    private SearchSuggestionPresenter searchSuggestionPresenter() {
      // Built the same way as the guide presenter, from the suggestion fragment held by the
      // module.
      return SearchModule_ProvidePresenterSuggestionFactory.providePresenterSuggestion(searchModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SearchModule_ProvideFragmentSuggestionFactory.provideFragmentSuggestion(searchModule));
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // The guide presenter is built and assigned before the suggestion presenter, each at this
      // moment.
      SearchActivity_MembersInjector.injectMPresenterGuide(instance, searchGuidePresenter());
      SearchActivity_MembersInjector.injectMPresenterSuggestion(instance, searchSuggestionPresenter());
      return instance;
    }
  }
}
