/*
 * Builds the records dialog's injector: the Builder collects a QuestionQuizRecordsModule and a
 * DataManagerComponent, and build() wraps them in QuestionQuizRecordsComponentImpl. inject()
 * creates the "All" and "Poft" list presenters by calling the module's static factory methods
 * directly and writes them into the dialog through QuestionQuizRecordsDialog_MembersInjector.
 * Nothing is cached, so each inject call creates new presenters.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
final class DaggerQuestionQuizRecordsComponent {

    private DaggerQuestionQuizRecordsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class QuestionQuizRecordsComponentImpl implements QuestionQuizRecordsComponent {

        private final QuestionQuizRecordsModule questionQuizRecordsModule;

        private final QuestionQuizRecordsComponentImpl questionQuizRecordsComponentImpl = this;

        private final DataManagerComponent dataManagerComponent;

        private QuestionQuizRecordsComponentImpl(QuestionQuizRecordsModule questionQuizRecordsModuleParam, DataManagerComponent dataManagerComponentParam) {

            this.questionQuizRecordsModule = questionQuizRecordsModuleParam;
            this.dataManagerComponent = dataManagerComponentParam;

        }

        /**
         * Creates a new "All" presenter on each call, passing the module's "All" fragment and the
         * data manager, and fails if dataManager() returns null.
         */
        private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter() {
            return QuestionQuizRecordsModule_ProvidePresenterAllFactory.providePresenterAll(questionQuizRecordsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionQuizRecordsModule_ProvideFragmentAllFactory.provideFragmentAll(questionQuizRecordsModule));
        }

        /**
         * Does the same for "Poft", using the module's "Poft" fragment.
         */
        private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter2() {
            return QuestionQuizRecordsModule_ProvidePresenterPoftFactory.providePresenterPoft(questionQuizRecordsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionQuizRecordsModule_ProvideFragmentPoftFactory.provideFragmentPoft(questionQuizRecordsModule));
        }

        @Override
        public void inject(QuestionQuizRecordsDialog dialog) {
            injectQuestionQuizRecordsDialog(dialog);
        }

        /**
         * Injects "All" before "Poft"; each presenter's provider also attaches that presenter to
         * its fragment inside the module.
         */
        private QuestionQuizRecordsDialog injectQuestionQuizRecordsDialog(QuestionQuizRecordsDialog instance) {
            QuestionQuizRecordsDialog_MembersInjector.injectMPresenterAll(instance, namedListPresenterOfListDataConverter());
            QuestionQuizRecordsDialog_MembersInjector.injectMPresenterPoft(instance, namedListPresenterOfListDataConverter2());
            return instance;
        }
    }

    static final class Builder {

        private QuestionQuizRecordsModule questionQuizRecordsModule;

        private DataManagerComponent dataManagerComponent;

        private Builder() {
        }

        public Builder questionQuizRecordsModule(QuestionQuizRecordsModule questionQuizRecordsModule) {
            // A null module is rejected here, at the time it is set, not later in build().
            this.questionQuizRecordsModule = Preconditions.checkNotNull(questionQuizRecordsModule);
            return this;
        }

        public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
            this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
            return this;
        }

        public QuestionQuizRecordsComponent build() {
            // Both the module and the component must be set before build(), which otherwise throws
            // naming the missing type.
            Preconditions.checkBuilderRequirement(questionQuizRecordsModule, QuestionQuizRecordsModule.class);
            Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
            return new QuestionQuizRecordsComponentImpl(questionQuizRecordsModule, dataManagerComponent);
        }
    }
}
