/*
 * Dagger factory for the list presenter. On each get call, it takes a DataManager and the fragment
 * from their providers and passes them to CommentListModule.providePresenter, which sets the query
 * parameter and attaches the presenter to the fragment. A null result from the module makes
 * checkNotNullFromProvides throw. The static methods allow creating the factory or calling the
 * module method without an instance.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListFragment;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvidePresenterFactory implements Factory<CommentListPresenter> {
  private final CommentListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CommentListFragment> fragmentProvider;

  public CommentListModule_ProvidePresenterFactory(CommentListModule module,
      Provider<DataManager> dataManagerProvider, Provider<CommentListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentListPresenter get() {
    // Dependencies are fetched each time, so each get call can build a new presenter.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CommentListModule_ProvidePresenterFactory create(CommentListModule module,
      Provider<DataManager> dataManagerProvider, Provider<CommentListFragment> fragmentProvider) {
    return new CommentListModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static CommentListPresenter providePresenter(CommentListModule instance,
      DataManager dataManager, CommentListFragment fragment) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
