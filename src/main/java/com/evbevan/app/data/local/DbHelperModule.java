package com.evbevan.app.data.local;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.evbevan.app.common.di.defs.ApplicationScoped;

import dagger.Module;
import dagger.Provides;

@Module
public class DbHelperModule {

    /**
     * Scoped, so the whole app shares one open database. Room opens the file on first use.
     */
    @ApplicationScoped
    @Provides
    EvbevanDatabase provideEvbevanDatabase(Context context) {
        return Room.databaseBuilder(context, EvbevanDatabase.class, "evbevan.db").build();
    }

    @ApplicationScoped
    @Provides
    DbHelper provideEvbevanDbHelper(EvbevanDatabase evbevanDatabase, Gson gson) {
        // Gson turns viewed items into the JSON kept in view_history and back.
        return new EvbevanDbHelper(evbevanDatabase, gson);
    }

}
