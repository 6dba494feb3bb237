/*
 * Assembles the daily question list's dependencies. A Builder collects the QuestionListDailyModule
 * and the DataManagerComponent, and build returns a component whose inject call hands the activity
 * a presenter. That presenter comes from the module's provider method, using the DataManager
 * exposed by the parent component and the fragment the module holds.
 */
package com.evbevan.app.ui.pages.question.list.daily;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

public final class DaggerQuestionListDailyComponent {
  private DaggerQuestionListDailyComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class QuestionListDailyComponentImpl implements QuestionListDailyComponent {
    private final QuestionListDailyComponentImpl questionListDailyComponentImpl = this;

    private final QuestionListDailyModule questionListDailyModule;

    private final DataManagerComponent dataManagerComponent;

    private QuestionListDailyComponentImpl(QuestionListDailyModule questionListDailyModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.questionListDailyModule = questionListDailyModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;


    }

    /**
     * Nothing is cached: each call runs the module's provider again, which makes a new
     * ListPresenter and hands it to the fragment.
     */
    private ListPresenter<QuestionListDailyDataConverter> namedListPresenterOfQuestionListDailyDataConverter(
        ) {
      // checkNotNullFromComponent throws if the parent component returns a null DataManager.
      return QuestionListDailyModule_ProvidePresenterDailyFactory.providePresenterDaily(questionListDailyModule, Preconditions.checkNotNullFromComponent(
              dataManagerComponent.dataManager()), QuestionListDailyModule_ProvideFragmentDailyFactory.provideFragmentDaily(questionListDailyModule));
    }

    @Override
    public void inject(QuestionListDailyActivity activity) {
      injectQuestionListDailyActivity(activity);
    }

    /**
     * Returns the same instance after setting its mPresenter field through the members injector's
     * static setter.
     */
    private QuestionListDailyActivity injectQuestionListDailyActivity(
        QuestionListDailyActivity instance) {
      QuestionListDailyActivity_MembersInjector.injectMPresenter(instance, namedListPresenterOfQuestionListDailyDataConverter());
      return instance;
    }
  }

  public static final class Builder {
    private QuestionListDailyModule questionListDailyModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder questionListDailyModule(QuestionListDailyModule questionListDailyModule) {
      // Null arguments are rejected here with a NullPointerException, rather than later in build.
      this.questionListDailyModule = Preconditions.checkNotNull(questionListDailyModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public QuestionListDailyComponent build() {
      // Both dependencies are required. build throws an IllegalStateException naming the missing
      // class if either setter was never called.
      Preconditions.checkBuilderRequirement(questionListDailyModule, QuestionListDailyModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new QuestionListDailyComponentImpl(questionListDailyModule, dataManagerComponent);
    }
  }
}
