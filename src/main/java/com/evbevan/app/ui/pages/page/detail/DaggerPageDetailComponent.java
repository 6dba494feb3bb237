/*
 * Builds the object graph that injects a PageDetailActivity. The Builder collects a
 * PageDetailModule and a DataManagerComponent, rejects null for either, and will not build until
 * both are set. On each inject call, the component assembles a new PageDetailPresenter from the
 * module's fragment and the data manager and assigns it to the activity's presenter field. No
 * presenter is cached between calls.
 */
package com.evbevan.app.ui.pages.page.detail;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.page.detail.fragment.PageDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerPageDetailComponent {
  private DaggerPageDetailComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PageDetailModule pageDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder pageDetailModule(PageDetailModule pageDetailModule) {
      this.pageDetailModule = Preconditions.checkNotNull(pageDetailModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public PageDetailComponent build() {
      // Throws IllegalStateException if either setter was never called, so both must be supplied
      // before build.
      Preconditions.checkBuilderRequirement(pageDetailModule, PageDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new PageDetailComponentImpl(pageDetailModule, dataManagerComponent);
    }
  }

  private static final class PageDetailComponentImpl implements PageDetailComponent {
    private final PageDetailComponentImpl pageDetailComponentImpl = this;

    private final PageDetailModule pageDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private PageDetailComponentImpl(PageDetailModule pageDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.pageDetailModule = pageDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;


    }

    private PageDetailPresenter pageDetailPresenter() {
      // The data manager is null-checked here because it comes from the other component. Building
      // the presenter also registers it on the module's fragment as a side effect.
      return PageDetailModule_ProvidePresenterFactory.providePresenter(pageDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PageDetailModule_ProvideFragmentFactory.provideFragment(pageDetailModule));
    }

    @Override
    public void inject(PageDetailActivity activity) {
      injectPageDetailActivity(activity);
    }

    private PageDetailActivity injectPageDetailActivity(PageDetailActivity instance) {
      // A fresh presenter is built for every injection, so injecting the same activity twice
      // replaces its presenter.
      PageDetailActivity_MembersInjector.injectMPresenter(instance, pageDetailPresenter());
      return instance;
    }
  }
}
