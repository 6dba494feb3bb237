/*
 * Hands out the module's fragment, either through a Factory bound to one module or through the
 * static provideFragment that the component calls directly. If the module returns a null fragment,
 * the static method throws instead of passing the null on.
 */
package com.evbevan.app.ui.pages.account.task.list;

import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskListModule_ProvideFragmentFactory implements Factory<TaskListFragment> {
    private final TaskListModule module;

    public TaskListModule_ProvideFragmentFactory(TaskListModule module) {
        this.module = module;
    }

    @Override
    public TaskListFragment get() {
        return provideFragment(module);
    }

    public static TaskListModule_ProvideFragmentFactory create(TaskListModule module) {
        return new TaskListModule_ProvideFragmentFactory(module);
    }

    public static TaskListFragment provideFragment(TaskListModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFragment());
    }
}
