/*
 * Adapts the module's attachment presenter provider to a factory. get pulls a data manager and a
 * fragment from the stored providers and passes them to the module, so each call builds a new
 * presenter and registers it on the fragment again. The static form lets a component call the
 * module with values it already holds.
 */
package com.evbevan.app.ui.pages.ask.editor.ask;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.fragment.AskEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskEditorModule_ProvidePresenterAttachFactory implements Factory<AttachPresenter> {
  private final AskEditorModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskEditorFragment> fragmentProvider;

  public AskEditorModule_ProvidePresenterAttachFactory(AskEditorModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskEditorFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AttachPresenter get() {
    return providePresenterAttach(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskEditorModule_ProvidePresenterAttachFactory create(AskEditorModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskEditorFragment> fragmentProvider) {
    return new AskEditorModule_ProvidePresenterAttachFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AttachPresenter providePresenterAttach(AskEditorModule instance,
      DataManager dataManager, AskEditorFragment fragment) {
    // A null from the module method throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAttach(dataManager, fragment));
  }
}
