/*
 * Lets the graph inject the ApiHelper interface by delegating to the EvbevanApiHelper provider.
 */
package com.evbevan.app.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the ApiHelper binding. It passes through whatever the EvbevanApiHelper provider
 * supplies.
 */
public final class ApiHelperModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ApiHelperModule module;

  private final Provider<EvbevanApiHelper> evbevanApiHelperProvider;

  public ApiHelperModule_ProvideApiHelperFactory(ApiHelperModule module,
      Provider<EvbevanApiHelper> evbevanApiHelperProvider) {
    this.module = module;
    this.evbevanApiHelperProvider = evbevanApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // Asks the provider for an instance on each call, so the application scope on that binding
    // decides whether every caller gets the same helper.
    return provideApiHelper(module, evbevanApiHelperProvider.get());
  }

  public static ApiHelperModule_ProvideApiHelperFactory create(ApiHelperModule module,
      Provider<EvbevanApiHelper> evbevanApiHelperProvider) {
    return new ApiHelperModule_ProvideApiHelperFactory(module, evbevanApiHelperProvider);
  }

  public static ApiHelper provideApiHelper(ApiHelperModule instance,
      EvbevanApiHelper evbevanApiHelper) {
    // Throws a NullPointerException if the module method returns null, which would only happen if
    // the supplied EvbevanApiHelper were null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(evbevanApiHelper));
  }
}
