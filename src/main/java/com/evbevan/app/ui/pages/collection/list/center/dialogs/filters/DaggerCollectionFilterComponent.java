/*
 * Dagger-generated implementation of CollectionFilterComponent. The Builder requires a
 * CollectionFilterModule and a DataManagerComponent. The impl builds the presenter by passing the
 * dependency component's DataManager and the module's fragment to the presenter factory, then
 * writes it into the dialog through the members injector. A new presenter is built on each inject
 * call.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterPresenter;

import dagger.internal.Preconditions;

public final class DaggerCollectionFilterComponent {
  private DaggerCollectionFilterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CollectionFilterModule collectionFilterModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder collectionFilterModule(CollectionFilterModule collectionFilterModule) {
      // Throws right away on a null module, before build() is reached.
      this.collectionFilterModule = Preconditions.checkNotNull(collectionFilterModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; the module is checked before the
     * data manager component.
     */
    public CollectionFilterComponent build() {
      Preconditions.checkBuilderRequirement(collectionFilterModule, CollectionFilterModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new CollectionFilterComponentImpl(collectionFilterModule, dataManagerComponent);
    }
  }

  private static final class CollectionFilterComponentImpl implements CollectionFilterComponent {
    private final CollectionFilterComponentImpl collectionFilterComponentImpl = this;

    private final CollectionFilterModule collectionFilterModule;

    private final DataManagerComponent dataManagerComponent;

    private CollectionFilterComponentImpl(CollectionFilterModule collectionFilterModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.collectionFilterModule = collectionFilterModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private CollectionFilterPresenter collectionFilterPresenter() {
      // The DataManager is checked non-null with checkNotNullFromComponent before use, and the
      // fragment comes from the same module instance, so the presenter is bound to the fragment
      // the dialog shows.
      return CollectionFilterModule_ProvidePresenterFactory.providePresenter(collectionFilterModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CollectionFilterModule_ProvideFragmentFactory.provideFragment(collectionFilterModule));
    }

    @Override
    public void inject(CollectionFilterDialog dialog) {
      injectCollectionFilterDialog(dialog);
    }

    private CollectionFilterDialog injectCollectionFilterDialog(CollectionFilterDialog instance) {
      CollectionFilterDialog_MembersInjector.injectMPresenter(instance, collectionFilterPresenter());
      return instance;
    }
  }
}
