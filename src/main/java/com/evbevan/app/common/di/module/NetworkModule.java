/*
 * Supplies the networking graph as singletons: preferences and a preference helper, a 10 MiB HTTP
 * cache, one Gson with snake_case field names, and persistent cookies. It also supplies an
 * OkHttpClient with auth, fixed-header and error-handling interceptors, and a Retrofit that
 * unwraps every response envelope. One Gson instance feeds the converter, the error interceptor
 * and the preference helper, so naming rules stay consistent across them.
 */
package com.evbevan.app.common.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evbevan.app.common.api.ApiResponseConverterFactory;
import com.evbevan.app.common.api.HttpResponseHandlerInterceptor;
import com.evbevan.app.data.prefs.EvbevanPreferencesHelper;
import com.evbevan.app.data.prefs.PreferencesHelper;

import dagger.Provides;

import java.util.HashMap;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * This must be a valid HTTP or HTTPS URL, or Retrofit rejects it at build time. A URL with a
     * path also needs a trailing slash.
     */
    private final String mBaseUrl;

    public NetworkModule(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferenceHelper(SharedPreferences sharedPreferences, Gson gson) {
        return new EvbevanPreferencesHelper(sharedPreferences, gson);
    }

    @Provides
    @Singleton
    Cache provideHttpCache(Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored under the app's cache directory.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(context.getCacheDir(), cacheSize);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // A Java field userName maps to the JSON key user_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    SharedPrefsCookiePersistor provideSharedPrefsCookiePersistor(Context context) {
        return new SharedPrefsCookiePersistor(context);
    }

    @Provides
    @Singleton
    SetCookieCache provideCookieCache() {
        return new SetCookieCache();
    }

    @Provides
    @Singleton
    ClearableCookieJar provideCookieJar(SetCookieCache cookieCache, SharedPrefsCookiePersistor cookiePersistor) {
        // Cookies are kept in memory and mirrored to SharedPreferences, so stored cookies survive
        // app restarts.
        return new PersistentCookieJar(cookieCache, cookiePersistor);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache, ClearableCookieJar cookieJar, PreferencesHelper preferenceHelper, Gson gson) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order they are added. The auth and custom headers go
        // on first, and the response handler sits closest to the network, turning any non-200
        // status into an exception that passes back out through the other two.
        return new OkHttpClient.Builder()
                .cache(cache)
                .cookieJar(cookieJar)
                .addInterceptor(new AuthInterceptor(preferenceHelper))
                .addInterceptor(new CustomHeaderInterceptor(new HashMap<String, String>() {{
                    // The anonymous HashMap subclass fills the headers at construction, so every
                    // request carries Request-Source set to android.
                    put("Request-Source", "android");
                }}))
                .addInterceptor(new HttpResponseHandlerInterceptor(gson))
                .build();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    ApiResponseConverterFactory provideApiResponseConverterFactory(GsonConverterFactory converterFactory) {
        return new ApiResponseConverterFactory(converterFactory);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(ApiResponseConverterFactory apiResponseConverterFactory, OkHttpClient okHttpClient) {
        // The envelope factory is asked first and never returns null, so every response body is
        // unwrapped from ApiResponse. Request bodies and string parameters fall through to the
        // scalars factory.
        return new Retrofit.Builder()
                .addConverterFactory(apiResponseConverterFactory)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                .build();
    }

}
