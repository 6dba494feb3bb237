/*
 * Factory that obtains an AskAnswerEditPresenter from AskAnswerDetailModule. In get it takes the
 * DataManager and fragment from stored Providers; the static method takes them as plain arguments.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailFragment;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskAnswerDetailModule_ProvidePresenterAskAnswerEditFactory implements Factory<AskAnswerEditPresenter> {
  private final AskAnswerDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskAnswerDetailFragment> fragmentProvider;

  public AskAnswerDetailModule_ProvidePresenterAskAnswerEditFactory(
      AskAnswerDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  // Reads both Providers anew on every call and passes their values through the static method.
  // Each call therefore runs the module method again and yields a new presenter registered on the
  // fragment.
  @Override
  public AskAnswerEditPresenter get() {
    return providePresenterAskAnswerEdit(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskAnswerDetailModule_ProvidePresenterAskAnswerEditFactory create(
      AskAnswerDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerDetailFragment> fragmentProvider) {
    return new AskAnswerDetailModule_ProvidePresenterAskAnswerEditFactory(module, dataManagerProvider, fragmentProvider);
  }

  // Rejects a null return from the module with a NullPointerException; otherwise the presenter
  // comes back exactly as the module built it.
  public static AskAnswerEditPresenter providePresenterAskAnswerEdit(AskAnswerDetailModule instance,
      DataManager dataManager, AskAnswerDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAskAnswerEdit(dataManager, fragment));
  }
}
