/*
 * Exposes the presenter binding as a Factory that resolves the DataManager and the fragment from
 * their providers on every get() and passes them to the module. Because the module method has side
 * effects, each get() creates a new presenter, sets its collection id and rebinds the fragment to
 * it; the static helper adds a null check on the result.
 */
package com.evbevan.app.ui.pages.collection.editor;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditFragment;
import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectionEditModule_ProvideCollectionEditPresenterFactory implements Factory<CollectionEditPresenter> {
  private final CollectionEditModule module;

  // Queried again on every get(), so it is whatever the upstream provider returns each time.
  private final Provider<DataManager> dataManagerProvider;

  // Resolved again on every get() as well; with the module's binding it always yields the same
  // fragment.
  private final Provider<CollectionEditFragment> editorFragmentProvider;

  public CollectionEditModule_ProvideCollectionEditPresenterFactory(CollectionEditModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionEditFragment> editorFragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.editorFragmentProvider = editorFragmentProvider;
  }

  @Override
  public CollectionEditPresenter get() {
    // Dependencies are resolved before the module call, so a failure in either provider happens
    // before any presenter is created.
    return provideCollectionEditPresenter(module, dataManagerProvider.get(), editorFragmentProvider.get());
  }

  public static CollectionEditModule_ProvideCollectionEditPresenterFactory create(
      CollectionEditModule module, Provider<DataManager> dataManagerProvider,
      Provider<CollectionEditFragment> editorFragmentProvider) {
    // Static entry point equivalent to the constructor; it performs no validation of its own.
    return new CollectionEditModule_ProvideCollectionEditPresenterFactory(module, dataManagerProvider, editorFragmentProvider);
  }

  public static CollectionEditPresenter provideCollectionEditPresenter(CollectionEditModule instance,
      DataManager dataManager, CollectionEditFragment editorFragment) {
    // A null presenter from the module causes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionEditPresenter(dataManager, editorFragment));
  }
}
