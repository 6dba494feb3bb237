/*
 * Builds the task list screen's dependency graph and fills the activity's three presenter fields.
 * The builder needs both a TaskListModule and a DataManagerComponent before build. The component
 * then makes each presenter on demand from the module, the data manager and the module's fragment.
 * Every inject call creates new presenters, and creating each one also registers it on the
 * fragment through the module's provide methods.
 */
package com.evbevan.app.ui.pages.account.task.list;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.signin.SignInPresenter;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListPresenter;

import dagger.internal.Preconditions;

public final class DaggerTaskListComponent {

    private DaggerTaskListComponent() {
    }

    /**
     * The builder's constructor is private, so this method is the only way to start building the
     * component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the module and the data manager component are held, and no presenter is cached between
     * calls.
     */
    private static final class TaskListComponentImpl implements TaskListComponent {
        private final DataManagerComponent dataManagerComponent;

        private final TaskListModule taskListModule;

        private final TaskListComponentImpl taskListComponentImpl = this;

        private TaskListComponentImpl(TaskListModule taskListModuleParam, DataManagerComponent dataManagerComponentParam) {
            this.taskListModule = taskListModuleParam;
            this.dataManagerComponent = dataManagerComponentParam;
        }

        private TaskListPresenter taskListPresenter() {
            // If dataManager() returns null the check throws before any presenter is made; the
            // fragment used is always the one the module holds.
            return TaskListModule_ProvidePresenterFactory.providePresenter(taskListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), TaskListModule_ProvideFragmentFactory.provideFragment(taskListModule));
        }

        private SignInPresenter signInPresenter() {
            return TaskListModule_ProvidePresenterSignInFactory.providePresenterSignIn(taskListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), TaskListModule_ProvideFragmentFactory.provideFragment(taskListModule));
        }

        private RewardVideoAdPresenter rewardVideoAdPresenter() {
            return TaskListModule_ProvidePresenterRewardVideoAdFactory.providePresenterRewardVideoAd(taskListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), TaskListModule_ProvideFragmentFactory.provideFragment(taskListModule));
        }

        @Override
        public void inject(TaskListActivity activity) {
            injectTaskListActivity(activity);
        }

        private TaskListActivity injectTaskListActivity(TaskListActivity instance) {
            // Fields are set in the order task list, sign-in, then reward video ad. Each presenter
            // is created just before its field is set, so the fragment also receives its
            // presenters in that order.
            TaskListActivity_MembersInjector.injectMPresenter(instance, taskListPresenter());
            TaskListActivity_MembersInjector.injectMPresenterSignIn(instance, signInPresenter());
            TaskListActivity_MembersInjector.injectMPresenterRewardVideoAd(instance, rewardVideoAdPresenter());
            return instance;
        }
    }

    public static final class Builder {
        private TaskListModule taskListModule;

        private DataManagerComponent dataManagerComponent;

        private Builder() {
        }

        public Builder taskListModule(TaskListModule taskListModule) {
            // A null argument is rejected here, when it is set, rather than at build time.
            this.taskListModule = Preconditions.checkNotNull(taskListModule);
            return this;
        }

        public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
            this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
            return this;
        }

        public TaskListComponent build() {
            // Build throws if either setter was never called, so both must be called, in either
            // order, before build.
            Preconditions.checkBuilderRequirement(taskListModule, TaskListModule.class);
            Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
            return new TaskListComponentImpl(taskListModule, dataManagerComponent);
        }
    }
}
