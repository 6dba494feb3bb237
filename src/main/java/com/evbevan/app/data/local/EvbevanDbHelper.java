/*
 * Stores search and view history in a Room database behind DbHelper, with each call wrapped in an
 * RxJava Single so nothing runs until a caller subscribes. The replacing writes delete the old row
 * and then insert a fresh one, so an entry saved again carries its newest state. View-history rows
 * are encoded from BaseItem and decoded back with the shared Gson instance. Each Boolean Single
 * emits true on success, and an exception thrown inside fromCallable reaches the subscriber as an
 * error.
 */
package com.evbevan.app.data.local;

import com.google.gson.Gson;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.search.history.SearchHistoryItem;
import com.evbevan.app.data.model.view.history.ViewHistoryItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * DbHelper over the Room database. Writes run in a transaction, so a replaced entry never shows
 * twice or not at all.
 */
public class EvbevanDbHelper implements DbHelper {

    private final EvbevanDatabase mDatabase;

    private final Gson mGson;

    /**
     * Package-private, so only code in this package can construct the helper.
     */
    EvbevanDbHelper(EvbevanDatabase database, Gson gson) {
        mDatabase = database;
        mGson = gson;
    }

    @Override
    public Single<Boolean> saveSearchHistory(String q) {
        // Matching is exact and case-sensitive. For example, saving "bmw" again deletes the old
        // "bmw" row and inserts one stamped with the current time, which leaves a single, newest
        // entry.
        return Single.fromCallable(() -> mDatabase.runInTransaction(() -> {
            // Only the ten newest are ever read, so only those can hold the same keyword.
            for (SearchHistoryItem item : mDatabase.searchHistoryDao().getAllSearchHistory().blockingGet()) {
                if (q.equals(item.getSearchString())) {
                    mDatabase.searchHistoryDao().deleteSearchHistory(item);
                }
            }
            SearchHistoryItem item = new SearchHistoryItem();
            item.setSearchString(q);
            item.setTimestamp(System.currentTimeMillis());
            mDatabase.searchHistoryDao().insertSearchHistory(item);
            return true;
        }));
    }

    @Override
    public Single<List<SearchHistoryItem>> getSearchHistories() {
        // Passed through unchanged, so order and size come from the DAO query.
        return mDatabase.searchHistoryDao().getAllSearchHistory();
    }

    @Override
    public Single<Boolean> clearSearchHistories() {
        return Single.fromCallable(() -> {
            mDatabase.searchHistoryDao().clearSearchHistory();
            return true;
        });
    }

    @Override
    public Single<Boolean> saveViewHistory(BaseItem item) {
        return Single.fromCallable(() -> mDatabase.runInTransaction(() -> {
            // The row key is item type plus item id, so equal ids of different types remain
            // separate entries.
            ViewHistoryItem historyItem = ViewHistoryItem.from(item, mGson);
            mDatabase.viewHistoryDao().deleteViewHistory(historyItem.getItemType(), historyItem.getItemId());
            mDatabase.viewHistoryDao().insertViewHistory(historyItem);
            return true;
        }));
    }

    @Override
    public Single<List<? extends BaseItem>> getViewHistories(int page, int pageSize, int itemType) {
        // The mapped list keeps the DAO's order and may be shorter than pageSize when rows are
        // skipped.
        return mDatabase.viewHistoryDao().getViewHistories(page, pageSize, itemType).map(historyItems -> {
            List<BaseItem> items = new ArrayList<>();
            for (ViewHistoryItem historyItem : historyItems) {
                // A row whose data no longer decodes is skipped rather than shown as an empty item.
                BaseItem item = ViewHistoryItem.toBaseItem(historyItem, mGson);
                if (item != null) {
                    items.add(item);
                }
            }
            return items;
        });
    }

    @Override
    public Single<Boolean> deleteViewHistory(BaseItem item) {
        return Single.fromCallable(() -> {
            // Only the type and id are read from this row, to find the entry to delete.
            ViewHistoryItem historyItem = ViewHistoryItem.from(item);
            mDatabase.viewHistoryDao().deleteViewHistory(historyItem.getItemType(), historyItem.getItemId());
            return true;
        });
    }

    @Override
    public Single<Boolean> clearViewHistories() {
        return Single.fromCallable(() -> {
            mDatabase.viewHistoryDao().clearViewHistory();
            return true;
        });
    }
}
