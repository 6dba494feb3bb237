/*
 * Assembles the dependency graph for the quiz record list dialog. The Builder collects a
 * QuestionQuizRecordListModule and a DataManagerComponent, and build() turns them into a component
 * whose inject method fills the dialog's presenter field. Injection builds the presenter from the
 * module's fragment and the DataManager exposed by DataManagerComponent. The module's presenter
 * method also hands that presenter to the fragment.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.list;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerQuestionQuizRecordListComponent {
  private DaggerQuestionQuizRecordListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QuestionQuizRecordListModule questionQuizRecordListModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder questionQuizRecordListModule(
        QuestionQuizRecordListModule questionQuizRecordListModule) {
      // Null arguments are rejected here with a NullPointerException, at the setter rather than at
      // build time.
      this.questionQuizRecordListModule = Preconditions.checkNotNull(questionQuizRecordListModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public QuestionQuizRecordListComponent build() {
      // Both dependencies are required; leaving out either setter makes build() throw an
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(questionQuizRecordListModule, QuestionQuizRecordListModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new QuestionQuizRecordListComponentImpl(questionQuizRecordListModule, dataManagerComponent);
    }
  }

  private static final class QuestionQuizRecordListComponentImpl implements QuestionQuizRecordListComponent {
    private final QuestionQuizRecordListComponentImpl questionQuizRecordListComponentImpl = this;

    private final QuestionQuizRecordListModule questionQuizRecordListModule;

    private final DataManagerComponent dataManagerComponent;

    private QuestionQuizRecordListComponentImpl(
        QuestionQuizRecordListModule questionQuizRecordListModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.questionQuizRecordListModule = questionQuizRecordListModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Nothing is cached, so every call creates a new presenter and attaches it to the module's
     * single fragment; a null DataManager from the parent component raises a NullPointerException.
     */
    private ListPresenter<ListDataConverter> listPresenterOfListDataConverter() {
      return QuestionQuizRecordListModule_ProvidePresenterFactory.providePresenter(questionQuizRecordListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionQuizRecordListModule_ProvideFragmentFactory.provideFragment(questionQuizRecordListModule));
    }

    @Override
    public void inject(QuestionQuizRecordListDialog questionQuizRecordListDialog) {
      injectQuestionQuizRecordListDialog(questionQuizRecordListDialog);
    }

    private QuestionQuizRecordListDialog injectQuestionQuizRecordListDialog(
        QuestionQuizRecordListDialog instance) {
      // Each inject call replaces any presenter the dialog already held.
      QuestionQuizRecordListDialog_MembersInjector.injectMPresenter(instance, listPresenterOfListDataConverter());
      return instance;
    }
  }
}
