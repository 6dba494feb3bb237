/*
 * Builds an OkHttpClient for dependency injection by handing a cache, a cookie jar, a
 * PreferencesHelper and a Gson instance to NetworkModule.provideOkHttpClient. The factory holds
 * the module and one provider per dependency. get() resolves the four providers and passes the
 * values to the static provideOkHttpClient, which callers that already hold the dependencies can
 * also use directly. A null client from the module is rejected rather than handed on.
 */
package com.evbevan.app.common.di.module;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.gson.Gson;
import com.evbevan.app.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<ClearableCookieJar> cookieJarProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks every provider again, left to right, and this factory keeps no client of its
    // own, so any reuse depends on scoping outside it.
    return provideOkHttpClient(module, cacheProvider.get(), cookieJarProvider.get(), preferencesHelperProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<ClearableCookieJar> cookieJarProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, cookieJarProvider, preferencesHelperProvider, gsonProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache cache,
      ClearableCookieJar cookieJar, PreferencesHelper preferencesHelper, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, cookieJar, preferencesHelper, gson));
  }
}
