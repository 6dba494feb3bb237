/*
 * Wraps the module's cookie cache method as a provider with no dependencies. Each get creates a
 * fresh cache, and only the component's DoubleCheck wrapper makes it shared.
 */
package com.evbevan.app.common.di.module;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCookieCacheFactory implements Factory<SetCookieCache> {
  private final NetworkModule module;

  public NetworkModule_ProvideCookieCacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SetCookieCache get() {
    return provideCookieCache(module);
  }

  public static NetworkModule_ProvideCookieCacheFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCookieCacheFactory(module);
  }

  public static SetCookieCache provideCookieCache(NetworkModule instance) {
    // A null returned by the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieCache());
  }
}
