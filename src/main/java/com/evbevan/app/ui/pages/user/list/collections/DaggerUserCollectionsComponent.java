/*
 * Builds the object graph for the user collections screen and fills in an activity's two presenter
 * fields. A Builder collects a UserCollectionsModule and a DataManagerComponent, both required,
 * and build() passes them to UserCollectionsComponentImpl. On inject, the implementation gets a
 * DataManager from the DataManagerComponent and the matching fragment from the module. It then
 * calls the module's presenter provider, which also binds that fragment to the new presenter.
 */
package com.evbevan.app.ui.pages.user.list.collections;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManagePresenter;

import dagger.internal.Preconditions;

public final class DaggerUserCollectionsComponent {
    private DaggerUserCollectionsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UserCollectionsModule userCollectionsModule;

        private DataManagerComponent dataManagerComponent;

        private Builder() {
        }

        public Builder userCollectionsModule(
                UserCollectionsModule module) {
            // checkNotNull rejects a null module at once, so the error appears at the call that
            // passed it rather than later in build().
            this.userCollectionsModule =
                    Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dataManagerComponent(
                DataManagerComponent component) {
            this.dataManagerComponent =
                    Preconditions.checkNotNull(component);
            return this;
        }

        public UserCollectionsComponent build() {
            // Both inputs must be set before build(). A builder missing either one fails here
            // instead of returning a component that holds a null dependency.
            Preconditions.checkBuilderRequirement(userCollectionsModule, UserCollectionsModule.class);
            Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
            return new UserCollectionsComponentImpl(userCollectionsModule, dataManagerComponent);
        }
    }

    private static final class UserCollectionsComponentImpl implements UserCollectionsComponent {
        private final DataManagerComponent dataManagerComponent;

        private final UserCollectionsComponentImpl userCollectionsComponentImpl = this;

        private final UserCollectionsModule userCollectionsModule;

        private UserCollectionsComponentImpl(UserCollectionsModule userCollectionsModuleParam,
                DataManagerComponent dataManagerComponentParam) {
            this.userCollectionsModule = userCollectionsModuleParam;
            this.dataManagerComponent = dataManagerComponentParam;
        }

        private UserCollectionsActivity injectUserCollectionsActivity(
                UserCollectionsActivity instance) {
            // The Created presenter is set before the Following one. Nothing is cached, so every
            // inject call builds two new presenters, and injecting the same activity twice
            // replaces both fields.
            UserCollectionsActivity_MembersInjector.injectMPresenterCreated(instance, createdPresenter());
            UserCollectionsActivity_MembersInjector.injectMPresenterFollowing(instance, followingPresenter());
            return instance;
        }

        private CollectionListManagePresenter createdPresenter() {
            // The DataManager from the parent component must not be null. The fragment comes from
            // the module's Created provider, and the presenter provider also calls setPresenter on
            // that same fragment.
            return UserCollectionsModule_ProvidePresenterCreatedFactory.providePresenterCreated(userCollectionsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserCollectionsModule_ProvideFragmentCreatedFactory.provideFragmentCreated(userCollectionsModule));
        }

        private CollectionListManagePresenter followingPresenter() {
            // Follows the same path as createdPresenter but uses the Following fragment, so each
            // tab's fragment is paired with its own presenter.
            return UserCollectionsModule_ProvidePresenterFollowingFactory.providePresenterFollowing(userCollectionsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserCollectionsModule_ProvideFragmentFollowingFactory.provideFragmentFollowing(userCollectionsModule));
        }

        @Override
        public void inject(UserCollectionsActivity activity) {
            injectUserCollectionsActivity(activity);
        }
    }
}
