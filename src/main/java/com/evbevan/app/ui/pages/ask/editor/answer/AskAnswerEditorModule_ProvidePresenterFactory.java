/*
 * Dagger factory for the answer editor presenter. Each get pulls a DataManager and the editor
 * fragment from their providers and passes them to the module method, which builds an
 * AskAnswerEditorPresenter and sets it on the fragment.
 */
package com.evbevan.app.ui.pages.ask.editor.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorFragment;
import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskAnswerEditorModule_ProvidePresenterFactory implements Factory<AskAnswerEditorPresenter> {
  private final AskAnswerEditorModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskAnswerEditorFragment> fragmentProvider;

  public AskAnswerEditorModule_ProvidePresenterFactory(AskAnswerEditorModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerEditorFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AskAnswerEditorPresenter get() {
    // Every get calls the module again, so repeated calls create new presenter instances, each one
    // replacing the presenter set on the fragment.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskAnswerEditorModule_ProvidePresenterFactory create(
      AskAnswerEditorModule module, Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerEditorFragment> fragmentProvider) {
    return new AskAnswerEditorModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AskAnswerEditorPresenter providePresenter(AskAnswerEditorModule instance,
      DataManager dataManager, AskAnswerEditorFragment fragment) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
