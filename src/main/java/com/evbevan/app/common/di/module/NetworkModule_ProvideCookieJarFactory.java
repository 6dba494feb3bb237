/*
 * Builds the cookie jar provider from two dependency providers: get resolves the cookie cache and
 * the persistor, then passes both to the module. Because the component wraps those providers in
 * DoubleCheck, the jar receives the same persistor instance that sharedPrefsCookiePersistor()
 * exposes.
 */
package com.evbevan.app.common.di.module;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCookieJarFactory implements Factory<ClearableCookieJar> {
  private final NetworkModule module;

  private final Provider<SetCookieCache> cookieCacheProvider;

  private final Provider<SharedPrefsCookiePersistor> cookiePersistorProvider;

  public NetworkModule_ProvideCookieJarFactory(NetworkModule module,
      Provider<SetCookieCache> cookieCacheProvider,
      Provider<SharedPrefsCookiePersistor> cookiePersistorProvider) {
    this.module = module;
    this.cookieCacheProvider = cookieCacheProvider;
    this.cookiePersistorProvider = cookiePersistorProvider;
  }

  @Override
  public ClearableCookieJar get() {
    // Both dependencies are resolved on each call, and this class keeps no instance of its own.
    return provideCookieJar(module, cookieCacheProvider.get(), cookiePersistorProvider.get());
  }

  public static NetworkModule_ProvideCookieJarFactory create(NetworkModule module,
      Provider<SetCookieCache> cookieCacheProvider,
      Provider<SharedPrefsCookiePersistor> cookiePersistorProvider) {
    return new NetworkModule_ProvideCookieJarFactory(module, cookieCacheProvider, cookiePersistorProvider);
  }

  public static ClearableCookieJar provideCookieJar(NetworkModule instance,
      SetCookieCache cookieCache, SharedPrefsCookiePersistor cookiePersistor) {
    // A null jar returned by the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar(cookieCache, cookiePersistor));
  }
}
