/*
 * Dagger factory for the vote presenter. On each get call, it takes a DataManager and the fragment
 * from their providers and passes them to CommentListModule.providePresenterVote, which also
 * registers the presenter on the fragment. A null result makes checkNotNullFromProvides throw. The
 * static methods allow creating the factory or running the module method directly.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvidePresenterVoteFactory implements Factory<VotePresenter> {
  private final CommentListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CommentListFragment> fragmentProvider;

  public CommentListModule_ProvidePresenterVoteFactory(CommentListModule module,
      Provider<DataManager> dataManagerProvider, Provider<CommentListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VotePresenter get() {
    // The providers are read on every call, so each get call builds and registers a new vote
    // presenter.
    return providePresenterVote(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CommentListModule_ProvidePresenterVoteFactory create(CommentListModule module,
      Provider<DataManager> dataManagerProvider, Provider<CommentListFragment> fragmentProvider) {
    return new CommentListModule_ProvidePresenterVoteFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static VotePresenter providePresenterVote(CommentListModule instance,
      DataManager dataManager, CommentListFragment fragment) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterVote(dataManager, fragment));
  }
}
