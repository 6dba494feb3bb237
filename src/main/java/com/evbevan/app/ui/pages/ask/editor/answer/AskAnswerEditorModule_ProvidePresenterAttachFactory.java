/*
 * Dagger factory for the attach presenter. Each get pulls a DataManager and the editor fragment
 * from their providers and passes them to the module method, which builds an AttachPresenter and
 * sets it on the fragment.
 */
package com.evbevan.app.ui.pages.ask.editor.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskAnswerEditorModule_ProvidePresenterAttachFactory implements Factory<AttachPresenter> {
  private final AskAnswerEditorModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskAnswerEditorFragment> fragmentProvider;

  public AskAnswerEditorModule_ProvidePresenterAttachFactory(AskAnswerEditorModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerEditorFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AttachPresenter get() {
    // Every get calls the module again, so repeated calls create new AttachPresenter instances,
    // each one replacing the presenter set on the fragment.
    return providePresenterAttach(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskAnswerEditorModule_ProvidePresenterAttachFactory create(
      AskAnswerEditorModule module, Provider<DataManager> dataManagerProvider,
      Provider<AskAnswerEditorFragment> fragmentProvider) {
    return new AskAnswerEditorModule_ProvidePresenterAttachFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AttachPresenter providePresenterAttach(AskAnswerEditorModule instance,
      DataManager dataManager, AskAnswerEditorFragment fragment) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAttach(dataManager, fragment));
  }
}
