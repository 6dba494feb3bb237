/*
 * Flattens a search result into one item list in the fixed order questions, collections, users,
 * asks, articles, skipping any group that is null or empty.
 */
package com.evbevan.app.ui.pages.search.fragments.results.result;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SearchResultDataConverter {
    private final List<BaseItem> mItems = new ArrayList<>();

    public SearchResultDataConverter(SearchResult data) {
        addItems(data.getQuestions());
        addItems(data.getCollections());
        addItems(data.getUsers());
        addItems(data.getAsks());
        addItems(data.getArticles());
    }

    public List<BaseItem> getItems() {
        // Returns the internal list itself, not a copy.
        return mItems;
    }

    private void addItems(List<? extends BaseItem> list) {
        if (list != null && list.size() > 0) {
            mItems.addAll(list);
        }
    }
}
