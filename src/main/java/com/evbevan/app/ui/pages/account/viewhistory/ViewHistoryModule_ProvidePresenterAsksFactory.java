/*
 * Produces the Ask list presenter. Each get() fetches a DataManager and a fragment from its
 * providers and hands them to the module's providePresenterAsks, which creates the presenter,
 * gives it the ask item type and sets it on the fragment.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryFragment;
import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewHistoryModule_ProvidePresenterAsksFactory implements Factory<ViewHistoryPresenter> {
  private final ViewHistoryModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * This provider must supply the Ask fragment. All three named fragments share one type, so a
   * mismatched provider would attach the ask presenter to a different list.
   */
  private final Provider<ViewHistoryFragment> fragmentProvider;

  public ViewHistoryModule_ProvidePresenterAsksFactory(ViewHistoryModule module,
      Provider<DataManager> dataManagerProvider, Provider<ViewHistoryFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHistoryPresenter get() {
    return providePresenterAsks(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static ViewHistoryModule_ProvidePresenterAsksFactory create(ViewHistoryModule module,
      Provider<DataManager> dataManagerProvider, Provider<ViewHistoryFragment> fragmentProvider) {
    return new ViewHistoryModule_ProvidePresenterAsksFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ViewHistoryPresenter providePresenterAsks(ViewHistoryModule instance,
      DataManager dataManager, ViewHistoryFragment fragment) {
    // If the module method returns null, this throws NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAsks(dataManager, fragment));
  }
}
