package com.evbevan.app.data.model.search.history;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per saved search. SearchHistoryDao_Impl binds and reads exactly these three columns, so
 * a field added here must also be added there.
 */
@Entity(tableName = "search_history")
public class SearchHistoryItem {

    /**
     * 0 means not yet stored; the insert turns it into NULL so SQLite assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "search_string")
    private String searchString;
    /**
     * Milliseconds. getAllSearchHistory orders by this value, newest first.
     */
    @ColumnInfo(name = "timestamp")
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
