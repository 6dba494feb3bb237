/*
 * Creates FeedbackEditorPresenter instances through FeedbackEditorModule. get() resolves the
 * DataManager and fragment providers on every call and passes them to the static providePresenter,
 * which calls the module method. That method also calls setPresenter on the fragment, so each call
 * creates a new presenter and registers it on the fragment.
 */
package com.evbevan.app.ui.pages.feedback.editor;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorFragment;
import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackEditorModule_ProvidePresenterFactory implements Factory<FeedbackEditorPresenter> {
  private final FeedbackEditorModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FeedbackEditorFragment> fragmentProvider;

  public FeedbackEditorModule_ProvidePresenterFactory(FeedbackEditorModule module,
      Provider<DataManager> dataManagerProvider, Provider<FeedbackEditorFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FeedbackEditorPresenter get() {
    // Nothing is cached, so two get calls build two presenters and register both in turn.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static FeedbackEditorModule_ProvidePresenterFactory create(FeedbackEditorModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<FeedbackEditorFragment> fragmentProvider) {
    return new FeedbackEditorModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static FeedbackEditorPresenter providePresenter(FeedbackEditorModule instance,
      DataManager dataManager, FeedbackEditorFragment fragment) {
    // If the module returns null, a NullPointerException is thrown here instead of null reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
