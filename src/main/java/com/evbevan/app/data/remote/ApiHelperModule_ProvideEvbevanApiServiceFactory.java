/*
 * Builds an EvbevanApiService by handing a Retrofit instance, taken from its provider, to
 * ApiHelperModule.provideEvbevanApiService. get() and the static method share this path, and
 * checkNotNullFromProvides rejects a null result from the module instead of returning it.
 */
package com.evbevan.app.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiHelperModule_ProvideEvbevanApiServiceFactory implements Factory<EvbevanApiService> {
  private final ApiHelperModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiHelperModule_ProvideEvbevanApiServiceFactory(ApiHelperModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvbevanApiService get() {
    // Retrofit is looked up here rather than in the constructor, so creating the factory needs no
    // Retrofit instance yet.
    return provideEvbevanApiService(module, retrofitProvider.get());
  }

  public static ApiHelperModule_ProvideEvbevanApiServiceFactory create(ApiHelperModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiHelperModule_ProvideEvbevanApiServiceFactory(module, retrofitProvider);
  }

  public static EvbevanApiService provideEvbevanApiService(ApiHelperModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvbevanApiService(retrofit));
  }
}
