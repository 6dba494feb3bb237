/*
 * Exposes the module's stored fragment as a provider, either through get or through the static
 * helper the component uses.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser;

import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionChooserModule_ProvideFragmentFactory implements Factory<CollectionChooserFragment> {
  private final CollectionChooserModule module;

  public CollectionChooserModule_ProvideFragmentFactory(CollectionChooserModule module) {
    this.module = module;
  }

  @Override
  public CollectionChooserFragment get() {
    return provideFragment(module);
  }

  public static CollectionChooserModule_ProvideFragmentFactory create(CollectionChooserModule module) {
    return new CollectionChooserModule_ProvideFragmentFactory(module);
  }

  public static CollectionChooserFragment provideFragment(CollectionChooserModule instance) {
    // Throws a NullPointerException when the module holds a null fragment, which happens if the
    // dialog passed null to the module constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
