/*
 * Adapts the module's envelope converter factory method to a provider. Its get pulls the current
 * Gson converter factory from its provider and calls the module without caching; single-instance
 * sharing comes from the DoubleCheck wrapper in the component.
 */
package com.evbevan.app.common.di.module;

import com.evbevan.app.common.api.ApiResponseConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideApiResponseConverterFactoryFactory implements Factory<ApiResponseConverterFactory> {
  private final NetworkModule module;

  private final Provider<GsonConverterFactory> factoryProvider;

  public NetworkModule_ProvideApiResponseConverterFactoryFactory(NetworkModule module,
      Provider<GsonConverterFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ApiResponseConverterFactory get() {
    // The dependency is fetched on every call, so repeated get calls build new factories.
    return provideApiResponseConverterFactory(module, factoryProvider.get());
  }

  public static NetworkModule_ProvideApiResponseConverterFactoryFactory create(NetworkModule module,
      Provider<GsonConverterFactory> factoryProvider) {
    return new NetworkModule_ProvideApiResponseConverterFactoryFactory(module, factoryProvider);
  }

  public static ApiResponseConverterFactory provideApiResponseConverterFactory(NetworkModule instance,
      GsonConverterFactory converterFactory) {
    // A null returned by the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiResponseConverterFactory(converterFactory));
  }
}
