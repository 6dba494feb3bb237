/*
 * Adapts RetrieveAccountModule.providePresenterUserName to Dagger's Factory interface. An instance
 * keeps the module plus providers for the DataManager and the fragment, resolves both on each
 * get(), and forwards them to the static method. DaggerRetrieveAccountComponent calls that static
 * method directly with values it already holds.
 */
package com.evbevan.app.ui.pages.account.retrieve;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.retrieve.fragments.username.RetrieveAccountByUserNameFragment;
import com.evbevan.app.ui.pages.account.retrieve.fragments.username.RetrieveAccountByUserNamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrieveAccountModule_ProvidePresenterUserNameFactory implements Factory<RetrieveAccountByUserNamePresenter> {
  private final RetrieveAccountModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RetrieveAccountByUserNameFragment> fragmentProvider;

  public RetrieveAccountModule_ProvidePresenterUserNameFactory(RetrieveAccountModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RetrieveAccountByUserNameFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RetrieveAccountByUserNamePresenter get() {
    // The DataManager is fetched before the fragment. Each call yields a new presenter, and
    // through the module the fragment is linked to that newest presenter.
    return providePresenterUserName(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static RetrieveAccountModule_ProvidePresenterUserNameFactory create(
      RetrieveAccountModule module, Provider<DataManager> dataManagerProvider,
      Provider<RetrieveAccountByUserNameFragment> fragmentProvider) {
    return new RetrieveAccountModule_ProvidePresenterUserNameFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static RetrieveAccountByUserNamePresenter providePresenterUserName(
      RetrieveAccountModule instance, DataManager dataManager,
      RetrieveAccountByUserNameFragment fragment) {
    // A null presenter from the module raises NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterUserName(dataManager, fragment));
  }
}
