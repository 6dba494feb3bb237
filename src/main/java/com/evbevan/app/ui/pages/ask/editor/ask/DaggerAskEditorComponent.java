/*
 * Builds the question editor component from a module and a data manager component, then injects an
 * activity. The builder takes both parts, rejecting null values at once and missing ones at build
 * time. Injection creates each presenter by calling the module directly with the parent's data
 * manager and the module's fragment. No presenter is cached, so every inject call builds and
 * registers new presenters.
 */
package com.evbevan.app.ui.pages.ask.editor.ask;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.fragment.AskEditorPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerAskEditorComponent {
  private DaggerAskEditorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class AskEditorComponentImpl implements AskEditorComponent {
    private final AskEditorComponentImpl askEditorComponentImpl = this;

    private final AskEditorModule askEditorModule;

    private final DataManagerComponent dataManagerComponent;

    private AskEditorComponentImpl(AskEditorModule askEditorModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.askEditorModule = askEditorModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;

    }

    private AskEditorPresenter askEditorPresenter() {
      // A null data manager from the parent component fails here with a NullPointerException
      // instead of reaching the presenter.
      return AskEditorModule_ProvidePresenterFactory.providePresenter(askEditorModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskEditorModule_ProvideFragmentFactory.provideFragment(askEditorModule));
    }

    private AttachPresenter attachPresenter() {
      return AskEditorModule_ProvidePresenterAttachFactory.providePresenterAttach(askEditorModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskEditorModule_ProvideFragmentFactory.provideFragment(askEditorModule));
    }

    @Override
    public void inject(AskEditorActivity activity) {
      injectAskEditorActivity(activity);
    }

    private AskEditorActivity injectAskEditorActivity(AskEditorActivity instance) {
      // The editor presenter is created and registered on the fragment before the attachment
      // presenter.
      AskEditorActivity_MembersInjector.injectMPresenter(instance, askEditorPresenter());
      AskEditorActivity_MembersInjector.injectMPresenterAttach(instance, attachPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private AskEditorModule askEditorModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder askEditorModule(AskEditorModule askEditorModule) {
      this.askEditorModule = Preconditions.checkNotNull(askEditorModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public AskEditorComponent build() {
      // Throws IllegalStateException naming the missing class when either part was never set.
      Preconditions.checkBuilderRequirement(askEditorModule, AskEditorModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new AskEditorComponentImpl(askEditorModule, dataManagerComponent);
    }
  }
}
