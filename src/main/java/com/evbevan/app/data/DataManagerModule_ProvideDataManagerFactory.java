/*
 * Generated factory that turns an EvbevanDataManager provider into a DataManager. get() fetches
 * the manager, passes it through the module's binding method and rejects a null result. It keeps
 * no instance itself; any sharing comes from the providers the component wraps around it.
 */
package com.evbevan.app.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final DataManagerModule module;

  private final Provider<EvbevanDataManager> evbevanDataManagerProvider;

  public DataManagerModule_ProvideDataManagerFactory(DataManagerModule module, Provider<EvbevanDataManager> evbevanDataManagerProvider) {
    this.module = module;
    this.evbevanDataManagerProvider = evbevanDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // Each call resolves EvbevanDataManager through its provider.
    return provideDataManager(module, evbevanDataManagerProvider.get());
  }

  public static DataManagerModule_ProvideDataManagerFactory create(DataManagerModule module, Provider<EvbevanDataManager> evbevanDataManagerProvider) {
    return new DataManagerModule_ProvideDataManagerFactory(module, evbevanDataManagerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static DataManager provideDataManager(DataManagerModule instance, EvbevanDataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(dataManager));
  }
}
