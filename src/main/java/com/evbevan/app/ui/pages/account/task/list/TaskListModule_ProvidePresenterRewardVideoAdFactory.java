package com.evbevan.app.ui.pages.account.task.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the reward video ad presenter for the task list screen. It works the same way as the
 * other presenter factories: get reads the data manager and fragment providers and then calls the
 * static method. The module builds the presenter and registers it on the fragment through
 * setRewardVideoAdPresenter, so each call also replaces what the fragment was given. A null result
 * from the module throws.
 */
public final class TaskListModule_ProvidePresenterRewardVideoAdFactory implements Factory<RewardVideoAdPresenter> {
    private final TaskListModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<TaskListFragment> fragmentProvider;

    public TaskListModule_ProvidePresenterRewardVideoAdFactory(TaskListModule module,
            Provider<DataManager> dataManagerProvider, Provider<TaskListFragment> fragmentProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public RewardVideoAdPresenter get() {
        return providePresenterRewardVideoAd(module, dataManagerProvider.get(), fragmentProvider.get());
    }

    public static TaskListModule_ProvidePresenterRewardVideoAdFactory create(TaskListModule module,
            Provider<DataManager> dataManagerProvider, Provider<TaskListFragment> fragmentProvider) {
        return new TaskListModule_ProvidePresenterRewardVideoAdFactory(module, dataManagerProvider, fragmentProvider);
    }

    public static RewardVideoAdPresenter providePresenterRewardVideoAd(TaskListModule instance,
            DataManager dataManager, TaskListFragment fragment) {
        // The module method registers the new presenter on the fragment before the null check, so
        // the fragment is updated even though this method then throws on a null result.
        return Preconditions.checkNotNullFromProvides(instance.providePresenterRewardVideoAd(dataManager, fragment));
    }
}
