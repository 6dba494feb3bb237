package com.evbevan.app.common.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls NetworkModule.provideSharedPreferences with the Context taken from its provider on each
 * get().
 */
public final class NetworkModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSharedPreferencesFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static NetworkModule_ProvideSharedPreferencesFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
