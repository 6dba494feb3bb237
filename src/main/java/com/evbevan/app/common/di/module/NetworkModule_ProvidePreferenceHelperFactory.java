/*
 * Supplies a PreferencesHelper built by NetworkModule.providePreferenceHelper from
 * SharedPreferences and Gson. get() pulls both values from their providers on every call and
 * forwards them, with the module, to the static method, which rejects a null helper. create() only
 * wraps the constructor.
 */
package com.evbevan.app.common.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evbevan.app.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePreferenceHelperFactory implements Factory<PreferencesHelper> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidePreferenceHelperFactory(NetworkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesHelper get() {
    // No helper is cached here, so each get() yields whatever the module returns for the provider
    // values fetched at that moment.
    return providePreferenceHelper(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidePreferenceHelperFactory create(NetworkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidePreferenceHelperFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static PreferencesHelper providePreferenceHelper(NetworkModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    // A null return becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceHelper(sharedPreferences, gson));
  }
}
