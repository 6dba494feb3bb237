/*
 * Supplies the vote presenter. get() takes a data manager and the fragment from their providers
 * and passes them, with the module, to the static providePresenterVote. That method calls the
 * module and rejects a null result with NullPointerException.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentDetailModule_ProvidePresenterVoteFactory implements Factory<VotePresenter> {
  private final CommentDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CommentDetailFragment> fragmentProvider;

  public CommentDetailModule_ProvidePresenterVoteFactory(CommentDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CommentDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * No caching here: every call makes a fresh vote presenter and sets it on the fragment again.
   */
  @Override
  public VotePresenter get() {
    return providePresenterVote(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CommentDetailModule_ProvidePresenterVoteFactory create(CommentDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CommentDetailFragment> fragmentProvider) {
    return new CommentDetailModule_ProvidePresenterVoteFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * Called straight from the component, which supplies the resolved arguments itself.
   */
  public static VotePresenter providePresenterVote(CommentDetailModule instance,
      DataManager dataManager, CommentDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterVote(dataManager, fragment));
  }
}
