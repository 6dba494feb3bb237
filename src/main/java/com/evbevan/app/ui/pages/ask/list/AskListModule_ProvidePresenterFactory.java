/*
 * Factory that builds a ListPresenter through AskListModule.providePresenter. On each get it takes
 * the DataManager and the fragment from its providers. The static providePresenter takes both
 * values directly and throws NullPointerException on a null result, so callers that already hold
 * the values need no factory instance. Because the module method runs again on every get, each
 * call makes a new presenter and sets it on the fragment.
 */
package com.evbevan.app.ui.pages.ask.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskListModule_ProvidePresenterFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final AskListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RefreshableListFragment> fragmentProvider;

  public AskListModule_ProvidePresenterFactory(AskListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // The DataManager provider is asked first, then the fragment provider, and both are asked on
    // every call.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskListModule_ProvidePresenterFactory create(AskListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    return new AskListModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenter(AskListModule instance,
      DataManager dataManager, RefreshableListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
