/*
 * Creates AttachPresenter instances through FeedbackEditorModule. get() resolves the DataManager
 * and fragment providers on every call and passes them to the static providePresenterAttach, which
 * calls the module method. That module method also hands the new presenter to the fragment, so
 * each call creates a new presenter and registers it on the fragment.
 */
package com.evbevan.app.ui.pages.feedback.editor;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackEditorModule_ProvidePresenterAttachFactory implements Factory<AttachPresenter> {
  private final FeedbackEditorModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FeedbackEditorFragment> fragmentProvider;

  public FeedbackEditorModule_ProvidePresenterAttachFactory(FeedbackEditorModule module,
      Provider<DataManager> dataManagerProvider, Provider<FeedbackEditorFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AttachPresenter get() {
    // Nothing is cached, so two get calls build two presenters and register both in turn.
    return providePresenterAttach(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static FeedbackEditorModule_ProvidePresenterAttachFactory create(
      FeedbackEditorModule module, Provider<DataManager> dataManagerProvider,
      Provider<FeedbackEditorFragment> fragmentProvider) {
    return new FeedbackEditorModule_ProvidePresenterAttachFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AttachPresenter providePresenterAttach(FeedbackEditorModule instance,
      DataManager dataManager, FeedbackEditorFragment fragment) {
    // If the module returns null, a NullPointerException is thrown here instead of null reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAttach(dataManager, fragment));
  }
}
