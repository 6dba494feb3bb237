/*
 * Wires the answer editor activity to its two presenters. The builder takes a module and a data
 * manager component, rejecting null values as they are set and refusing to build if either was
 * never set. Each inject call asks the module for the fragment and reads the data manager again,
 * builds an answer editor presenter and an attach presenter from them, and stores both on the
 * activity through its members injector.
 */
package com.evbevan.app.ui.pages.ask.editor.answer;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorPresenter;

import dagger.internal.Preconditions;

public final class DaggerAskAnswerEditorComponent {
  private DaggerAskAnswerEditorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AskAnswerEditorModule askAnswerEditorModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder askAnswerEditorModule(AskAnswerEditorModule askAnswerEditorModule) {
      // checkNotNull throws at once on a null argument, so a bad value is reported at the setter
      // rather than later in build().
      this.askAnswerEditorModule = Preconditions.checkNotNull(askAnswerEditorModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public AskAnswerEditorComponent build() {
      // checkBuilderRequirement throws IllegalStateException when the matching setter was never
      // called, so both dependencies are mandatory.
      Preconditions.checkBuilderRequirement(askAnswerEditorModule, AskAnswerEditorModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new AskAnswerEditorComponentImpl(askAnswerEditorModule, dataManagerComponent);
    }
  }

  private static final class AskAnswerEditorComponentImpl implements AskAnswerEditorComponent {
    private final AskAnswerEditorComponentImpl askAnswerEditorComponentImpl = this;

    private final AskAnswerEditorModule askAnswerEditorModule;

    private final DataManagerComponent dataManagerComponent;

    private AskAnswerEditorComponentImpl(AskAnswerEditorModule askAnswerEditorModule, DataManagerComponent dataManagerComponentParam) {
      this.askAnswerEditorModule = askAnswerEditorModule;
      this.dataManagerComponent = dataManagerComponentParam;

    }

    private AskAnswerEditorPresenter askAnswerEditorPresenter() {
      // checkNotNullFromComponent turns a null returned by the dependency component's
      // dataManager() into an immediate failure; the fragment is requested from the module
      // separately for each presenter.
      return AskAnswerEditorModule_ProvidePresenterFactory.providePresenter(askAnswerEditorModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskAnswerEditorModule_ProvideFragmentFactory.provideFragment(askAnswerEditorModule));
    }

    private AttachPresenter attachPresenter() {
      // Built from the same module and data manager as the answer presenter, so both presenters
      // work against whatever fragment the module provides.
      return AskAnswerEditorModule_ProvidePresenterAttachFactory.providePresenterAttach(askAnswerEditorModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskAnswerEditorModule_ProvideFragmentFactory.provideFragment(askAnswerEditorModule));
    }

    @Override
    public void inject(AskAnswerEditorActivity activity) {
      injectAskAnswerEditorActivity(activity);
    }

    /**
     * Each call builds new presenters, so injecting the same activity twice replaces both fields;
     * the answer presenter is set before the attach presenter.
     */
    private AskAnswerEditorActivity injectAskAnswerEditorActivity(AskAnswerEditorActivity instance) {
      AskAnswerEditorActivity_MembersInjector.injectMPresenter(instance, askAnswerEditorPresenter());
      AskAnswerEditorActivity_MembersInjector.injectMPresenterAttach(instance, attachPresenter());
      return instance;
    }
  }
}
