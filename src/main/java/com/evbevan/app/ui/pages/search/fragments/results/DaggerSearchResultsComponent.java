/*
 * Builds the object graph that fills a SearchResultsFragment's presenter fields. A caller gets a
 * Builder, supplies both a SearchResultsModule and a DataManagerComponent, and calls build, which
 * fails if either one is missing. inject then creates six presenters and writes them into the
 * fragment. Each presenter is built from the module, the data manager and one of the module's page
 * fragments, and no presenter is cached: every inject call builds all six again.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultPresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchResultsComponent {
  private DaggerSearchResultsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SearchResultsComponentImpl implements SearchResultsComponent {
    private final SearchResultsComponentImpl searchResultsComponentImpl = this;

    private final SearchResultsModule searchResultsModule;

    private final DataManagerComponent dataManagerComponent;

    private SearchResultsComponentImpl(SearchResultsModule searchResultsModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.searchResultsModule = searchResultsModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Question-page presenter. It receives the data manager, checked non-null at call time, and
     * the questions fragment supplied by the module.
     */
    private SearchResultPresenter namedSearchResultPresenter() {
      // checkNotNullFromComponent throws if the DataManagerComponent returns null for dataManager,
      // so a broken dependency fails here rather than inside a presenter.
      return SearchResultsModule_ProvidePresenterQuestionsFactory.providePresenterQuestions(searchResultsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SearchResultsModule_ProvideFragmentQuestionsFactory.provideFragmentQuestions(searchResultsModule));
    }

    private SearchResultPresenter namedSearchResultPresenter2() {
      return SearchResultsModule_ProvidePresenterCollectionsFactory.providePresenterCollections(searchResultsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SearchResultsModule_ProvideFragmentCollectionsFactory.provideFragmentCollections(searchResultsModule));
    }

    private SearchResultPresenter namedSearchResultPresenter3() {
      return SearchResultsModule_ProvidePresenterUsersFactory.providePresenterUsers(searchResultsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SearchResultsModule_ProvideFragmentUsersFactory.provideFragmentUsers(searchResultsModule));
    }

    /**
     * The follow presenter gets its fragment from the same provideFragmentUsers call that
     * namedSearchResultPresenter3 uses, so both presenters are built against the module's users
     * fragment.
     */
    private FollowPresenter namedFollowPresenter() {
      return SearchResultsModule_ProvidePresenterFollowUserFactory.providePresenterFollowUser(searchResultsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SearchResultsModule_ProvideFragmentUsersFactory.provideFragmentUsers(searchResultsModule));
    }

    private SearchResultPresenter namedSearchResultPresenter4() {
      return SearchResultsModule_ProvidePresenterAsksFactory.providePresenterAsks(searchResultsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SearchResultsModule_ProvideFragmentAsksFactory.provideFragmentAsks(searchResultsModule));
    }

    private SearchResultPresenter namedSearchResultPresenter5() {
      return SearchResultsModule_ProvidePresenterArticlesFactory.providePresenterArticles(searchResultsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), SearchResultsModule_ProvideFragmentArticlesFactory.provideFragmentArticles(searchResultsModule));
    }

    @Override
    public void inject(SearchResultsFragment fragment) {
      injectSearchResultsFragment(fragment);
    }

    /**
     * Sets the six fields in a fixed order. Because each helper builds a new presenter, injecting
     * the same fragment twice replaces every presenter with a new instance.
     */
    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      SearchResultsFragment_MembersInjector.injectMPresenterQuestions(instance, namedSearchResultPresenter());
      SearchResultsFragment_MembersInjector.injectMPresenterCollections(instance, namedSearchResultPresenter2());
      SearchResultsFragment_MembersInjector.injectMPresenterUsers(instance, namedSearchResultPresenter3());
      SearchResultsFragment_MembersInjector.injectMPresenterFollowUsers(instance, namedFollowPresenter());
      SearchResultsFragment_MembersInjector.injectMPresenterAsks(instance, namedSearchResultPresenter4());
      SearchResultsFragment_MembersInjector.injectMPresenterArticles(instance, namedSearchResultPresenter5());
      return instance;
    }
  }

  public static final class Builder {
    private SearchResultsModule searchResultsModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder searchResultsModule(SearchResultsModule searchResultsModule) {
      // A null argument is rejected at once, so a missing module fails at this call rather than
      // later during injection.
      this.searchResultsModule = Preconditions.checkNotNull(searchResultsModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      // A null argument is rejected here for the same reason as the module setter.
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public SearchResultsComponent build() {
      // Both dependencies are mandatory; build throws IllegalStateException if either setter was
      // never called.
      Preconditions.checkBuilderRequirement(searchResultsModule, SearchResultsModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new SearchResultsComponentImpl(searchResultsModule, dataManagerComponent);
    }
  }
}
