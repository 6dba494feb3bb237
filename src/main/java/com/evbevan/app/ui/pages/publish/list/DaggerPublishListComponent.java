/*
 * Builds the publish list component: the builder takes a PublishListModule and a
 * DataManagerComponent, and inject fills the activity's four presenters. Each helper method
 * creates a new presenter through the module's provides methods, taking the DataManager from the
 * parent component and the matching fragment from the module. Those module methods also call
 * setPresenter on the fragment, so injection links each tab fragment to its presenter.
 */
package com.evbevan.app.ui.pages.publish.list;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.publish.list.fragments.PublishListPresenter;

import dagger.internal.Preconditions;

public final class DaggerPublishListComponent {
  private DaggerPublishListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class PublishListComponentImpl implements PublishListComponent {
    private final DataManagerComponent dataManagerComponent;

    private final PublishListModule publishListModule;

    private final PublishListComponentImpl publishListComponentImpl = this;

    private PublishListComponentImpl(PublishListModule publishListModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.publishListModule = publishListModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;

    }

    @Override
    public void inject(PublishListActivity activity) {
      injectPublishListActivity(activity);
    }

    /**
     * The activity presenter gets the activity itself as its event listener, through
     * provideActivity.
     */
    private PublishListActivityPresenter publishListActivityPresenter() {
      // checkNotNullFromComponent throws if the parent component returns a null DataManager.
      return PublishListModule_ProvidePresenterFactory.providePresenter(publishListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PublishListModule_ProvideActivityFactory.provideActivity(publishListModule));
    }

    /**
     * The numbered helpers map to the Reviewing, Rejected and Cancelled qualifiers in that order;
     * each call builds a fresh presenter with no caching.
     */
    private PublishListPresenter namedPublishListPresenter() {
      return PublishListModule_ProvidePresenterReviewingFactory.providePresenterReviewing(publishListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PublishListModule_ProvideFragmentReviewingFactory.provideFragmentReviewing(publishListModule));
    }

    private PublishListPresenter namedPublishListPresenter2() {
      return PublishListModule_ProvidePresenterRejectedFactory.providePresenterRejected(publishListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PublishListModule_ProvideFragmentRejectedFactory.provideFragmentRejected(publishListModule));
    }

    private PublishListPresenter namedPublishListPresenter3() {
      return PublishListModule_ProvidePresenterCancelledFactory.providePresenterCancelled(publishListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PublishListModule_ProvideFragmentCancelledFactory.provideFragmentCancelled(publishListModule));
    }

    /**
     * Fields are set in a fixed order, and this runs on each inject call, so injecting twice
     * creates new presenters and rebinds each fragment.
     */
    private PublishListActivity injectPublishListActivity(PublishListActivity instance) {
      PublishListActivity_MembersInjector.injectMPresenter(instance, publishListActivityPresenter());
      PublishListActivity_MembersInjector.injectMPresenterReviewing(instance, namedPublishListPresenter());
      PublishListActivity_MembersInjector.injectMPresenterRejected(instance, namedPublishListPresenter2());
      PublishListActivity_MembersInjector.injectMPresenterCancelled(instance, namedPublishListPresenter3());
      return instance;
    }
  }

  /**
   * Collects the two required inputs; the order of the setter calls does not matter.
   */
  public static final class Builder {
    private PublishListModule publishListModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder publishListModule(PublishListModule publishListModule) {
      this.publishListModule = Preconditions.checkNotNull(publishListModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Both dependencies are required: build throws if either setter was not called, and the
     * setters reject null up front.
     */
    public PublishListComponent build() {
      Preconditions.checkBuilderRequirement(publishListModule, PublishListModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new PublishListComponentImpl(publishListModule, dataManagerComponent);
    }
  }
}
