/*
 * Builds the dependency graph that fills the three named list presenters of UserAsksActivity. A
 * caller gets a Builder, supplies both a UserAsksModule and a DataManagerComponent, and calls
 * build. The resulting component's inject then creates each presenter by calling the module's
 * fragment and presenter factory methods directly, and writes it into the activity through
 * UserAsksActivity_MembersInjector. Nothing is cached: each inject call builds three fresh
 * presenters, and each build also hands the presenter to its fragment.
 */
package com.evbevan.app.ui.pages.user.list.asks;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

public final class DaggerUserAsksComponent {
    /**
     * No instances are made; the class only holds builder() and its nested types.
     */
    private DaggerUserAsksComponent() {}

    public static Builder builder() {
        return new Builder();
    }

    private static final class UserAsksComponentImpl implements UserAsksComponent {
        private final UserAsksModule userAsksModule;
        private final UserAsksComponentImpl userAsksComponentImpl = this;
        private final DataManagerComponent dataManagerComponent;
        private UserAsksComponentImpl(UserAsksModule userAsksModuleParam, DataManagerComponent dataManagerComponentParam
        ) {
            this.userAsksModule = userAsksModuleParam;
            this.dataManagerComponent = dataManagerComponentParam;
        }

        /**
         * Builds the Published presenter. The data manager from the parent component is checked
         * for null first, so a DataManagerComponent that returns null fails here with a
         * NullPointerException rather than inside the presenter.
         */
        private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter() {
            return UserAsksModule_ProvidePresenterPublishedFactory.providePresenterPublished(userAsksModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserAsksModule_ProvideFragmentPublishedFactory.provideFragmentPublished(userAsksModule));
        }

        /**
         * Same steps as the Published method, using the Answered fragment and presenter factories.
         */
        private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter2() {
            return UserAsksModule_ProvidePresenterAnsweredFactory.providePresenterAnswered(userAsksModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserAsksModule_ProvideFragmentAnsweredFactory.provideFragmentAnswered(userAsksModule));
        }

        /**
         * Same steps as the Published method, using the Following fragment and presenter
         * factories.
         */
        private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter3() {
            return UserAsksModule_ProvidePresenterFollowingFactory.providePresenterFollowing(userAsksModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserAsksModule_ProvideFragmentFollowingFactory.provideFragmentFollowing(userAsksModule));
        }

        @Override
        public void inject(UserAsksActivity activity) {
            injectUserAsksActivity(activity);
        }

        /**
         * Fills the fields in Published, Answered, Following order. Each step builds its presenter
         * on demand, so the three share only the module and the data manager.
         */
        private UserAsksActivity injectUserAsksActivity(UserAsksActivity instance) {
            UserAsksActivity_MembersInjector.injectMPresenterPublished(instance, namedListPresenterOfListDataConverter());
            UserAsksActivity_MembersInjector.injectMPresenterAnswered(instance, namedListPresenterOfListDataConverter2());
            UserAsksActivity_MembersInjector.injectMPresenterFollowing(instance, namedListPresenterOfListDataConverter3());
            return instance;
        }
    }

    public static final class Builder {
        private UserAsksModule userAsksModule;
        private DataManagerComponent dataManagerComponent;

        private Builder() {
        }

        public Builder userAsksModule(UserAsksModule userAsksModule) {
            // Null is rejected at once with a NullPointerException instead of surfacing later in
            // build.
            this.userAsksModule = Preconditions.checkNotNull(userAsksModule);
            return this;
        }

        public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
            this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
            return this;
        }

        public UserAsksComponent build() {
            // Both dependencies are mandatory; leaving out either setter makes build throw an
            // IllegalStateException naming the missing class.
            Preconditions.checkBuilderRequirement(userAsksModule, UserAsksModule.class);
            Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
            return new UserAsksComponentImpl(userAsksModule, dataManagerComponent);
        }
    }
}
