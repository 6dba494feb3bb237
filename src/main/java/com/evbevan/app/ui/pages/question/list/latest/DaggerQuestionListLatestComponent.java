/*
 * Builds the object graph for the latest question list screen, which has three tabbed lists:
 * today, week and month. The Builder requires a QuestionListLatestModule and a
 * DataManagerComponent, and build fails if either is missing. On inject, the implementation builds
 * three presenters in a fixed order: today, week, month. Each one uses the matching fragment from
 * the module and a DataManager fetched again from the parent component, and is written into its
 * own activity field. No presenter is cached, so a second inject creates three new ones.
 */
package com.evbevan.app.ui.pages.question.list.latest;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

public final class DaggerQuestionListLatestComponent {
  private DaggerQuestionListLatestComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class QuestionListLatestComponentImpl implements QuestionListLatestComponent {
    private final DataManagerComponent dataManagerComponent;

    private final QuestionListLatestModule questionListLatestModule;

    private final QuestionListLatestComponentImpl questionListLatestComponentImpl = this;

    private QuestionListLatestComponentImpl(
        QuestionListLatestModule questionListLatestModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.questionListLatestModule = questionListLatestModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;

    }

    /**
     * Today presenter. The numbered siblings below build the week and month presenters the same
     * way. They differ only in which module fragment and provider method they use.
     */
    private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter() {
      return QuestionListLatestModule_ProvidePresenterTodayFactory.providePresenterToday(
          questionListLatestModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionListLatestModule_ProvideFragmentTodayFactory.provideFragmentToday(questionListLatestModule));
    }

    /**
     * Week presenter, paired with the week fragment through the Week-named provider methods.
     */
    private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter2() {
      return QuestionListLatestModule_ProvidePresenterWeekFactory.providePresenterWeek(
          questionListLatestModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionListLatestModule_ProvideFragmentWeekFactory.provideFragmentWeek(questionListLatestModule));
    }

    /**
     * Month presenter, paired with the month fragment through the Month-named provider methods.
     */
    private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter3() {
      return QuestionListLatestModule_ProvidePresenterMonthFactory.providePresenterMonth(
          questionListLatestModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionListLatestModule_ProvideFragmentMonthFactory.provideFragmentMonth(questionListLatestModule));
    }

    @Override
    public void inject(QuestionListLatestActivity activity) {
      injectQuestionListLatestActivity(activity);
    }

    private QuestionListLatestActivity injectQuestionListLatestActivity(QuestionListLatestActivity instance) {
      // Each provider call also attaches its new presenter to its fragment through the module.
      // After these three lines, every tab fragment has a presenter.
      QuestionListLatestActivity_MembersInjector.injectMPresenterToday(instance, namedListPresenterOfListDataConverter());
      QuestionListLatestActivity_MembersInjector.injectMPresenterWeek(instance, namedListPresenterOfListDataConverter2());
      QuestionListLatestActivity_MembersInjector.injectMPresenterMonth(instance, namedListPresenterOfListDataConverter3());
      return instance;
    }
  }

  public static final class Builder {
    private QuestionListLatestModule questionListLatestModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    /**
     * Rejects null right away. A second call replaces the earlier module.
     */
    public Builder questionListLatestModule(QuestionListLatestModule questionListLatestModule) {
      this.questionListLatestModule = Preconditions.checkNotNull(questionListLatestModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped.
     */
    public QuestionListLatestComponent build() {
      Preconditions.checkBuilderRequirement(questionListLatestModule, QuestionListLatestModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new QuestionListLatestComponentImpl(questionListLatestModule, dataManagerComponent);
    }
  }
}
