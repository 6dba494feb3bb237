/*
 * Wires up the question answers dialog by filling its three presenter fields. The Builder collects
 * a QuestionAnswersModule and a DataManagerComponent, and build() requires both. The resulting
 * QuestionAnswersComponentImpl creates each presenter on demand from the module, the DataManager
 * exposed by the DataManagerComponent and the fragment the module provides. inject may be called
 * only after build, and it sets the dialog's main, vote and report presenters in that order.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerQuestionAnswersComponent {
  private DaggerQuestionAnswersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QuestionAnswersModule questionAnswersModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder questionAnswersModule(QuestionAnswersModule questionAnswersModule) {
      // A null argument is rejected immediately with a NullPointerException. A setter that is
      // never called is caught later, in build().
      this.questionAnswersModule = Preconditions.checkNotNull(questionAnswersModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public QuestionAnswersComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was never called, so
      // no presenter is built from a partial graph.
      Preconditions.checkBuilderRequirement(questionAnswersModule, QuestionAnswersModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new QuestionAnswersComponentImpl(questionAnswersModule, dataManagerComponent);
    }
  }

  private static final class QuestionAnswersComponentImpl implements QuestionAnswersComponent {
    private final QuestionAnswersModule questionAnswersModule;

    private final DataManagerComponent dataManagerComponent;

    private final QuestionAnswersComponentImpl questionAnswersComponentImpl = this;

    private QuestionAnswersComponentImpl(QuestionAnswersModule questionAnswersModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.questionAnswersModule = questionAnswersModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;


    }

    /**
     * Nothing is cached. Each call asks dataManagerComponent for the DataManager again, throwing a
     * NullPointerException if that returns null, and asks the module for the fragment again.
     */
    private QuestionAnswersPresenter questionAnswersPresenter() {
      return QuestionAnswersModule_ProvidePresenterFactory.providePresenter(questionAnswersModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionAnswersModule_ProvideFragmentFactory.provideFragment(questionAnswersModule));
    }

    private VotePresenter votePresenter() {
      return QuestionAnswersModule_ProvidePresenterVoteFactory.providePresenterVote(questionAnswersModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionAnswersModule_ProvideFragmentFactory.provideFragment(questionAnswersModule));
    }

    private ReportPresenter reportPresenter() {
      return QuestionAnswersModule_ProvidePresenterReportFactory.providePresenterReport(questionAnswersModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionAnswersModule_ProvideFragmentFactory.provideFragment(questionAnswersModule));
    }

    @Override
    public void inject(QuestionAnswersDialog dialog) {
      injectQuestionAnswersDialog(dialog);
    }

    /**
     * Every call builds three new presenters, so injecting the same dialog twice replaces its
     * fields with fresh objects.
     */
    private QuestionAnswersDialog injectQuestionAnswersDialog(QuestionAnswersDialog instance) {
      QuestionAnswersDialog_MembersInjector.injectMPresenter(instance, questionAnswersPresenter());
      QuestionAnswersDialog_MembersInjector.injectMVotePresenter(instance, votePresenter());
      QuestionAnswersDialog_MembersInjector.injectMReportPresenter(instance, reportPresenter());
      return instance;
    }
  }
}
