/*
 * Exposes CollectionEditModule's fragment binding as a Factory. get() and the static helper both
 * end in the module's provide method and reject a null result, so a module built with a null
 * fragment fails at the first provision rather than later.
 */
package com.evbevan.app.ui.pages.collection.editor;

import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectionEditModule_ProvideCollectionEditFragmentFactory implements Factory<CollectionEditFragment> {
  private final CollectionEditModule module;

  public CollectionEditModule_ProvideCollectionEditFragmentFactory(
      CollectionEditModule module) {
    this.module = module;
  }

  @Override
  public CollectionEditFragment get() {
    // Delegates to the static helper, so the instance path and the static path apply the same null
    // check.
    return provideCollectionEditFragment(module);
  }

  public static CollectionEditModule_ProvideCollectionEditFragmentFactory create(
      CollectionEditModule module) {
    return new CollectionEditModule_ProvideCollectionEditFragmentFactory(module);
  }

  public static CollectionEditFragment provideCollectionEditFragment(CollectionEditModule instance) {
    // Throws NullPointerException if the module returns null, for example when it was built with a
    // null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionEditFragment());
  }
}
