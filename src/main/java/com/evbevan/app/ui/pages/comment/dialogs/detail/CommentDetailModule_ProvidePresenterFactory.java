/*
 * Supplies the comment detail presenter. get() draws a data manager and the fragment from their
 * providers and passes them, with the module, to the static providePresenter. That method calls
 * the module and rejects a null result with NullPointerException.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailFragment;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentDetailModule_ProvidePresenterFactory implements Factory<CommentDetailPresenter> {
  private final CommentDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CommentDetailFragment> fragmentProvider;

  public CommentDetailModule_ProvidePresenterFactory(CommentDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CommentDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached: each call builds a new presenter through the module, which also replaces
   * the fragment's presenter.
   */
  @Override
  public CommentDetailPresenter get() {
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CommentDetailModule_ProvidePresenterFactory create(CommentDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CommentDetailFragment> fragmentProvider) {
    return new CommentDetailModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * The component calls this static form directly, with arguments it resolves itself.
   */
  public static CommentDetailPresenter providePresenter(CommentDetailModule instance,
      DataManager dataManager, CommentDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
