/*
 * Declares the operations on the search_history table: insert or replace one item, delete one,
 * clear all, and read the ten newest by timestamp as an RxJava Single.
 */
package com.evbevan.app.data.model.search.history;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSearchHistory(SearchHistoryItem searchHistoryItem);

    @Delete
    void deleteSearchHistory(SearchHistoryItem searchHistoryItem);

    @Query("DELETE FROM search_history")
    void clearSearchHistory();

    @Query("SELECT * FROM search_history ORDER BY timestamp DESC LIMIT 10")
    Single<List<SearchHistoryItem>> getAllSearchHistory();

}
