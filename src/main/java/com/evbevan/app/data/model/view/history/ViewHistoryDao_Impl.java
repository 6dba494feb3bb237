/*
 * Runs the view_history operations against a RoomDatabase. The constructor prepares an insert
 * adapter and two reusable delete statements. Each write binds its arguments and runs inside a
 * transaction that commits only when the statement completes. getViewHistories binds its four
 * arguments at call time, but it queries only when the returned Single is subscribed, building one
 * ViewHistoryItem per row with NULL columns mapped to null fields.
 */
package com.evbevan.app.data.model.view.history;

import android.database.Cursor;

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
public final class ViewHistoryDao_Impl implements ViewHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ViewHistoryItem> __insertionAdapterOfViewHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteViewHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearViewHistory;

  public ViewHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewHistoryItem = new EntityInsertionAdapter<ViewHistoryItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `view_history` (`id`,`item_type`,`item_id`,`item_title`,`item_data`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewHistoryItem value) {
        // A bound 0 becomes NULL through nullif, which lets SQLite assign the next id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getItemType());
        // itemId is a boxed Long, so null is stored as NULL instead of being unboxed for bindLong,
        // which would throw.
        if (value.getItemId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getItemId());
        }
        if (value.getItemTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemTitle());
        }
        if (value.getItemData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemData());
        }
        // timestamp is a primitive, so an item built without one is stored as 0 and sorts last in
        // the newest-first query.
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteViewHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM view_history WHERE item_type = ? AND item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearViewHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM view_history";
        return _query;
      }
    };
  }

  @Override
  public long insertViewHistory(final ViewHistoryItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfViewHistoryItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteViewHistory(final int itemType, final long itemId) {
    __db.assertNotSuspendingTransaction();
    // Both arguments are bound before the transaction begins, and the statement is released in
    // finally after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteViewHistory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, itemType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, itemId);
    __db.beginTransaction();
    try {
      // Returns how many rows matched both type and id. Duplicate rows for one item are all
      // removed together, and 0 means nothing matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteViewHistory.release(_stmt);
    }
  }

  @Override
  public void clearViewHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearViewHistory.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of every type; the row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearViewHistory.release(_stmt);
    }
  }

  @Override
  public Single<List<ViewHistoryItem>> getViewHistories(final int page, final int pageSize,
      final int itemType) {
    final String _sql = "SELECT * FROM view_history WHERE item_type = ? ORDER BY timestamp DESC LIMIT ? OFFSET ? * (? - 1)";
    // Four bind slots, because :pageSize appears twice and slots 2 and 3 both get it. For example,
    // page 3 with pageSize 10 gives LIMIT 10 OFFSET 20, which is rows 21 to 30 of that type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<ViewHistoryItem>>() {
      @Override
      public List<ViewHistoryItem> call() throws Exception {
        // The query runs on each subscription with the values bound above, so every subscription
        // reads the same page.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "item_type");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "item_title");
          final int _cursorIndexOfItemData = CursorUtil.getColumnIndexOrThrow(_cursor, "item_data");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // A page past the last row gives an empty list.
          final List<ViewHistoryItem> _result = new ArrayList<ViewHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ViewHistoryItem _item;
            _item = new ViewHistoryItem();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            final Long _tmpItemId;
            // Nullable columns are checked with isNull first, because getLong would read NULL as
            // 0.
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final String _tmpItemTitle;
            if (_cursor.isNull(_cursorIndexOfItemTitle)) {
              _tmpItemTitle = null;
            } else {
              _tmpItemTitle = _cursor.getString(_cursorIndexOfItemTitle);
            }
            _item.setItemTitle(_tmpItemTitle);
            final String _tmpItemData;
            if (_cursor.isNull(_cursorIndexOfItemData)) {
              _tmpItemData = null;
            } else {
              _tmpItemData = _cursor.getString(_cursorIndexOfItemData);
            }
            _item.setItemData(_tmpItemData);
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

      // Release is tied to finalization because every subscription reuses the statement, so no
      // single run can tell when it is no longer needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converters are listed, because every column maps to an int, long, Long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
