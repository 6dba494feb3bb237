/*
 * Builds the Dagger component for the draft list screen. The Builder requires both a
 * DraftListModule and a DataManagerComponent before build. The component's only entry point,
 * inject, creates a DraftListPresenter and an AskEditPresenter from the module's fragment and the
 * shared DataManager and assigns them to the activity.
 */
package com.evbevan.app.ui.pages.draft.list;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.draft.list.fragments.DraftListPresenter;

import dagger.internal.Preconditions;

final class DaggerDraftListComponent {
  private DaggerDraftListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class DraftListComponentImpl implements DraftListComponent {
    private final DraftListComponentImpl draftListComponentImpl = this;

    private final DraftListModule draftListModule;

    private final DataManagerComponent dataManagerComponent;

    private DraftListComponentImpl(DraftListModule draftListModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.draftListModule = draftListModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private DraftListPresenter draftListPresenter() {
      // The DataManager is checked for null, and the same module fragment is passed as the view.
      // Every call builds a new presenter, because nothing caches the result.
      return DraftListModule_ProvidePresenterFactory.providePresenter(this.draftListModule, Preconditions.checkNotNullFromComponent(this.dataManagerComponent.dataManager()), DraftListModule_ProvideFragmentFactory.provideFragment(this.draftListModule));
    }

    private AskEditPresenter askEditPresenter() {
      // Uses the same fragment as draftListPresenter, so both presenters drive one view.
      return DraftListModule_ProvideAskEditPresenterFactory.provideAskEditPresenter(this.draftListModule, Preconditions.checkNotNullFromComponent(this.dataManagerComponent.dataManager()), DraftListModule_ProvideFragmentFactory.provideFragment(this.draftListModule));
    }

    @Override
    public void inject(DraftListActivity activity) {
      injectDraftListActivity(activity);
    }

    private DraftListActivity injectDraftListActivity(DraftListActivity instance) {
      // The list presenter is created and injected before the ask-edit presenter, so the module
      // registers the list presenter on the fragment first.
      DraftListActivity_MembersInjector.injectMPresenter(instance, draftListPresenter());
      DraftListActivity_MembersInjector.injectMPresenterAskEdit(instance, askEditPresenter());
      return instance;
    }
  }

  static final class Builder {
    private DraftListModule draftListModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder draftListModule(DraftListModule draftListModule) {
      this.draftListModule = Preconditions.checkNotNull(draftListModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public DraftListComponent build() {
      // build throws IllegalStateException if either setter was skipped; the setters themselves
      // reject null right away.
      Preconditions.checkBuilderRequirement(draftListModule, DraftListModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new DraftListComponentImpl(draftListModule, dataManagerComponent);
    }
  }
}
