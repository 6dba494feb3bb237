/*
 * Builds the SQLite open helper for the app's two tables and, on each open, checks that their
 * layout matches what the entities expect, failing with a message that lists the expected and
 * found columns when it does not. The delegate's createAllTables runs on a fresh file, while
 * validation and onOpen run on every open. onOpen stores the database and starts the invalidation
 * tracker that watches both tables. DAOs are made lazily, one per table, and reused.
 * clearAllTables empties both tables in one transaction.
 */
package com.evbevan.app.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evbevan.app.data.model.search.history.SearchHistoryDao;
import com.evbevan.app.data.model.search.history.SearchHistoryDao_Impl;
import com.evbevan.app.data.model.view.history.ViewHistoryDao;
import com.evbevan.app.data.model.view.history.ViewHistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of EvbevanDatabase, schema version 1: the tables search_history and
 * view_history with the columns the DAO implementations bind. Room.databaseBuilder finds this class
 * by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EvbevanDatabase_Impl extends EvbevanDatabase {
  // This field is written once under the lock in searchHistoryDao(). It is volatile so that a
  // thread taking the lock-free path sees a fully built DAO.
  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile ViewHistoryDao _viewHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and matches the @Database version. RoomOpenHelper compares it
    // and the identity hash passed below with what an existing file holds.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // search_string may be null, and id and timestamp may not. AUTOINCREMENT keeps ids rising,
        // so the id of a deleted row is not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_string` TEXT, `timestamp` INTEGER NOT NULL)");
        // Besides id, only item_type and timestamp are NOT NULL. item_id, item_title and item_data
        // may all be empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `view_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_type` INTEGER NOT NULL, `item_id` INTEGER, `item_title` TEXT, `item_data` TEXT, `timestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here is compared on every open, so a file written by another
        // schema is caught instead of read.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68f7008d335703951fb2d5fd3f88d42b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity tables are dropped. room_master_table stays, and createAllTables
        // rewrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `view_history`");
        // mCallbacks holds what was added to the builder. DbHelperModule adds none, so in this app
        // these loops do nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Listeners are told after both tables have been dropped.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs only for a newly made file, after createAllTables has built the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so that anything they query
        // goes through this open database.
        mDatabase = _db;
        // Starts tracking changes to search_history and view_history, so observed queries can run
        // again when rows change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before a migration. This schema has no FTS tables, so none
        // exist to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, the type, whether it is NOT NULL, and its place in the
        // primary key (1 for id, 0 for the rest). All of these must equal what is found in the
        // file.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("search_string", new TableInfo.Column("search_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        // TableInfo.read builds the same description from the live table, so an added, missing or
        // retyped column makes equals fail.
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          // A false result stops Room from opening the database, with an error that carries this
          // text naming the entity class and both layouts.
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.evbevan.app.data.model.search.history.SearchHistoryItem).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // view_history is checked only once search_history has passed, so a single open reports at
        // most one mismatched table.
        final HashMap<String, TableInfo.Column> _columnsViewHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsViewHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewHistory.put("item_type", new TableInfo.Column("item_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewHistory.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewHistory.put("item_title", new TableInfo.Column("item_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewHistory.put("item_data", new TableInfo.Column("item_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewHistory = new TableInfo("view_history", _columnsViewHistory, _foreignKeysViewHistory, _indicesViewHistory);
        final TableInfo _existingViewHistory = TableInfo.read(_db, "view_history");
        if (! _infoViewHistory.equals(_existingViewHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "view_history(com.evbevan.app.data.model.view.history.ViewHistoryItem).\n"
                  + " Expected:\n" + _infoViewHistory + "\n"
                  + " Found:\n" + _existingViewHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "68f7008d335703951fb2d5fd3f88d42b", "e906be9cc12509c1ecf9e1ebd04e0262");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration. DbHelperModule calls plain build(), so
    // Room's default framework SQLite helper is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are observed. There are no FTS shadow tables and no views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history","view_history");
  }

  @Override
  public void clearAllTables() {
    // The clearing is synchronous disk work, so Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `view_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM give the freed pages back, so cleared rows leave no trace in the
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds one
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists, for each DAO, the converter classes it requires, so Room can check that each was
    // supplied to the builder.
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ViewHistoryDao.class, ViewHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Once the DAO exists, it is returned without taking the lock. The second null check inside
    // the lock keeps two threads from each making one.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public ViewHistoryDao viewHistoryDao() {
    // Uses the same double-checked creation as searchHistoryDao, for the view_history DAO.
    if (_viewHistoryDao != null) {
      return _viewHistoryDao;
    } else {
      synchronized(this) {
        if(_viewHistoryDao == null) {
          _viewHistoryDao = new ViewHistoryDao_Impl(this);
        }
        return _viewHistoryDao;
      }
    }
  }
}
