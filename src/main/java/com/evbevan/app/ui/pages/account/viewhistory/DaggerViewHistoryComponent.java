/*
 * Builds the dependency graph for the view-history screen. A Builder collects a ViewHistoryModule
 * and a DataManagerComponent, rejecting null values as they are set and missing ones at build
 * time. The component's inject call fills the activity's four presenter fields. Each presenter is
 * made by a module provider from the data manager and a view object that the module also returns.
 * Nothing is cached, so every inject call creates four new presenters and asks dataManager() once
 * for each of them.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryPresenter;

import dagger.internal.Preconditions;

public final class DaggerViewHistoryComponent {
  private DaggerViewHistoryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ViewHistoryModule viewHistoryModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder viewHistoryModule(ViewHistoryModule viewHistoryModule) {
      // A null module throws NullPointerException right away, and the same holds for the component
      // setter below.
      this.viewHistoryModule = Preconditions.checkNotNull(viewHistoryModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. The order of the two setter
     * calls doesn't matter.
     */
    public ViewHistoryComponent build() {
      Preconditions.checkBuilderRequirement(viewHistoryModule, ViewHistoryModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new ViewHistoryComponentImpl(viewHistoryModule, dataManagerComponent);
    }
  }

  private static final class ViewHistoryComponentImpl implements ViewHistoryComponent {
    private final ViewHistoryModule viewHistoryModule;

    private final DataManagerComponent dataManagerComponent;

    private final ViewHistoryComponentImpl viewHistoryComponentImpl = this;

    private ViewHistoryComponentImpl(ViewHistoryModule viewHistoryModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.viewHistoryModule = viewHistoryModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * The data manager is checked when a presenter is created, and a null result from
     * dataManager() throws NullPointerException here.
     */
    private ViewHistoryActivityPresenter viewHistoryActivityPresenter() {
      return ViewHistoryModule_ProvideActivityPresenterFactory.provideActivityPresenter(viewHistoryModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ViewHistoryModule_ProvideActivityFactory.provideActivity(viewHistoryModule));
    }

    /**
     * Presenter for the questions tab, paired with the questions fragment that the module
     * provides.
     */
    private ViewHistoryPresenter namedViewHistoryPresenter() {
      return ViewHistoryModule_ProvidePresenterQuestionsFactory.providePresenterQuestions(viewHistoryModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ViewHistoryModule_ProvideFragmentQuestionsFactory.provideFragmentQuestions(viewHistoryModule));
    }

    /**
     * Presenter for the asks tab, paired with the asks fragment.
     */
    private ViewHistoryPresenter namedViewHistoryPresenter2() {
      return ViewHistoryModule_ProvidePresenterAsksFactory.providePresenterAsks(viewHistoryModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ViewHistoryModule_ProvideFragmentAsksFactory.provideFragmentAsks(viewHistoryModule));
    }

    /**
     * Presenter for the articles tab, paired with the articles fragment.
     */
    private ViewHistoryPresenter namedViewHistoryPresenter3() {
      return ViewHistoryModule_ProvidePresenterArticlesFactory.providePresenterArticles(viewHistoryModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ViewHistoryModule_ProvideFragmentArticlesFactory.provideFragmentArticles(viewHistoryModule));
    }

    /**
     * Sets the four presenter fields in turn, the activity presenter first and then the questions,
     * asks and articles presenters.
     */
    private ViewHistoryActivity injectViewHistoryActivity(ViewHistoryActivity instance) {
      ViewHistoryActivity_MembersInjector.injectMPresenter(instance, viewHistoryActivityPresenter());
      ViewHistoryActivity_MembersInjector.injectMPresenterQuestions(instance, namedViewHistoryPresenter());
      ViewHistoryActivity_MembersInjector.injectMPresenterAsks(instance, namedViewHistoryPresenter2());
      ViewHistoryActivity_MembersInjector.injectMPresenterArticles(instance, namedViewHistoryPresenter3());
      return instance;
    }

    @Override
    public void inject(ViewHistoryActivity activity) {
      injectViewHistoryActivity(activity);
    }
  }
}
