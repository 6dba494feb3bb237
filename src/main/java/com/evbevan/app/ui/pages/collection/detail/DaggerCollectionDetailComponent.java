/*
 * Wires the collection detail activity's four presenters from a CollectionDetailModule and a
 * DataManagerComponent given to the Builder. build checks that both were set. The component then
 * answers inject by creating each presenter through the factories' static helpers and storing it
 * on the activity. Nothing is cached: every inject call asks the module for its presenters again,
 * and each presenter method fetches the DataManager from the parent component on its own.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;

import dagger.internal.Preconditions;

public final class DaggerCollectionDetailComponent {
  private DaggerCollectionDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class CollectionDetailComponentImpl implements CollectionDetailComponent {
    private final CollectionDetailComponentImpl collectionDetailComponentImpl = this;

    private final CollectionDetailModule collectionDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private CollectionDetailComponentImpl(CollectionDetailModule collectionDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.collectionDetailModule = collectionDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private ListPresenter<ListDataConverter> listPresenterOfListDataConverter() {
      // The list presenter's fragment comes straight from the module's provideFragment on each
      // call. A null DataManager from the parent component is rejected with a NullPointerException
      // before the module sees it.
      return CollectionDetailModule_ProvidePresenterFactory.providePresenter(collectionDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CollectionDetailModule_ProvideFragmentFactory.provideFragment(collectionDetailModule));
    }

    private CollectionDetailActivityPresenter collectionDetailActivityPresenter() {
      return CollectionDetailModule_ProvidePresenterActivityFactory.providePresenterActivity(collectionDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()));
    }

    private ReportPresenter reportPresenter() {
      return CollectionDetailModule_ProvidePresenterReportFactory.providePresenterReport(collectionDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()));
    }

    private FollowPresenter followPresenter() {
      return CollectionDetailModule_ProvidePresenterFollowFactory.providePresenterFollow(collectionDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()));
    }

    @Override
    public void inject(CollectionDetailActivity target) {
      injectCollectionDetailActivity(target);
    }

    /**
     * Fills the presenter fields in a fixed order: list presenter, activity presenter, report
     * presenter, follow presenter. If any module call throws, the fields set before it stay filled
     * and the later ones are left unset.
     */
    private CollectionDetailActivity injectCollectionDetailActivity(CollectionDetailActivity instance) {
      CollectionDetailActivity_MembersInjector.injectMPresenter(instance, listPresenterOfListDataConverter());
      CollectionDetailActivity_MembersInjector.injectMPresenterActivity(instance, collectionDetailActivityPresenter());
      CollectionDetailActivity_MembersInjector.injectMReportPresenter(instance, reportPresenter());
      CollectionDetailActivity_MembersInjector.injectMFollowPresenter(instance, followPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private CollectionDetailModule collectionDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    /**
     * Each setter rejects a null argument at once, so a bad dependency fails where it is passed
     * rather than at build.
     */
    public Builder collectionDetailModule(CollectionDetailModule collectionDetailModule) {
      this.collectionDetailModule = Preconditions.checkNotNull(collectionDetailModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException when a setter was never called, so
     * both dependencies are required. Calling build twice gives two separate components that share
     * the same module and parent component.
     */
    public CollectionDetailComponent build() {
      Preconditions.checkBuilderRequirement(collectionDetailModule, CollectionDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new CollectionDetailComponentImpl(collectionDetailModule, dataManagerComponent);
    }
  }
}
