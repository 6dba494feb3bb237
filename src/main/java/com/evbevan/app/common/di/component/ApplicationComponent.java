/*
 * Declares which application-wide objects callers can pull from the graph built from the
 * application and network modules. Under the singleton scope, each accessor returns the same
 * instance on every call for one component.
 */
package com.evbevan.app.common.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.evbevan.app.common.di.module.ApplicationModule;
import com.evbevan.app.common.di.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Component(modules = {ApplicationModule.class, NetworkModule.class})
@Singleton
public interface ApplicationComponent {

    Context context();

    SharedPreferences sharedPreferences();

    SharedPrefsCookiePersistor sharedPrefsCookiePersistor();

    Gson gson();

    // uses api response converter factory
    // uses okhttp client
    Retrofit retrofit();

}
