/*
 * Provides the HTTP cache by resolving the context and calling the module, which places a 10 MiB
 * cache in the context's cache directory. Each get builds a new Cache object, so sharing relies on
 * the component's DoubleCheck wrapper.
 */
package com.evbevan.app.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpCacheFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  public static Cache provideHttpCache(NetworkModule instance, Context context) {
    // A null returned by the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(context));
  }
}
