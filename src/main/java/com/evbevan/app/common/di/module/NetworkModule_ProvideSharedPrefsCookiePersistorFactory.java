/*
 * Supplies a SharedPrefsCookiePersistor by handing a Context to
 * NetworkModule.provideSharedPrefsCookiePersistor. get() reads the context from its provider on
 * each call and forwards it through the static method, which throws a NullPointerException if the
 * module returns null. create() is a plain constructor wrapper.
 */
package com.evbevan.app.common.di.module;

import android.content.Context;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSharedPrefsCookiePersistorFactory implements Factory<SharedPrefsCookiePersistor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSharedPrefsCookiePersistorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsCookiePersistor get() {
    // The context is fetched per call, so the persistor is built from whichever Context the
    // provider supplies at that moment.
    return provideSharedPrefsCookiePersistor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideSharedPrefsCookiePersistorFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSharedPrefsCookiePersistorFactory(module, contextProvider);
  }

  public static SharedPrefsCookiePersistor provideSharedPrefsCookiePersistor(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefsCookiePersistor(context));
  }
}
