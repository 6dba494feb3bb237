/*
 * Dagger-generated code that builds the object graph for CollectionCenterActivity and fills its
 * three presenter fields. The Builder collects a CollectionCenterModule and a
 * DataManagerComponent, and build() refuses to continue unless both were set. The private
 * implementation then makes a category, a top and an official CollectionListPresenter. Each one
 * comes from the module's matching presenter factory, using the DataManager taken from the
 * dependency component and the fragment the module supplies for that slot. Nothing is cached, so
 * each inject call runs all three factory chains again.
 */
package com.evbevan.app.ui.pages.collection.list.center;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListPresenter;

import dagger.internal.Preconditions;

public final class DaggerCollectionCenterComponent {
  private DaggerCollectionCenterComponent() {
  }

  /**
   * Entry point; both setters must be called on the returned Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CollectionCenterModule collectionCenterModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws on null right away, so a missing module shows up here
     * rather than later at inject time.
     */
    public Builder collectionCenterModule(CollectionCenterModule collectionCenterModule) {
      this.collectionCenterModule = Preconditions.checkNotNull(collectionCenterModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of whichever
     * dependency was never set; the module is checked before the data manager component.
     */
    public CollectionCenterComponent build() {
      Preconditions.checkBuilderRequirement(collectionCenterModule, CollectionCenterModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new CollectionCenterComponentImpl(collectionCenterModule, dataManagerComponent);
    }
  }

  private static final class CollectionCenterComponentImpl implements CollectionCenterComponent {
    private final CollectionCenterComponentImpl collectionCenterComponentImpl = this;

    private final CollectionCenterModule collectionCenterModule;

    private final DataManagerComponent dataManagerComponent;

    private CollectionCenterComponentImpl(CollectionCenterModule collectionCenterModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.collectionCenterModule = collectionCenterModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Category presenter: the DataManager from the dependency component is checked non-null with
     * checkNotNullFromComponent, and the fragment comes from the module's category provider, so
     * the presenter is tied to that fragment.
     */
    private CollectionListPresenter namedCollectionListPresenter() {
      return CollectionCenterModule_ProvidePresenterCategoryFactory.providePresenterCategory(collectionCenterModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CollectionCenterModule_ProvideFragmentCategoryFactory.provideFragmentCategory(collectionCenterModule));
    }

    /**
     * Same chain as the category presenter, but uses the module's "top" presenter and fragment
     * providers.
     */
    private CollectionListPresenter namedCollectionListPresenter2() {
      return CollectionCenterModule_ProvidePresenterTopFactory.providePresenterTop(collectionCenterModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CollectionCenterModule_ProvideFragmentTopFactory.provideFragmentTop(collectionCenterModule));
    }

    /**
     * Same chain again, using the module's "official" presenter and fragment providers.
     */
    private CollectionListPresenter namedCollectionListPresenter3() {
      return CollectionCenterModule_ProvidePresenterOfficialFactory.providePresenterOfficial(collectionCenterModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CollectionCenterModule_ProvideFragmentOfficialFactory.provideFragmentOfficial(collectionCenterModule));
    }

    @Override
    public void inject(CollectionCenterActivity collectionCenterActivity) {
      injectCollectionCenterActivity(collectionCenterActivity);
    }

    /**
     * Fills the activity fields in the order category, top, official, and makes three separate
     * presenters from three separate factory calls.
     */
    private CollectionCenterActivity injectCollectionCenterActivity(
        CollectionCenterActivity instance) {
      CollectionCenterActivity_MembersInjector.injectMPresenterCategory(instance, namedCollectionListPresenter());
      CollectionCenterActivity_MembersInjector.injectMPresenterTop(instance, namedCollectionListPresenter2());
      CollectionCenterActivity_MembersInjector.injectMPresenterOfficial(instance, namedCollectionListPresenter3());
      return instance;
    }
  }
}
