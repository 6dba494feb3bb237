/*
 * Builds and wires the data layer. The builder collects four optional modules and a required
 * ApplicationComponent, and the component instance creates a provider for each dependency, in an
 * order where every provider exists before anything that consumes it. Module-provided objects are
 * wrapped in DoubleCheck, so each is built lazily on first request and then reused for the life of
 * that component instance. Context, Gson, Retrofit, SharedPreferences and the cookie persistor are
 * fetched from ApplicationComponent on each request instead. Calling dataManager() pulls the whole
 * chain: the database, the database helper, the API service and helpers, the preferences helper
 * and finally the data manager.
 */
package com.evbevan.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.evbevan.app.common.di.component.ApplicationComponent;
import com.evbevan.app.data.local.DbHelper;
import com.evbevan.app.data.local.DbHelperModule;
import com.evbevan.app.data.local.DbHelperModule_ProvideEvbevanDatabaseFactory;
import com.evbevan.app.data.local.DbHelperModule_ProvideEvbevanDbHelperFactory;
import com.evbevan.app.data.prefs.PreferencesHelper;
import com.evbevan.app.data.prefs.PreferencesHelperModule;
import com.evbevan.app.data.prefs.PreferencesHelperModule_ProvidePreferencesHelperFactory;
import com.evbevan.app.data.remote.ApiHelper;
import com.evbevan.app.data.remote.ApiHelperModule;
import com.evbevan.app.data.remote.ApiHelperModule_ProvideApiHelperFactory;
import com.evbevan.app.data.remote.ApiHelperModule_ProvideEvbevanApiHelperFactory;
import com.evbevan.app.data.remote.ApiHelperModule_ProvideEvbevanApiServiceFactory;
import com.evbevan.app.data.remote.EvbevanApiHelper;
import com.evbevan.app.data.remote.EvbevanApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDataManagerComponent {
  private DaggerDataManagerComponent() {}

  /**
   * Entry point: configure the returned builder, then call build() to get a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph for one component; all providers are assigned once in initialize and
   * only read afterwards.
   */
  private static final class DataManagerComponentImpl implements DataManagerComponent {
    private final DataManagerComponentImpl dataManagerComponentImpl = this;

    private Provider<EvbevanDataManager> provideEvbevanDataManagerProvider;

    /**
     * The Context, Gson, SharedPreferences, Retrofit and cookie persistor providers pass straight
     * through to ApplicationComponent; the other providers are cached with DoubleCheck.
     */
    private Provider<Context> contextProvider;

    private Provider<DbHelper> provideEvbevanDbHelperProvider;

    private Provider<EvbevanApiService> provideEvbevanApiServiceProvider;

    private Provider<EvbevanApiHelper> provideEvbevanApiHelperProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<DataManager> provideDataManagerProvider;

    /**
     * Supplies the database that the database helper is built from.
     */
    private Provider provideEvbevanDatabaseProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider;

    private DataManagerComponentImpl(DataManagerModule dataManagerModuleParam, DbHelperModule dbHelperModuleParam, ApiHelperModule apiHelperModuleParam, PreferencesHelperModule preferencesHelperModuleParam, ApplicationComponent applicationComponentParam) {
      // Construction only assigns providers; nothing is created until dataManager() is called.
      initialize(dataManagerModuleParam, dbHelperModuleParam, apiHelperModuleParam, preferencesHelperModuleParam, applicationComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataManagerModule dataManagerModuleParam, final DbHelperModule dbHelperModuleParam, final ApiHelperModule apiHelperModuleParam, final PreferencesHelperModule preferencesHelperModuleParam, final ApplicationComponent applicationComponentParam) {
      this.contextProvider = new ContextProvider(applicationComponentParam);
      // DoubleCheck defers the database's creation to the first get(), returns that same object
      // afterwards and guards creation against concurrent callers.
      this.provideEvbevanDatabaseProvider = DoubleCheck.provider(DbHelperModule_ProvideEvbevanDatabaseFactory.create(dbHelperModuleParam, contextProvider));
      this.gsonProvider = new GsonProvider(applicationComponentParam);
      this.provideEvbevanDbHelperProvider = DoubleCheck.provider(DbHelperModule_ProvideEvbevanDbHelperFactory.create(dbHelperModuleParam, provideEvbevanDatabaseProvider, gsonProvider));
      this.retrofitProvider = new RetrofitProvider(applicationComponentParam);
      this.provideEvbevanApiServiceProvider = DoubleCheck.provider(ApiHelperModule_ProvideEvbevanApiServiceFactory.create(apiHelperModuleParam, retrofitProvider));
      this.provideEvbevanApiHelperProvider = DoubleCheck.provider(ApiHelperModule_ProvideEvbevanApiHelperFactory.create(apiHelperModuleParam, provideEvbevanApiServiceProvider));
      // ApiHelper is provided from the scoped EvbevanApiHelper provider, stacking a second cache
      // over the first.
      this.provideApiHelperProvider = DoubleCheck.provider(ApiHelperModule_ProvideApiHelperFactory.create(apiHelperModuleParam, provideEvbevanApiHelperProvider));
      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);
      this.providePreferencesHelperProvider = DoubleCheck.provider(PreferencesHelperModule_ProvidePreferencesHelperFactory.create(preferencesHelperModuleParam, sharedPreferencesProvider, gsonProvider));
      this.sharedPrefsCookiePersistorProvider = new SharedPrefsCookiePersistorProvider(applicationComponentParam);
      // The cookie persistor provider is not cached, so it is fetched from ApplicationComponent
      // when the data manager is first built.
      this.provideEvbevanDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideEvbevanDataManagerFactory.create(dataManagerModuleParam, provideEvbevanDbHelperProvider, provideApiHelperProvider, providePreferencesHelperProvider, sharedPrefsCookiePersistorProvider));
      // This wraps the already scoped EvbevanDataManager provider, so DataManager and
      // EvbevanDataManager resolve to the same object.
      this.provideDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideDataManagerFactory.create(dataManagerModuleParam, provideEvbevanDataManagerProvider));
    }

    @Override
    public DataManager dataManager() {
      // The first call triggers construction of the entire dependency chain; later calls on the
      // same component return the cached instance.
      return provideDataManagerProvider.get();
    }

    /**
     * Each get() asks ApplicationComponent again; a null result throws a NullPointerException
     * instead of being returned.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ApplicationComponent applicationComponent;

      ContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.context());
      }
    }

    /**
     * Same delegation as ContextProvider; the Retrofit, SharedPreferences and cookie persistor
     * providers below work the same way.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final ApplicationComponent applicationComponent;

      GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.gson());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApplicationComponent applicationComponent;

      RetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.retrofit());
      }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final ApplicationComponent applicationComponent;

      SharedPreferencesProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferences());
      }
    }

    private static final class SharedPrefsCookiePersistorProvider implements Provider<SharedPrefsCookiePersistor> {
      private final ApplicationComponent applicationComponent;

      SharedPrefsCookiePersistorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SharedPrefsCookiePersistor get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.sharedPrefsCookiePersistor());
      }
    }
  }

  /**
   * Module setters are optional and reject null at once; only the ApplicationComponent must be
   * supplied before build().
   */
  public static final class Builder {
    private DataManagerModule dataManagerModule;

    private DbHelperModule dbHelperModule;

    private ApiHelperModule apiHelperModule;

    private PreferencesHelperModule preferencesHelperModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Calling a setter again replaces the module set earlier.
     */
    public Builder dataManagerModule(DataManagerModule dataManagerModule) {
      this.dataManagerModule = Preconditions.checkNotNull(dataManagerModule);
      return this;
    }

    public Builder dbHelperModule(DbHelperModule dbHelperModule) {
      this.dbHelperModule = Preconditions.checkNotNull(dbHelperModule);
      return this;
    }

    public Builder apiHelperModule(ApiHelperModule apiHelperModule) {
      this.apiHelperModule = Preconditions.checkNotNull(apiHelperModule);
      return this;
    }

    public Builder preferencesHelperModule(PreferencesHelperModule preferencesHelperModule) {
      this.preferencesHelperModule = Preconditions.checkNotNull(preferencesHelperModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Missing modules are filled with default instances and kept in the builder, so a second build
     * reuses them. Each call still returns a new component with its own cached objects, so two
     * builds yield two distinct data managers.
     */
    public DataManagerComponent build() {
      if (dataManagerModule == null) {
        this.dataManagerModule = new DataManagerModule();
      }
      if (dbHelperModule == null) {
        this.dbHelperModule = new DbHelperModule();
      }
      if (apiHelperModule == null) {
        this.apiHelperModule = new ApiHelperModule();
      }
      if (preferencesHelperModule == null) {
        this.preferencesHelperModule = new PreferencesHelperModule();
      }
      // Throws IllegalStateException if applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DataManagerComponentImpl(dataManagerModule, dbHelperModule, apiHelperModule, preferencesHelperModule, applicationComponent);
    }
  }
}
