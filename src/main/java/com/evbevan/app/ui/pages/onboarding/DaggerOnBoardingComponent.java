/*
 * Builds the onboarding dependency graph from an OnBoardingModule and a DataManagerComponent, then
 * uses it to fill an OnBoardingActivity. Both inputs must be set on the Builder before build. Each
 * setter rejects null, and build rejects a missing input. At injection time the DataManager is
 * taken from the dependency component and passed through the module to make a new presenter, which
 * is written into the activity's field.
 */
package com.evbevan.app.ui.pages.onboarding;

import com.evbevan.app.data.DataManagerComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerOnBoardingComponent {
  private DaggerOnBoardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnBoardingModule onBoardingModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, and the same
      // check guards the other setter.
      this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public OnBoardingComponent build() {
      // Throws IllegalStateException naming the class if its setter was never called.
      Preconditions.checkBuilderRequirement(onBoardingModule, OnBoardingModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new OnBoardingComponentImpl(onBoardingModule, dataManagerComponent);
    }
  }

  private static final class OnBoardingComponentImpl implements OnBoardingComponent {
    private final OnBoardingModule onBoardingModule;

    private final DataManagerComponent dataManagerComponent;

    private final OnBoardingComponentImpl onBoardingComponentImpl = this;

    private OnBoardingComponentImpl(OnBoardingModule onBoardingModuleParam, DataManagerComponent dataManagerComponentParam) {
      this.onBoardingModule = onBoardingModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private OnBoardingActivityPresenter onBoardingActivityPresenter() {
      // Each call builds a new presenter. A null DataManager from the dependency component fails
      // here, before it reaches the presenter.
      return OnBoardingModule_ProvideActivityPresenterFactory.provideActivityPresenter(onBoardingModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()));
    }

    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }

    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      // Calls the static setter directly with the presenter built above, without going through a
      // Provider.
      OnBoardingActivity_MembersInjector.injectMActivityPresenter(instance, onBoardingActivityPresenter());
      return instance;
    }
  }
}
