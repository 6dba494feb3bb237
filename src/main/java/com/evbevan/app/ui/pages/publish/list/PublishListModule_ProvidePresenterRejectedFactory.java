/*
 * Builds the presenter for the rejected publish list. get() resolves a DataManager and a fragment
 * from their providers at call time and passes both to the module's providePresenterRejected,
 * which must not return null. Whatever fragment the fragment provider yields is the one the
 * presenter is tied to.
 */
package com.evbevan.app.ui.pages.publish.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.publish.list.fragments.PublishListFragment;
import com.evbevan.app.ui.pages.publish.list.fragments.PublishListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishListModule_ProvidePresenterRejectedFactory implements Factory<PublishListPresenter> {
  private final PublishListModule module;

  /**
   * The factory holds providers rather than values, so each dependency is looked up on every get()
   * call.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PublishListFragment> fragmentProvider;

  public PublishListModule_ProvidePresenterRejectedFactory(PublishListModule module,
      Provider<DataManager> dataManagerProvider, Provider<PublishListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PublishListPresenter get() {
    return providePresenterRejected(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PublishListModule_ProvidePresenterRejectedFactory create(PublishListModule module,
      Provider<DataManager> dataManagerProvider, Provider<PublishListFragment> fragmentProvider) {
    return new PublishListModule_ProvidePresenterRejectedFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so this method never hands back a null presenter.
   */
  public static PublishListPresenter providePresenterRejected(PublishListModule instance,
      DataManager dataManager, PublishListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterRejected(dataManager, fragment));
  }
}
