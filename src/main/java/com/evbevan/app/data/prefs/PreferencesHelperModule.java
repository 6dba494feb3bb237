/*
 * Dagger module that binds PreferencesHelper to an EvbevanPreferencesHelper built from the graph's
 * SharedPreferences and Gson, marked ApplicationScoped so the component keeps one instance.
 */
package com.evbevan.app.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evbevan.app.common.di.defs.ApplicationScoped;

import dagger.Module;
import dagger.Provides;

@Module
public class PreferencesHelperModule {

    @ApplicationScoped
    @Provides
    PreferencesHelper providePreferencesHelper(SharedPreferences sharedPreferences, Gson gson) {
        return new EvbevanPreferencesHelper(sharedPreferences, gson);
    }

}
