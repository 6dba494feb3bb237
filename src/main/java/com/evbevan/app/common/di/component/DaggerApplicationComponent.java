/*
 * Builds the application graph. The builder collects both modules, and the component wires one
 * caching provider per dependency, with each accessor returning a lazily created object. Nothing
 * is constructed until an accessor or a dependent provider first calls get; after that the cached
 * instance is reused, so one Gson, one cookie jar and one OkHttpClient are shared by every object
 * that needs them. For example, calling retrofit() first creates the context, preferences, Gson,
 * both converter factories, the HTTP cache, the cookie objects, the preference helper and the
 * client along the way.
 */
package com.evbevan.app.common.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.evbevan.app.common.api.ApiResponseConverterFactory;
import com.evbevan.app.common.di.module.ApplicationModule;
import com.evbevan.app.common.di.module.ApplicationModule_ProvideContextFactory;
import com.evbevan.app.common.di.module.NetworkModule;
import com.evbevan.app.common.di.module.NetworkModule_ProvideApiResponseConverterFactoryFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvideCookieCacheFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvideCookieJarFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvideGsonFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvideHttpCacheFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvidePreferenceHelperFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvideRetrofitFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvideSharedPreferencesFactory;
import com.evbevan.app.common.di.module.NetworkModule_ProvideSharedPrefsCookiePersistorFactory;
import com.evbevan.app.data.prefs.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Each builder yields a separate graph, so two built components share no singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds every provider for one graph. The fields are filled once in initialize and only read
   * afterwards.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<Context> provideContextProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<ApiResponseConverterFactory> provideApiResponseConverterFactoryProvider;

    private Provider<Cache> provideHttpCacheProvider;

    private Provider<SetCookieCache> provideCookieCacheProvider;

    private Provider<SharedPrefsCookiePersistor> provideSharedPrefsCookiePersistorProvider;

    private Provider<ClearableCookieJar> provideCookieJarProvider;

    private Provider<PreferencesHelper> providePreferenceHelperProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The wiring happens eagerly here, but the objects themselves are not created until first use.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        NetworkModule networkModuleParam) {

      initialize(applicationModuleParam, networkModuleParam);

    }

    /**
     * Order matters here. Each factory captures the provider fields it depends on when it is
     * created, so a line placed above the assignment of its dependency would capture null and fail
     * with a NullPointerException on the first get.
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final NetworkModule networkModuleParam) {
      // DoubleCheck makes each provider create its object once and return that same object
      // afterwards, across threads as well.
      this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(NetworkModule_ProvideSharedPreferencesFactory.create(networkModuleParam, provideContextProvider));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, provideGsonProvider));
      // The envelope converter factory wraps the Gson converter factory, which in turn wraps the
      // shared Gson instance.
      this.provideApiResponseConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideApiResponseConverterFactoryFactory.create(networkModuleParam, provideGsonConverterFactoryProvider));
      this.provideHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(networkModuleParam, provideContextProvider));
      this.provideCookieCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCookieCacheFactory.create(networkModuleParam));
      this.provideSharedPrefsCookiePersistorProvider = DoubleCheck.provider(NetworkModule_ProvideSharedPrefsCookiePersistorFactory.create(networkModuleParam, provideContextProvider));
      // The cookie jar combines the in-memory cookie cache with the SharedPreferences-backed
      // persistor.
      this.provideCookieJarProvider = DoubleCheck.provider(NetworkModule_ProvideCookieJarFactory.create(networkModuleParam, provideCookieCacheProvider, provideSharedPrefsCookiePersistorProvider));
      this.providePreferenceHelperProvider = DoubleCheck.provider(NetworkModule_ProvidePreferenceHelperFactory.create(networkModuleParam, provideSharedPreferencesProvider, provideGsonProvider));
      // The client needs the cache, the cookie jar, the preference helper and Gson, so all four
      // are assigned above it.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideHttpCacheProvider, provideCookieJarProvider, providePreferenceHelperProvider, provideGsonProvider));
      // Retrofit comes last because it depends on the converter factory and client providers.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideApiResponseConverterFactoryProvider, provideOkHttpClientProvider));
    }

    /**
     * Accessors only delegate to the cached providers, so repeated calls return the same instance.
     */
    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public SharedPreferences sharedPreferences() {
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public SharedPrefsCookiePersistor sharedPrefsCookiePersistor() {
      return provideSharedPrefsCookiePersistorProvider.get();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }
  }

  /**
   * Both modules must be supplied before build, because neither has a default.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Passing null throws immediately here rather than later at build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if either module was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new ApplicationComponentImpl(applicationModule, networkModule);
    }
  }
}
