/*
 * Supplies the task list fragment and the three presenters built around it. Each presenter method
 * creates its presenter from the data manager and the fragment, then registers it on the fragment
 * before returning it. Providing a presenter therefore also wires the fragment to that presenter.
 */
package com.evbevan.app.ui.pages.account.task.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.signin.SignInPresenter;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListDataConverter;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListFragment;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskListModule {

    /**
     * The fragment is fixed at construction, and every provider in this module uses this same
     * instance.
     */
    private final TaskListFragment mFragment;

    public TaskListModule(TaskListFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    TaskListFragment provideFragment() {
        return mFragment;
    }

    @Provides
    TaskListPresenter providePresenter(DataManager dataManager, TaskListFragment fragment) {
        // The data converter is passed as a class object, not as an instance.
        TaskListPresenter presenter = new TaskListPresenter(dataManager, fragment, TaskListDataConverter.class);
        // Registration happens inside the provider, so the fragment holds its presenter as soon as
        // injection has run.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    SignInPresenter providePresenterSignIn(DataManager dataManager, TaskListFragment fragment) {
        SignInPresenter presenter = new SignInPresenter(dataManager, fragment);
        fragment.setSignInPresenter(presenter);
        return presenter;
    }

    @Provides
    RewardVideoAdPresenter providePresenterRewardVideoAd(DataManager dataManager, TaskListFragment fragment) {
        RewardVideoAdPresenter presenter = new RewardVideoAdPresenter(dataManager, fragment);
        fragment.setRewardVideoAdPresenter(presenter);
        return presenter;
    }

}
