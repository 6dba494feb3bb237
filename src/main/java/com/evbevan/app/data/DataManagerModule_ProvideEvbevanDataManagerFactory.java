/*
 * Generated factory for EvbevanDataManager that holds the module and one provider per constructor
 * dependency. get() pulls each dependency from its provider and hands all four to the module
 * method. The static create and provideEvbevanDataManager methods let the component build the
 * factory or call the module directly.
 */
package com.evbevan.app.data;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.evbevan.app.data.local.DbHelper;
import com.evbevan.app.data.prefs.PreferencesHelper;
import com.evbevan.app.data.remote.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new EvbevanDataManager. Only the component's DoubleCheck wrapper makes it one
 * per component.
 */
public final class DataManagerModule_ProvideEvbevanDataManagerFactory implements Factory<EvbevanDataManager> {
  private final DataManagerModule module;

  /**
   * Each dependency provider is stored as given; whether repeated get() calls share objects
   * depends on how the component wrapped that provider.
   */
  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider;

  public DataManagerModule_ProvideEvbevanDataManagerFactory(DataManagerModule module, Provider<DbHelper> dbHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.sharedPrefsCookiePersistorProvider = sharedPrefsCookiePersistorProvider;
  }

  @Override
  public EvbevanDataManager get() {
    // Arguments are evaluated left to right, so the database helper is resolved first and the
    // cookie persistor last. An exception from any provider stops the call before the module
    // method runs.
    return provideEvbevanDataManager(module, dbHelperProvider.get(), apiHelperProvider.get(), preferencesHelperProvider.get(), sharedPrefsCookiePersistorProvider.get());
  }

  public static DataManagerModule_ProvideEvbevanDataManagerFactory create(DataManagerModule module, Provider<DbHelper> dbHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider) {
    return new DataManagerModule_ProvideEvbevanDataManagerFactory(module, dbHelperProvider, apiHelperProvider, preferencesHelperProvider, sharedPrefsCookiePersistorProvider);
  }

  public static EvbevanDataManager provideEvbevanDataManager(DataManagerModule instance, DbHelper dbHelper, ApiHelper apiHelper, PreferencesHelper preferencesHelper, SharedPrefsCookiePersistor cookiePersistor) {
    // A null from the module method is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEvbevanDataManager(dbHelper, apiHelper, preferencesHelper, cookiePersistor));
  }
}
