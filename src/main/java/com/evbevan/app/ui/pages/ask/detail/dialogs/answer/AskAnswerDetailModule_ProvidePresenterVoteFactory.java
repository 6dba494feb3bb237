/*
 * Builds a VotePresenter for the answer-detail scope in Dagger's factory form. Each get() call
 * takes a DataManager and a fragment from their providers and passes them, with the module, to the
 * static helper. The helper calls the module's providePresenterVote and uses
 * checkNotNullFromProvides to reject a null result, so a module returning null fails at provision
 * time instead of later in the presenter's user.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskAnswerDetailModule_ProvidePresenterVoteFactory implements Factory<VotePresenter> {
  private final AskAnswerDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskAnswerDetailFragment> fragmentProvider;

  public AskAnswerDetailModule_ProvidePresenterVoteFactory(AskAnswerDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VotePresenter get() {
    // Both providers are asked again on every call, and no presenter is kept, so repeated calls
    // yield whatever the module builds each time.
    return providePresenterVote(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskAnswerDetailModule_ProvidePresenterVoteFactory create(
      AskAnswerDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerDetailFragment> fragmentProvider) {
    return new AskAnswerDetailModule_ProvidePresenterVoteFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * The static form lets a component call the module directly without building a factory object,
   * as DaggerAskAnswerDetailComponent does.
   */
  public static VotePresenter providePresenterVote(AskAnswerDetailModule instance,
      DataManager dataManager, AskAnswerDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterVote(dataManager, fragment));
  }
}
