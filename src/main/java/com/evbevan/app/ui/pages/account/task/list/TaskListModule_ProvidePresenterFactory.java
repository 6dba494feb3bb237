/*
 * Creates a TaskListPresenter from a module, a data manager and a fragment. The instance form
 * reads its inputs from providers on each get, so every call builds a new presenter and registers
 * it on the fragment. The static form is what the component calls with values it already holds. A
 * null presenter from the module turns into an exception rather than a null result.
 */
package com.evbevan.app.ui.pages.account.task.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListFragment;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskListModule_ProvidePresenterFactory implements Factory<TaskListPresenter> {
    private final TaskListModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<TaskListFragment> fragmentProvider;

    public TaskListModule_ProvidePresenterFactory(TaskListModule module,
            Provider<DataManager> dataManagerProvider, Provider<TaskListFragment> fragmentProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public TaskListPresenter get() {
        // The data manager is fetched before the fragment, and each provider is read once per
        // call.
        return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
    }

    public static TaskListModule_ProvidePresenterFactory create(TaskListModule module,
            Provider<DataManager> dataManagerProvider, Provider<TaskListFragment> fragmentProvider) {
        return new TaskListModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
    }

    public static TaskListPresenter providePresenter(TaskListModule instance,
            DataManager dataManager, TaskListFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
    }
}
