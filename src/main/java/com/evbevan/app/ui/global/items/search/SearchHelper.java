/*
 * Turns search history entries into SearchKeyword items, copying only each entry's search string
 * and keeping the input order. A null list gives an empty list, not null.
 */
package com.evbevan.app.ui.global.items.search;

import com.evbevan.app.data.model.SearchKeyword;
import com.evbevan.app.data.model.search.history.SearchHistoryItem;

import java.util.ArrayList;
import java.util.List;

public class SearchHelper {
    public static List<SearchKeyword> historyItemsToKeywords(List<SearchHistoryItem> historyItems) {
        List<SearchKeyword> keywords = new ArrayList<>();
        if (historyItems != null) {
            for (SearchHistoryItem item : historyItems) {
                SearchKeyword keyword = new SearchKeyword();
                keyword.setKeyword(item.getSearchString());
                keywords.add(keyword);
            }
        }
        return keywords;
    }
}
