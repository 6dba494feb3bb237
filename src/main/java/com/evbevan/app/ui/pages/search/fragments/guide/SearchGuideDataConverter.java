/*
 * Turns a SearchGuide into list rows: at most one history block followed by at most one
 * hot-keywords block, appended to the inherited mItems in that order. The isFirstPage and params
 * arguments are not read.
 */
package com.evbevan.app.ui.pages.search.fragments.guide;

import com.evbevan.app.data.model.SearchGuide;
import com.evbevan.app.data.model.SearchKeyword;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.pages.search.fragments.guide.items.history.SearchKeywordsHistoryItem;
import com.evbevan.app.ui.pages.search.fragments.guide.items.hot.SearchKeywordsHotItem;

import java.util.List;

public class SearchGuideDataConverter extends LoadDataConverter<SearchGuide> {

    public SearchGuideDataConverter(SearchGuide data, boolean isFirstPage, Object params) {
        super(data, isFirstPage, params);
    }

    @Override
    protected void onConvertItems(SearchGuide data, boolean isFirstPage, Object params) {
        final List<SearchKeyword> historyKeywords = data.getHistoryKeywords();

        // Add history keywords item
        if (historyKeywords != null && historyKeywords.size() > 0) {
            mItems.add(new SearchKeywordsHistoryItem(historyKeywords));
        }

        final List<SearchKeyword> hotKeywords = data.getHotKeywords();

        // Add hot keywords item
        if (hotKeywords != null && hotKeywords.size() > 0) {
            mItems.add(new SearchKeywordsHotItem(hotKeywords));
        }
    }
}
