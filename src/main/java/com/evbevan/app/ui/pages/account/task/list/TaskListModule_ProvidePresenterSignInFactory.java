package com.evbevan.app.ui.pages.account.task.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.signin.SignInPresenter;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the sign-in presenter for the task list screen from the module, the data manager and the
 * fragment. Each get reads both providers and builds a new presenter, which the module hands to
 * the fragment through setSignInPresenter. The component skips the instance form and calls the
 * static method with values it already has. A null result from the module throws.
 */
public final class TaskListModule_ProvidePresenterSignInFactory implements Factory<SignInPresenter> {
    private final TaskListModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<TaskListFragment> fragmentProvider;

    public TaskListModule_ProvidePresenterSignInFactory(TaskListModule module,
            Provider<DataManager> dataManagerProvider, Provider<TaskListFragment> fragmentProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public SignInPresenter get() {
        // Providers are read in argument order, the data manager first and then the fragment, once
        // per call.
        return providePresenterSignIn(module, dataManagerProvider.get(), fragmentProvider.get());
    }

    public static TaskListModule_ProvidePresenterSignInFactory create(TaskListModule module,
            Provider<DataManager> dataManagerProvider, Provider<TaskListFragment> fragmentProvider) {
        return new TaskListModule_ProvidePresenterSignInFactory(module, dataManagerProvider, fragmentProvider);
    }

    public static SignInPresenter providePresenterSignIn(TaskListModule instance,
            DataManager dataManager, TaskListFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenterSignIn(dataManager, fragment));
    }
}
