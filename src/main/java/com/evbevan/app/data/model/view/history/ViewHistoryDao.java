/*
 * Declares the view_history operations: insert or replace, delete by item type and id, clear all,
 * and a paged read of one type, newest first.
 */
package com.evbevan.app.data.model.view.history;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ViewHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertViewHistory(ViewHistoryItem item);

    @Query("DELETE FROM view_history WHERE item_type = :itemType AND item_id = :itemId")
    int deleteViewHistory(int itemType, long itemId);

    @Query("DELETE FROM view_history")
    void clearViewHistory();

    /**
     * OFFSET is pageSize * (page - 1), so pages count from 1: page 2 with pageSize 20 skips 20
     * rows.
     */
    @Query("SELECT * FROM view_history WHERE item_type=:itemType "
            + "ORDER BY timestamp DESC LIMIT :pageSize OFFSET :pageSize * (:page - 1)")
    Single<List<ViewHistoryItem>> getViewHistories(int page, int pageSize, int itemType);
}
