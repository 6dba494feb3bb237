/*
 * Builds the object graph for the point record screen. The Builder collects a PointRecordModule
 * and a DataManagerComponent, and build checks that both are present. The component then fills
 * PointRecordActivity's three presenters. Each presenter is made from the shared DataManager and
 * one tab fragment taken from the module.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

public final class DaggerPointRecordComponent {
  private DaggerPointRecordComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PointRecordModule pointRecordModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {}

    /**
     * Rejects null at once, so a missing module fails here rather than later at injection.
     */
    public Builder pointRecordModule(PointRecordModule pointRecordModule) {
      this.pointRecordModule = Preconditions.checkNotNull(pointRecordModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Throws if either setter was never called, before any component is created.
     */
    public PointRecordComponent build() {
      Preconditions.checkBuilderRequirement(pointRecordModule, PointRecordModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new PointRecordComponentImpl(pointRecordModule, dataManagerComponent);
    }
  }

  private static final class PointRecordComponentImpl implements PointRecordComponent {
    private final PointRecordComponentImpl pointRecordComponentImpl = this;

    private final PointRecordModule pointRecordModule;

    private final DataManagerComponent dataManagerComponent;

    private PointRecordComponentImpl(PointRecordModule pointRecordModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.pointRecordModule = pointRecordModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Builds a new All presenter on each call, with nothing cached. DataManager comes from the
     * dependency component and must not be null. The All fragment comes from the module.
     */
    private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter() {
      return PointRecordModule_ProvidePresenterAllFactory.providePresenterAll(pointRecordModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PointRecordModule_ProvideFragmentAllFactory.provideFragmentAll(pointRecordModule));
    }

    /**
     * Same construction for the Income tab, with the Income provider and fragment.
     */
    private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter2() {
      return PointRecordModule_ProvidePresenterIncomeFactory.providePresenterIncome(pointRecordModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PointRecordModule_ProvideFragmentIncomeFactory.provideFragmentIncome(pointRecordModule));
    }

    /**
     * Same construction for the Outcome tab, with the Outcome provider and fragment.
     */
    private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter3() {
      return PointRecordModule_ProvidePresenterOutcomeFactory.providePresenterOutcome(pointRecordModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PointRecordModule_ProvideFragmentOutcomeFactory.provideFragmentOutcome(pointRecordModule));
    }

    @Override
    public void inject(PointRecordActivity pointRecordActivity) {
      injectPointRecordActivity(pointRecordActivity);
    }

    /**
     * Fills the fields in All, Income, Outcome order; because each module provider also calls
     * setPresenter on its fragment, every tab fragment has its presenter once this returns.
     */
    private PointRecordActivity injectPointRecordActivity(PointRecordActivity instance) {
      PointRecordActivity_MembersInjector.injectMPresenterAll(instance, namedListPresenterOfListDataConverter());
      PointRecordActivity_MembersInjector.injectMPresenterIncome(instance, namedListPresenterOfListDataConverter2());
      PointRecordActivity_MembersInjector.injectMPresenterOutcome(instance, namedListPresenterOfListDataConverter3());
      return instance;
    }
  }
}
