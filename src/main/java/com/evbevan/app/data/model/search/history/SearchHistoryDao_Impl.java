/*
 * Carries out the search_history operations against a RoomDatabase. The constructor builds one
 * reusable statement holder per write operation, all bound to the same database. Each write method
 * runs its statement inside a transaction that commits only if the statement finishes without
 * throwing. The read is deferred: getAllSearchHistory returns a Single whose query runs on
 * subscription and turns each cursor row into a new SearchHistoryItem.
 */
package com.evbevan.app.data.model.search.history;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryItem> __insertionAdapterOfSearchHistoryItem;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryItem> __deletionAdapterOfSearchHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfClearSearchHistory;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row with the same key instead of failing on a constraint
    // error.
    this.__insertionAdapterOfSearchHistoryItem = new EntityInsertionAdapter<SearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an item that still holds id 0 get written with a NULL id instead of
        // 0.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`search_string`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
        stmt.bindLong(1, value.getId());
        // A null search string is bound as SQL NULL explicitly rather than passed to bindString.
        if (value.getSearchString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchString());
        }
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    // The delete matches on id alone, so the item passed to deleteSearchHistory needs the id it
    // was stored under, and its other fields are ignored.
    this.__deletionAdapterOfSearchHistoryItem = new EntityDeletionOrUpdateAdapter<SearchHistoryItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClearSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public long insertSearchHistory(final SearchHistoryItem searchHistoryItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id that SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfSearchHistoryItem.insertAndReturnId(searchHistoryItem);
      // Marking success before endTransaction commits the write; if the insert throws, this line
      // is skipped and endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearchHistory(final SearchHistoryItem searchHistoryItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one item; an item with no matching row changes nothing.
      __deletionAdapterOfSearchHistoryItem.handle(searchHistoryItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSearchHistory() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchHistory.release(_stmt);
    }
  }

  @Override
  public Single<List<SearchHistoryItem>> getAllSearchHistory() {
    final String _sql = "SELECT * FROM search_history ORDER BY timestamp DESC LIMIT 10";
    // Zero bind arguments, since the limit of 10 is written into the SQL; at most the ten newest
    // rows come back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SearchHistoryItem>>() {
      @Override
      public List<SearchHistoryItem> call() throws Exception {
        // This runs each time the Single is subscribed, not when getAllSearchHistory is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "search_string");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Presized to the cursor's row count, 0 to 10 here; an empty table yields an empty list
          // rather than an error.
          final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistoryItem _item;
            _item = new SearchHistoryItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSearchString;
            if (_cursor.isNull(_cursorIndexOfSearchString)) {
              _tmpSearchString = null;
            } else {
              _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
            }
            _item.setSearchString(_tmpSearchString);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, because the Single may
      // be subscribed more than once and each run reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are listed, because the bound columns are all longs or Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
