/*
 * Builds and implements CollectionEditComponent. The Builder requires both the module and the
 * DataManagerComponent before build() succeeds. The resulting component answers inject(activity)
 * by building a presenter through the module's static factory helpers and writing it into the
 * activity through the members injector. Nothing is cached, so each inject call creates and binds
 * a new presenter.
 */
package com.evbevan.app.ui.pages.collection.editor;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditPresenter;

import dagger.internal.Preconditions;

public final class DaggerCollectionEditComponent {
  /**
   * Private constructor, so instances are obtained only through builder().
   */
  private DaggerCollectionEditComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs for the lifetime of one injection graph; the presenter is rebuilt on each
   * request rather than stored.
   */
  private static final class CollectionEditComponentImpl implements CollectionEditComponent {
    private final CollectionEditComponentImpl collectionEditComponentImpl = this;

    private final DataManagerComponent dataManagerComponent;

    private final CollectionEditModule collectionEditModule;

    private CollectionEditComponentImpl(CollectionEditModule collectionEditModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.collectionEditModule = collectionEditModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private CollectionEditPresenter collectionEditPresenter() {
      // Calls the static helpers directly instead of factory objects: the DataManager comes from
      // the dependency component and must be non-null, the fragment comes from the module, and the
      // module's presenter method then runs with its side effects.
      return CollectionEditModule_ProvideCollectionEditPresenterFactory.provideCollectionEditPresenter(collectionEditModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CollectionEditModule_ProvideCollectionEditFragmentFactory.provideCollectionEditFragment(collectionEditModule));
    }

    @Override
    public void inject(CollectionEditActivity activity) {
      injectCollectionEditActivity(activity);
    }

    private CollectionEditActivity injectCollectionEditActivity(CollectionEditActivity instance) {
      // Writes the presenter directly into the field and returns the same activity.
      CollectionEditActivity_MembersInjector.injectMPresenter(instance, collectionEditPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private CollectionEditModule collectionEditModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder collectionEditModule(CollectionEditModule collectionEditModule) {
      // Passing null throws immediately, at builder time rather than at build().
      this.collectionEditModule = Preconditions.checkNotNull(collectionEditModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public CollectionEditComponent build() {
      // Throws IllegalStateException if either setter was never called, so a component can only
      // exist with both inputs present.
      Preconditions.checkBuilderRequirement(collectionEditModule, CollectionEditModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      // Argument order is module first, then component, matching the private constructor.
      return new CollectionEditComponentImpl(collectionEditModule, dataManagerComponent);
    }
  }
}
