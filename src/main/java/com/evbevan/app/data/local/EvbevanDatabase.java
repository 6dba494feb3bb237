package com.evbevan.app.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.evbevan.app.data.model.search.history.SearchHistoryDao;
import com.evbevan.app.data.model.search.history.SearchHistoryItem;
import com.evbevan.app.data.model.view.history.ViewHistoryDao;
import com.evbevan.app.data.model.view.history.ViewHistoryItem;

/**
 * The app's Room database. Only EvbevanDbHelper reads it, so it stays inside this package.
 */
@Database(entities = {SearchHistoryItem.class, ViewHistoryItem.class}, version = 1, exportSchema = false)
abstract class EvbevanDatabase extends RoomDatabase {

    abstract SearchHistoryDao searchHistoryDao();

    abstract ViewHistoryDao viewHistoryDao();

}
