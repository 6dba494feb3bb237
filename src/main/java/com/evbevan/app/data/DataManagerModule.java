/*
 * Dagger module that builds the application-scoped data manager from the database, API and
 * preferences helpers plus the cookie persistor, and binds it to the DataManager interface.
 */
package com.evbevan.app.data;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.evbevan.app.common.di.defs.ApplicationScoped;
import com.evbevan.app.data.local.DbHelper;
import com.evbevan.app.data.prefs.PreferencesHelper;
import com.evbevan.app.data.remote.ApiHelper;

import dagger.Provides;

@dagger.Module
public class DataManagerModule {

    @ApplicationScoped
    @Provides
    EvbevanDataManager provideEvbevanDataManager(
            DbHelper dbHelper,
            ApiHelper apiHelper,
            PreferencesHelper preferencesHelper,
            SharedPrefsCookiePersistor cookiePersistor
    ) {
        return new EvbevanDataManager(
                dbHelper,
                apiHelper,
                preferencesHelper,
                cookiePersistor
        );
    }

    @ApplicationScoped
    @Provides
    DataManager provideDataManager(EvbevanDataManager dataManager) {
        return dataManager;
    }

}
