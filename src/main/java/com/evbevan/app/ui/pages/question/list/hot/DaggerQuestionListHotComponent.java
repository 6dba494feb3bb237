/*
 * Builds the object graph for the hot question list screen. The Builder collects a
 * QuestionListHotModule and a DataManagerComponent, and will not build unless both are set. It
 * hands them to a private implementation. On inject, that implementation takes the fragment from
 * the module and a DataManager from the parent component, has the module build a presenter from
 * them, and writes that presenter into the activity's field. Nothing is cached, so each inject
 * call builds a new presenter.
 */
package com.evbevan.app.ui.pages.question.list.hot;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

public final class DaggerQuestionListHotComponent {
  private DaggerQuestionListHotComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class QuestionListHotComponentImpl implements QuestionListHotComponent {
    private final DataManagerComponent dataManagerComponent;

    private final QuestionListHotModule questionListHotModule;

    private final QuestionListHotComponentImpl questionListHotComponentImpl = this;

    private QuestionListHotComponentImpl(
        QuestionListHotModule questionListHotModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.questionListHotModule = questionListHotModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;

    }

    /**
     * Throws NullPointerException if the parent component returns a null DataManager, before the
     * module is asked for a presenter.
     */
    private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter() {
      return QuestionListHotModule_ProvidePresenterHotFactory.providePresenterHot(
          questionListHotModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionListHotModule_ProvideFragmentHotFactory.provideFragmentHot(questionListHotModule));
    }

    @Override
    public void inject(QuestionListHotActivity activity) {
      injectQuestionListHotActivity(activity);
    }

    /**
     * Returns the same activity it was given, after its presenter field has been filled.
     */
    private QuestionListHotActivity injectQuestionListHotActivity(QuestionListHotActivity instance) {
      QuestionListHotActivity_MembersInjector.injectMPresenter(instance, namedListPresenterOfListDataConverter());
      return instance;
    }
  }

  public static final class Builder {
    private QuestionListHotModule questionListHotModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    /**
     * Rejects null right away, so a bad argument fails here and not later in build. A second call
     * replaces the module set by the first.
     */
    public Builder questionListHotModule(QuestionListHotModule questionListHotModule) {
      this.questionListHotModule = Preconditions.checkNotNull(questionListHotModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called, so
     * a missing dependency fails here instead of during inject.
     */
    public QuestionListHotComponent build() {
      Preconditions.checkBuilderRequirement(questionListHotModule, QuestionListHotModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new QuestionListHotComponentImpl(questionListHotModule, dataManagerComponent);
    }
  }
}
