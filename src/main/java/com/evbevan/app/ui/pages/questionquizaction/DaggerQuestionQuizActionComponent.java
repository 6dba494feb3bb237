/*
 * Assembles the question-quiz-action object graph and injects a QuestionQuizActionActivity with
 * its list presenter. The Builder collects a QuestionQuizActionModule and the
 * DataManagerComponent, and build() checks that both are set. On each inject call, the resulting
 * component asks the module for its fragment, pulls the DataManager from the DataManagerComponent,
 * passes both to the module's presenter method and writes the presenter into the activity's field.
 * Nothing is cached, so every inject call builds a fresh presenter and links it to the module's
 * fragment again.
 */
package com.evbevan.app.ui.pages.questionquizaction;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

public final class DaggerQuestionQuizActionComponent {
  private DaggerQuestionQuizActionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QuestionQuizActionModule questionQuizActionModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder questionQuizActionModule(
        QuestionQuizActionModule questionQuizActionModule) {
      // Null is rejected here with a NullPointerException, so a null module fails at the call site
      // rather than in build().
      this.questionQuizActionModule = Preconditions.checkNotNull(questionQuizActionModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public QuestionQuizActionComponent build() {
      // build() throws IllegalStateException if either setter was never called, because both
      // inputs are required.
      Preconditions.checkBuilderRequirement(questionQuizActionModule, QuestionQuizActionModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new QuestionQuizActionComponentImpl(questionQuizActionModule, dataManagerComponent);
    }
  }

  private static final class QuestionQuizActionComponentImpl implements QuestionQuizActionComponent {
    private final QuestionQuizActionModule questionQuizActionModule;

    private final DataManagerComponent dataManagerComponent;

    private final QuestionQuizActionComponentImpl questionQuizActionComponentImpl = this;

    private QuestionQuizActionComponentImpl(QuestionQuizActionModule questionQuizActionModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.questionQuizActionModule = questionQuizActionModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private QuestionQuizActionActivity injectQuestionQuizActionActivity(
        QuestionQuizActionActivity instance) {
      QuestionQuizActionActivity_MembersInjector.injectMPresenter(instance, listPresenterOfListDataConverter());
      return instance;
    }

    private ListPresenter<ListDataConverter> listPresenterOfListDataConverter() {
      // The DataManager is null-checked because it comes from the other component. The fragment
      // comes straight from the module, so the presenter is wired to the same fragment instance
      // the module was built with.
      return QuestionQuizActionModule_ProvidePresenterFactory.providePresenter(questionQuizActionModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionQuizActionModule_ProvideFragmentFactory.provideFragment(questionQuizActionModule));
    }

    @Override
    public void inject(QuestionQuizActionActivity activity) {
      injectQuestionQuizActionActivity(activity);
    }
  }
}
