/*
 * Assigns the task list activity's three injected presenter fields. The instance form pulls one
 * value from each provider and assigns them in a fixed order. The static methods instead let the
 * component set each field directly with a value it has already built. The fields are
 * package-private, so this class must share the activity's package to write them.
 */
package com.evbevan.app.ui.pages.account.task.list;

import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.signin.SignInPresenter;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListActivity_MembersInjector implements MembersInjector<TaskListActivity> {
    private final Provider<TaskListPresenter> mPresenterProvider;

    private final Provider<SignInPresenter> mPresenterSignInProvider;

    private final Provider<RewardVideoAdPresenter> mPresenterRewardVideoAdProvider;

    /**
     * The providers are only stored here, and nothing is created until injectMembers runs.
     */
    public TaskListActivity_MembersInjector(Provider<TaskListPresenter> mPresenterProvider, Provider<SignInPresenter> mPresenterSignInProvider, Provider<RewardVideoAdPresenter> mPresenterRewardVideoAdProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mPresenterSignInProvider = mPresenterSignInProvider;
        this.mPresenterRewardVideoAdProvider = mPresenterRewardVideoAdProvider;
    }

    public static MembersInjector<TaskListActivity> create(Provider<TaskListPresenter> mPresenterProvider, Provider<SignInPresenter> mPresenterSignInProvider, Provider<RewardVideoAdPresenter> mPresenterRewardVideoAdProvider) {
        return new TaskListActivity_MembersInjector(mPresenterProvider, mPresenterSignInProvider, mPresenterRewardVideoAdProvider);
    }

    @Override
    public void injectMembers(TaskListActivity instance) {
        // Each provider's get is called once per injection, so a provider that builds new objects
        // yields fresh presenters every time.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMPresenterSignIn(instance, mPresenterSignInProvider.get());
        injectMPresenterRewardVideoAd(instance, mPresenterRewardVideoAdProvider.get());
    }

    /**
     * Writes the field directly with no null check; the component calls these static methods
     * rather than injectMembers.
     */
    public static void injectMPresenter(TaskListActivity instance,
            TaskListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMPresenterSignIn(TaskListActivity instance,
            SignInPresenter mPresenterSignIn) {
        instance.mPresenterSignIn = mPresenterSignIn;
    }

    public static void injectMPresenterRewardVideoAd(TaskListActivity instance,
            RewardVideoAdPresenter mPresenterRewardVideoAd) {
        instance.mPresenterRewardVideoAd = mPresenterRewardVideoAd;
    }
}
