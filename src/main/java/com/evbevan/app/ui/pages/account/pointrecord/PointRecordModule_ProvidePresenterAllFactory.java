/*
 * Builds a ListPresenter by handing a DataManager and a RefreshableListFragment to
 * PointRecordModule.providePresenterAll. get() pulls both inputs from their providers and forwards
 * them to the static method, which makes the module call and checks the result for null. create()
 * only ties the module and the two providers together and resolves nothing.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointRecordModule_ProvidePresenterAllFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final PointRecordModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Read once per get(); whether repeated calls see the same fragment depends entirely on the
   * provider passed in.
   */
  private final Provider<RefreshableListFragment> fragmentProvider;

  public PointRecordModule_ProvidePresenterAllFactory(PointRecordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // The DataManager is requested before the fragment. Nothing is cached here, so each get()
    // calls the module again and may return a different presenter.
    return providePresenterAll(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PointRecordModule_ProvidePresenterAllFactory create(PointRecordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    return new PointRecordModule_ProvidePresenterAllFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenterAll(PointRecordModule instance,
      DataManager dataManager, RefreshableListFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null rather
    // than passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAll(dataManager, fragment));
  }
}
