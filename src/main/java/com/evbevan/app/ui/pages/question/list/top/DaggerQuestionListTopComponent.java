/*
 * Assembles the injector for QuestionListTopActivity from a QuestionListTopModule and a
 * DataManagerComponent. Callers obtain a Builder, set both inputs and call build(); the resulting
 * implementation then fills the activity's presenter field. The presenter combines the module's
 * fragment with the DataManager taken from the parent component. Nothing is cached, so each
 * injection creates a new presenter.
 */
package com.evbevan.app.ui.pages.question.list.top;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

final class DaggerQuestionListTopComponent {
  private DaggerQuestionListTopComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class Builder {
    private QuestionListTopModule questionListTopModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder questionListTopModule(QuestionListTopModule questionListTopModule) {
      // A null module is rejected immediately with a NullPointerException, at the setter rather
      // than later at build time.
      this.questionListTopModule = Preconditions.checkNotNull(questionListTopModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      // A null DataManagerComponent is rejected immediately with a NullPointerException.
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public QuestionListTopComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when a
      // setter was never called. Both inputs are therefore mandatory before build().
      Preconditions.checkBuilderRequirement(questionListTopModule, QuestionListTopModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new QuestionListTopComponentImpl(questionListTopModule, dataManagerComponent);
    }
  }

  private static final class QuestionListTopComponentImpl implements QuestionListTopComponent {
    private final QuestionListTopModule questionListTopModule;

    private final DataManagerComponent dataManagerComponent;

    private final QuestionListTopComponentImpl questionListTopComponentImpl = this;

    private QuestionListTopComponentImpl(QuestionListTopModule questionListTopModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.questionListTopModule = questionListTopModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;


    }

    /**
     * Builds a new presenter on each call from the module's fragment and the parent component's
     * DataManager. checkNotNullFromComponent throws if dataManager() returns null. The module's
     * providePresenter also calls setPresenter on that fragment, so calling this again rebinds the
     * fragment to the newer presenter.
     */
    private ListPresenter<ListDataConverter> listPresenterOfListDataConverter() {
      return QuestionListTopModule_ProvidePresenterFactory.providePresenter(questionListTopModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionListTopModule_ProvideFragmentFactory.provideFragment(questionListTopModule));
    }

    @Override
    public void inject(QuestionListTopActivity activity) {
      injectQuestionListTopActivity(activity);
    }

    private QuestionListTopActivity injectQuestionListTopActivity(
        QuestionListTopActivity instance) {
      // The presenter field is assigned directly through the static injector helper. The activity
      // is returned so the call can be chained.
      QuestionListTopActivity_MembersInjector.injectMPresenter(instance, listPresenterOfListDataConverter());
      return instance;
    }
  }
}
