/*
 * Supplies an EvbevanApiHelper when asked by taking an EvbevanApiService from its provider and
 * passing it to ApiHelperModule.provideEvbevanApiHelper. get() and the static
 * provideEvbevanApiHelper follow the same path, and a null result from the module is rejected
 * rather than returned.
 */
package com.evbevan.app.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiHelperModule_ProvideEvbevanApiHelperFactory implements Factory<EvbevanApiHelper> {
  private final ApiHelperModule module;

  private final Provider<EvbevanApiService> evbevanApiServiceProvider;

  public ApiHelperModule_ProvideEvbevanApiHelperFactory(ApiHelperModule module,
      Provider<EvbevanApiService> evbevanApiServiceProvider) {
    this.module = module;
    this.evbevanApiServiceProvider = evbevanApiServiceProvider;
  }

  @Override
  public EvbevanApiHelper get() {
    // The service provider is asked again on each call, so whether callers share one service
    // depends on that provider, not on this factory.
    return provideEvbevanApiHelper(module, evbevanApiServiceProvider.get());
  }

  public static ApiHelperModule_ProvideEvbevanApiHelperFactory create(ApiHelperModule module,
      Provider<EvbevanApiService> evbevanApiServiceProvider) {
    return new ApiHelperModule_ProvideEvbevanApiHelperFactory(module, evbevanApiServiceProvider);
  }

  public static EvbevanApiHelper provideEvbevanApiHelper(ApiHelperModule instance,
      EvbevanApiService evbevanApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvbevanApiHelper(evbevanApiService));
  }
}
