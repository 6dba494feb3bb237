/*
 * Holds a private copy of a keyword list as one list item. The constructor treats a null list as
 * empty, getKeywords returns the internal list itself rather than a copy, and updateKeywords
 * replaces its contents in place.
 */
package com.evbevan.app.ui.pages.search.fragments.guide.items.history;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SearchKeyword;

import java.util.ArrayList;
import java.util.List;

public class SearchKeywordsHistoryItem extends BaseItem {

    private final List<SearchKeyword> mKeywords = new ArrayList<>();

    public SearchKeywordsHistoryItem(List<SearchKeyword> keywords) {
        if (keywords != null) {
            mKeywords.addAll(keywords);
        }
    }

    public List<SearchKeyword> getKeywords() {
        return mKeywords;
    }

    /**
     * Requires a non-null list: unlike the constructor there is no null check, and
     * ArrayList.addAll throws NullPointerException on null.
     */
    public void updateKeywords(List<SearchKeyword> keywords) {
        mKeywords.clear();
        mKeywords.addAll(keywords);
    }
}
