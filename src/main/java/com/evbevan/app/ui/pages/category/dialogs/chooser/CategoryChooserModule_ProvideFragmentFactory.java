/*
 * Factory that returns the fragment held by a CategoryChooserModule. The static provideFragment
 * throws NullPointerException if the module yields null, and it lets callers skip creating a
 * factory. get only delegates to it with the stored module.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser;

import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.CategoryChooserFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryChooserModule_ProvideFragmentFactory implements Factory<CategoryChooserFragment> {
  private final CategoryChooserModule module;

  public CategoryChooserModule_ProvideFragmentFactory(CategoryChooserModule module) {
    this.module = module;
  }

  @Override
  public CategoryChooserFragment get() {
    return provideFragment(module);
  }

  public static CategoryChooserModule_ProvideFragmentFactory create(CategoryChooserModule module) {
    return new CategoryChooserModule_ProvideFragmentFactory(module);
  }

  public static CategoryChooserFragment provideFragment(CategoryChooserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
