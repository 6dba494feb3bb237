/*
 * Factory for the answer detail presenter, delegating to AskAnswerDetailModule.providePresenter
 * with the DataManager and fragment from its Providers or from direct arguments.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailFragment;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskAnswerDetailModule_ProvidePresenterFactory implements Factory<AskAnswerDetailPresenter> {
  // The module also supplies the answer id the presenter receives.
  private final AskAnswerDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskAnswerDetailFragment> fragmentProvider;

  public AskAnswerDetailModule_ProvidePresenterFactory(AskAnswerDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  // Each call reads both Providers and runs the module again, so the result is a new presenter
  // with the module's answer id set and registered on the fragment.
  @Override
  public AskAnswerDetailPresenter get() {
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskAnswerDetailModule_ProvidePresenterFactory create(AskAnswerDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerDetailFragment> fragmentProvider) {
    return new AskAnswerDetailModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  // Throws NullPointerException if the module returns null; the arguments are not checked here and
  // go straight to the module.
  public static AskAnswerDetailPresenter providePresenter(AskAnswerDetailModule instance,
      DataManager dataManager, AskAnswerDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
