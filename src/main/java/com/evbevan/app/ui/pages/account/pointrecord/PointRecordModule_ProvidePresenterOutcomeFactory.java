/*
 * Builds a ListPresenter by handing a DataManager and a RefreshableListFragment to
 * PointRecordModule.providePresenterOutcome. get() obtains both inputs from their providers and
 * passes them to the static method, which makes the module call and rejects a null result.
 * create() wires the pieces together without resolving anything.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointRecordModule_ProvidePresenterOutcomeFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final PointRecordModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Called once per get(); whether the same fragment comes back each time is up to the supplied
   * provider.
   */
  private final Provider<RefreshableListFragment> fragmentProvider;

  public PointRecordModule_ProvidePresenterOutcomeFactory(PointRecordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // The DataManager provider runs before the fragment provider. The presenter is not cached, so
    // each call reaches the module again.
    return providePresenterOutcome(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PointRecordModule_ProvidePresenterOutcomeFactory create(PointRecordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    return new PointRecordModule_ProvidePresenterOutcomeFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenterOutcome(
      PointRecordModule instance, DataManager dataManager, RefreshableListFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterOutcome(dataManager, fragment));
  }
}
