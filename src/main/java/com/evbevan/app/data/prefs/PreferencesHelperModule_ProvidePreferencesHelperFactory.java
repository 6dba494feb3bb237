/*
 * Dagger factory for the PreferencesHelper binding. Each get call pulls a SharedPreferences and a
 * Gson from their providers and passes them through the static helper to the module method.
 * Because that method constructs a new EvbevanPreferencesHelper on every call, keeping a single
 * instance depends on the component's scoping.
 */
package com.evbevan.app.data.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesHelperModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final PreferencesHelperModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PreferencesHelperModule_ProvidePreferencesHelperFactory(PreferencesHelperModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static PreferencesHelperModule_ProvidePreferencesHelperFactory create(
      PreferencesHelperModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PreferencesHelperModule_ProvidePreferencesHelperFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static PreferencesHelper providePreferencesHelper(PreferencesHelperModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // here it always returns a newly built object.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(sharedPreferences, gson));
  }
}
