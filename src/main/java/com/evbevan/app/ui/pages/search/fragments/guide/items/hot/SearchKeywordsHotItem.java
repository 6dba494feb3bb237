/*
 * Carries a list of popular search keywords as one list item. It copies the given list at
 * construction, treats null as empty, and returns its internal list itself from getKeywords.
 */
package com.evbevan.app.ui.pages.search.fragments.guide.items.hot;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SearchKeyword;

import java.util.ArrayList;
import java.util.List;

public class SearchKeywordsHotItem extends BaseItem {

    private final List<SearchKeyword> mKeywords = new ArrayList<>();

    public SearchKeywordsHotItem(List<SearchKeyword> keywords) {
        if (keywords != null) {
            mKeywords.addAll(keywords);
        }
    }

    public List<SearchKeyword> getKeywords() {
        return mKeywords;
    }
}
