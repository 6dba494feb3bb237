/*
 * Builds the answer-later component. The Builder collects a module and a DataManagerComponent,
 * both required, and build passes them to a private implementation. Injecting an activity creates
 * one presenter from the dependency's data manager and the module's fragment. That presenter is
 * written into the activity through the static members-injector method, and nothing is cached
 * between injections.
 */
package com.evbevan.app.ui.pages.account.answerlater;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.account.answerlater.fragment.AnswerLaterPresenter;

import dagger.internal.Preconditions;

public final class DaggerAnswerLaterComponent {
    private DaggerAnswerLaterComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AnswerLaterModule answerLaterModule;

        private DataManagerComponent dataManagerComponent;

        private Builder() {
        }

        public Builder answerLaterModule(AnswerLaterModule answerLaterModule) {
            // Null is rejected at once, so a null argument fails at this setter rather than inside
            // build.
            this.answerLaterModule = Preconditions.checkNotNull(answerLaterModule);
            return this;
        }

        public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
            this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
            return this;
        }

        public AnswerLaterComponent build() {
            // These checks catch setters that were never called: building without both throws an
            // IllegalStateException naming the missing class.
            Preconditions.checkBuilderRequirement(answerLaterModule, AnswerLaterModule.class);
            Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
            return new AnswerLaterComponentImpl(answerLaterModule, dataManagerComponent);
        }
    }

    private static final class AnswerLaterComponentImpl implements AnswerLaterComponent {
        private final AnswerLaterComponentImpl answerLaterComponentImpl = this;

        private final AnswerLaterModule answerLaterModule;

        private final DataManagerComponent dataManagerComponent;

        private AnswerLaterComponentImpl(AnswerLaterModule answerLaterModuleParam,
                DataManagerComponent dataManagerComponentParam) {
            this.answerLaterModule = answerLaterModuleParam;
            this.dataManagerComponent = dataManagerComponentParam;
        }

        /**
         * The data manager is null-checked because it comes from the dependency component's
         * method. The fragment comes through the module's factory, which has its own null check.
         */
        private AnswerLaterPresenter answerLaterPresenter() {
            return AnswerLaterModule_ProvidePresenterFactory.providePresenter(answerLaterModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AnswerLaterModule_ProvideFragmentFactory.provideFragment(answerLaterModule));
        }

        @Override
        public void inject(AnswerLaterActivity activity) {
            injectAnswerLaterActivity(activity);
        }

        private AnswerLaterActivity injectAnswerLaterActivity(AnswerLaterActivity instance) {
            AnswerLaterActivity_MembersInjector.injectMPresenter(instance, answerLaterPresenter());
            return instance;
        }
    }
}
