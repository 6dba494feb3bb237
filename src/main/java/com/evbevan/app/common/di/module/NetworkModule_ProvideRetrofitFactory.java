/*
 * Supplies a Retrofit instance by passing an ApiResponseConverterFactory and an OkHttpClient to
 * NetworkModule.provideRetrofit. The constructor stores the module and two providers. get()
 * resolves the converter factory first and the client second, then calls the static
 * provideRetrofit, which callers holding both objects can use directly. A null Retrofit from the
 * module fails with a NullPointerException.
 */
package com.evbevan.app.common.di.module;

import com.evbevan.app.common.api.ApiResponseConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<ApiResponseConverterFactory> apiResponseConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<ApiResponseConverterFactory> apiResponseConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiResponseConverterFactoryProvider = apiResponseConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolving the client provider here may build a client, so the cost of creating its
    // dependencies falls on this call unless that provider is scoped.
    return provideRetrofit(module, apiResponseConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<ApiResponseConverterFactory> apiResponseConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, apiResponseConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      ApiResponseConverterFactory apiResponseConverterFactory, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(apiResponseConverterFactory, okHttpClient));
  }
}
