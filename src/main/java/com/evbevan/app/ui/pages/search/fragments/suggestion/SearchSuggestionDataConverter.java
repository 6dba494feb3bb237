package com.evbevan.app.ui.pages.search.fragments.suggestion;

import com.evbevan.app.data.model.SearchSuggestion;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionDataConverter {
    private final List<SearchSuggestion> mSuggestions = new ArrayList<>();

    /**
     * The typed query always comes first, so it can be picked even when there are no suggestions.
     */
    public SearchSuggestionDataConverter(String q, List<SearchSuggestion> suggestions) {
        // Create a search suggestion item for main query
        SearchSuggestion searchSuggestion = new SearchSuggestion();
        searchSuggestion.setKeyword(q);
        searchSuggestion.setSuggestion(q);

        // Add in head position
        mSuggestions.add(searchSuggestion);

        if (suggestions != null) {
            // Remove same suggested item
            suggestions.removeIf((suggestion) -> suggestion.getSuggestion().equals(q));

            // Add all items
            mSuggestions.addAll(suggestions);
        }
    }

    public List<SearchSuggestion> getSuggestions() {
        return mSuggestions;
    }
}
