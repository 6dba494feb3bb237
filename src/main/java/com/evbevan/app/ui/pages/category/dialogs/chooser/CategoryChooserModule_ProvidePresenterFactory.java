/*
 * Factory that builds a CategoryChooserPresenter through CategoryChooserModule.providePresenter.
 * get pulls a DataManager and a fragment from the stored providers and passes them to the static
 * providePresenter. That method calls the module and throws NullPointerException if the result is
 * null. Because the module method runs on every get, each call yields a new presenter that is also
 * set on the fragment.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.CategoryChooserFragment;
import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.CategoryChooserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryChooserModule_ProvidePresenterFactory implements Factory<CategoryChooserPresenter> {
  private final CategoryChooserModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CategoryChooserFragment> fragmentProvider;

  public CategoryChooserModule_ProvidePresenterFactory(CategoryChooserModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CategoryChooserFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CategoryChooserPresenter get() {
    // Both providers are asked on every call, not once at construction; the DataManager provider
    // is asked first.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CategoryChooserModule_ProvidePresenterFactory create(CategoryChooserModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CategoryChooserFragment> fragmentProvider) {
    return new CategoryChooserModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static CategoryChooserPresenter providePresenter(CategoryChooserModule instance,
      DataManager dataManager, CategoryChooserFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
