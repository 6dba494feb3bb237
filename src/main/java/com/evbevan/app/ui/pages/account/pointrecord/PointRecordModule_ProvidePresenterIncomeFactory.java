/*
 * Builds a ListPresenter by handing a DataManager and a RefreshableListFragment to
 * PointRecordModule.providePresenterIncome. get() resolves both inputs from the stored providers
 * and delegates to the static method, where the module call and its null check happen. create()
 * just stores the module and providers for later use.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointRecordModule_ProvidePresenterIncomeFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final PointRecordModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Queried on every get(); this class does not decide whether the fragment is shared across
   * calls.
   */
  private final Provider<RefreshableListFragment> fragmentProvider;

  public PointRecordModule_ProvidePresenterIncomeFactory(PointRecordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Dependencies are resolved in argument order, DataManager first. No result is kept, so each
    // call goes back to the module.
    return providePresenterIncome(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PointRecordModule_ProvidePresenterIncomeFactory create(PointRecordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    return new PointRecordModule_ProvidePresenterIncomeFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenterIncome(
      PointRecordModule instance, DataManager dataManager, RefreshableListFragment fragment) {
    // A null returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterIncome(dataManager, fragment));
  }
}
