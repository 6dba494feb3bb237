/*
 * Supplies the search screen's guide and suggestion fragments and builds a presenter for each. The
 * fragments come in from the activity instead of being created here, so each presenter is bound to
 * the exact instance the activity adds to its layout. Each presenter provider also calls
 * setPresenter on its fragment, so the link from view to presenter exists as soon as the presenter
 * is provided.
 */
package com.evbevan.app.ui.pages.search;

import androidx.annotation.NonNull;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuideDataConverter;
import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuideFragment;
import com.evbevan.app.ui.pages.search.fragments.guide.SearchGuidePresenter;
import com.evbevan.app.ui.pages.search.fragments.suggestion.SearchSuggestionFragment;
import com.evbevan.app.ui.pages.search.fragments.suggestion.SearchSuggestionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    private final SearchGuideFragment       mFragmentGuide;
    private final SearchSuggestionFragment  mFragmentSuggestion;

    public SearchModule(SearchGuideFragment fragmentGuide,
                        SearchSuggestionFragment fragmentSuggestion) {
        mFragmentGuide = fragmentGuide;
        mFragmentSuggestion = fragmentSuggestion;
    }

    // Search guide fragment view
    @Provides
    SearchGuideFragment provideFragmentGuide() {
        // Returns the held instance, never a new one.
        return mFragmentGuide;
    }

    // Search guide fragment presenter
    @Provides
    SearchGuidePresenter providePresenterGuide(@NonNull DataManager dataManager,
                                                      @NonNull SearchGuideFragment fragment) {
        SearchGuidePresenter presenter = new SearchGuidePresenter(dataManager, fragment, SearchGuideDataConverter.class);
        // Every call to this provider gives the fragment the newly built presenter, replacing any
        // earlier one.
        fragment.setPresenter(presenter);
        return presenter;
    }

    // Search suggestion fragment view
    @Provides
    SearchSuggestionFragment provideFragmentSuggestion() {
        return mFragmentSuggestion;
    }

    // Search suggestion fragment presenter
    @Provides
    SearchSuggestionPresenter providePresenterSuggestion(@NonNull DataManager dataManager,
                                                                @NonNull SearchSuggestionFragment fragment) {
        SearchSuggestionPresenter presenter = new SearchSuggestionPresenter(dataManager, fragment);
        // Same link as the guide: the suggestion fragment now refers to this new presenter.
        fragment.setPresenter(presenter);
        return presenter;
    }
}
