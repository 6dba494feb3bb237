/*
 * Assembles the category chooser dialog's dependencies. The builder collects a
 * CategoryChooserModule and a DataManagerComponent, and build() turns them into a component whose
 * inject call fills in the dialog's presenter. Each injection creates a fresh presenter from the
 * module, the data manager exposed by the data manager component, and the fragment the module
 * provides.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.CategoryChooserPresenter;

import dagger.internal.Preconditions;

final class DaggerCategoryChooserComponent {
  private DaggerCategoryChooserComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  static final class Builder {
    private CategoryChooserModule categoryChooserModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {}

    public Builder categoryChooserModule(CategoryChooserModule categoryChooserModule) {
      // A null argument is rejected here at the setter, so the failure points to the caller that
      // passed it rather than surfacing later in build().
      this.categoryChooserModule = Preconditions.checkNotNull(categoryChooserModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public CategoryChooserComponent build() {
      // Both setters must have been called before build(); if either dependency was never
      // supplied, building fails and names the missing type.
      Preconditions.checkBuilderRequirement(categoryChooserModule, CategoryChooserModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new CategoryChooserComponentImpl(categoryChooserModule, dataManagerComponent);
    }
  }

  private static final class CategoryChooserComponentImpl implements CategoryChooserComponent {
    private final CategoryChooserComponentImpl categoryChooserComponentImpl = this;

    private final CategoryChooserModule categoryChooserModule;

    private final DataManagerComponent dataManagerComponent;

    private CategoryChooserComponentImpl(
        CategoryChooserModule categoryChooserModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.categoryChooserModule = categoryChooserModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    // A new presenter is built for every injection
    private CategoryChooserPresenter categoryChooserPresenter() {
      // Arguments go to the presenter factory in the order module, data manager, fragment. The
      // fragment is requested from the module on every call, and a null data manager from the
      // component fails immediately rather than reaching the presenter.
      return CategoryChooserModule_ProvidePresenterFactory.providePresenter(
          categoryChooserModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          CategoryChooserModule_ProvideFragmentFactory.provideFragment(categoryChooserModule));
    }

    @Override
    public void inject(CategoryChooserDialog dialog) {
      injectCategoryChooserDialog(dialog);
    }

    private CategoryChooserDialog injectCategoryChooserDialog(CategoryChooserDialog instance) {
      // Sets the dialog's presenter member to a newly built presenter, so injecting the same
      // dialog twice replaces its presenter.
      CategoryChooserDialog_MembersInjector.injectMPresenter(instance, categoryChooserPresenter());
      return instance;
    }
  }
}
