/*
 * Builds an AskListComponent from an AskListModule and a DataManagerComponent, then uses it to
 * inject AskListActivity. The Builder collects both parts, and build refuses to continue if either
 * is missing. The resulting implementation makes a fresh ListPresenter on every inject. It takes
 * the DataManager from the data manager component and the fragment from the module.
 */
package com.evbevan.app.ui.pages.ask.list;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAskListComponent {
  private DaggerAskListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AskListModule askListModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder askListModule(AskListModule askListModule) {
      // A null argument is rejected here at once rather than at build time.
      this.askListModule = Preconditions.checkNotNull(askListModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public AskListComponent build() {
      // Throws IllegalStateException naming the class when the matching setter was never called.
      Preconditions.checkBuilderRequirement(askListModule, AskListModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new AskListComponentImpl(askListModule, dataManagerComponent);
    }
  }

  private static final class AskListComponentImpl implements AskListComponent {
    private final AskListComponentImpl askListComponentImpl = this;

    private final DataManagerComponent dataManagerComponent;

    private final AskListModule askListModule;

    private AskListComponentImpl(AskListModule askListModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.askListModule = askListModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private ListPresenter<ListDataConverter> listPresenterOfListDataConverter() {
      // Nothing is cached, so each call runs the module's provider again. Injecting twice would
      // give the activity two distinct presenters, each set on the same fragment. A null
      // DataManager from the component throws NullPointerException here.
      return AskListModule_ProvidePresenterFactory.providePresenter(askListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskListModule_ProvideFragmentFactory.provideFragment(askListModule));
    }

    @Override
    public void inject(AskListActivity activity) {
      injectAskListActivity(activity);
    }

    private AskListActivity injectAskListActivity(AskListActivity instance) {
      AskListActivity_MembersInjector.injectMPresenter(instance, listPresenterOfListDataConverter());
      return instance;
    }
  }
}
