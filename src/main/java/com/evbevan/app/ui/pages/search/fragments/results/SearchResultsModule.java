/*
 * Supplies Dagger with the five search-result fragments handed in at construction, and builds a
 * presenter for each one. The qualifiers Question, Collection, User, Ask and Article keep the
 * bindings apart. Each presenter method takes the DataManager and the fragment with the same
 * qualifier, creates a SearchResultPresenter, sets a fixed search-type string on it and passes it
 * back to that fragment through setPresenter. The User fragment also gets a FollowPresenter,
 * attached the same way. No method carries a scope annotation, so each injection of a presenter
 * runs its method again.
 */
package com.evbevan.app.ui.pages.search.fragments.results;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultFragment;
import com.evbevan.app.ui.pages.search.fragments.results.result.SearchResultPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Provides different fragment and presenter for search results
 */
@Module
public class SearchResultsModule {
    /**
     * These fields are set once in the constructor and are only read afterwards. Each fragment
     * provider returns its field as it is, so repeated requests for one qualifier give the same
     * fragment instance.
     */
    private final SearchResultFragment mFragmentQuestions;
    private final SearchResultFragment mFragmentCollections;
    private final SearchResultFragment mFragmentUsers;
    private final SearchResultFragment mFragmentAsks;
    private final SearchResultFragment mFragmentArticles;

    /**
     * The arguments are stored with no null check. A null fragment only shows up when its provider
     * runs, where the factory's not-null check throws.
     */
    public SearchResultsModule(
            SearchResultFragment fragmentQuestions,
            SearchResultFragment fragmentCollections,
            SearchResultFragment fragmentUsers,
            SearchResultFragment fragmentAsks,
            SearchResultFragment fragmentArticles) {

        mFragmentQuestions = fragmentQuestions;
        mFragmentCollections = fragmentCollections;
        mFragmentUsers = fragmentUsers;
        mFragmentAsks = fragmentAsks;
        mFragmentArticles = fragmentArticles;
    }

    /* Question results */

    @Provides @Named("Question") SearchResultFragment provideFragmentQuestions() {
        return mFragmentQuestions;
    }

    /**
     * Each call creates a new presenter for the Question fragment. The search type is set before
     * setPresenter, so the fragment receives a presenter that is already configured. Because the
     * fragment is a held instance, a second call passes that same fragment another presenter.
     */
    @Provides @Named("Question") SearchResultPresenter providePresenterQuestions(
            final DataManager dataManager,
            final @Named("Question") SearchResultFragment fragment) {

        SearchResultPresenter presenter = new SearchResultPresenter(dataManager, fragment);

        presenter.setSearchType("question");

        fragment.setPresenter(presenter);

        return presenter;
    }

    /* Collection results */

    @Provides @Named("Collection") SearchResultFragment provideFragmentCollections() {
        return mFragmentCollections;
    }

    /**
     * Follows the Question steps with the type "collection". The Collection qualifier on the
     * parameter ties the presenter to mFragmentCollections and not to another of the five.
     */
    @Provides @Named("Collection") SearchResultPresenter providePresenterCollections(
            final DataManager dataManager,
            final @Named("Collection") SearchResultFragment fragment) {

        SearchResultPresenter presenter = new SearchResultPresenter(dataManager, fragment);

        presenter.setSearchType("collection");

        fragment.setPresenter(presenter);

        return presenter;
    }

    /* User results */

    @Provides @Named("User") SearchResultFragment provideFragmentUsers() {
        return mFragmentUsers;
    }

    /**
     * Follows the Question steps with the type "user". This presenter is separate from the
     * FollowPresenter that providePresenterFollowUser attaches to the same fragment.
     */
    @Provides @Named("User") SearchResultPresenter providePresenterUsers(
            final DataManager dataManager,
            final @Named("User") SearchResultFragment fragment) {

        SearchResultPresenter presenter = new SearchResultPresenter(dataManager, fragment);

        presenter.setSearchType("user");

        fragment.setPresenter(presenter);

        return presenter;
    }
    
    /**
     * Creates a FollowPresenter on the User fragment and attaches it through setFollowPresenter.
     * It runs only when a User-qualified FollowPresenter is requested, independently of
     * providePresenterUsers.
     */
    @Provides @Named("User") FollowPresenter providePresenterFollowUser(
            final DataManager dataManager,
            final @Named("User") SearchResultFragment fragment
    ) {
        FollowPresenter presenter = new FollowPresenter(dataManager, fragment);
        fragment.setFollowPresenter(presenter);
        return presenter;
    }

    /* Ask results */

    @Provides @Named("Ask") SearchResultFragment provideFragmentAsks() {
        return mFragmentAsks;
    }

    /**
     * Follows the Question steps with the type "ask", bound to mFragmentAsks.
     */
    @Provides @Named("Ask") SearchResultPresenter providePresenterAsks(
            final DataManager dataManager,
            final @Named("Ask") SearchResultFragment fragment) {

        SearchResultPresenter presenter = new SearchResultPresenter(dataManager, fragment);

        presenter.setSearchType("ask");

        fragment.setPresenter(presenter);

        return presenter;
    }

    /* Article results */

    @Provides @Named("Article") SearchResultFragment provideFragmentArticles() {
        return mFragmentArticles;
    }

    /**
     * Follows the Question steps with the type "article", bound to mFragmentArticles.
     */
    @Provides @Named("Article") SearchResultPresenter providePresenterArticles(
            final DataManager dataManager,
            final @Named("Article") SearchResultFragment fragment) {

        SearchResultPresenter presenter = new SearchResultPresenter(dataManager, fragment);

        presenter.setSearchType("article");

        fragment.setPresenter(presenter);

        return presenter;
    }
}
