/*
 * Defines how the task list screen and its presenter talk to each other. The presenter loads the
 * list and claims points for a task code. The view gets the result of a claim, along with the
 * sign-in and reward video presenters it uses.
 */
package com.evbevan.app.ui.pages.account.task.list.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.TaskResult;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.signin.SignInPresenter;

public interface TaskListContract {

    interface View extends BaseView<Presenter> {
        void setSignInPresenter(SignInPresenter presenter);
        void showOnGetRewardPointsSuccess(TaskResult taskResult, String taskCode, RecyclerView.Adapter<?> adapter);
        void showOnGetRewardPointsFailed(Throwable e);
        void setRewardVideoAdPresenter(RewardVideoAdPresenter presenter);
    }

    interface Presenter extends BasePresenter {
        void load();
        /**
         * The adapter is not used to make the claim; it is passed back in
         * showOnGetRewardPointsSuccess so the view can update the item in that same list.
         */
        void getRewardPoints(String taskCode, RecyclerView.Adapter<?> adapter);
    }

}
