package com.evbevan.app.data.local;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.search.history.SearchHistoryItem;

import io.reactivex.Single;

import java.util.List;

/**
 * The local database: search keywords and viewed items. Every call is deferred until subscribed.
 */
public interface DbHelper {

    /**
     * Stores the keyword as the newest entry; an older entry with the same keyword is dropped.
     */
    Single<Boolean> saveSearchHistory(String q);

    /**
     * The ten newest keywords, newest first.
     */
    Single<List<SearchHistoryItem>> getSearchHistories();

    Single<Boolean> clearSearchHistories();

    /**
     * Records a question, ask or article as the newest view; an earlier view of it is dropped.
     */
    Single<Boolean> saveViewHistory(BaseItem item);

    /**
     * One 1-based page of viewed items of one type (ViewHistoryItem.VIEW_HISTORY_TYPE_*), newest
     * first, rebuilt as the items that were saved.
     */
    Single<List<? extends BaseItem>> getViewHistories(int page, int pageSize, int itemType);

    Single<Boolean> deleteViewHistory(BaseItem item);

    Single<Boolean> clearViewHistories();

}
