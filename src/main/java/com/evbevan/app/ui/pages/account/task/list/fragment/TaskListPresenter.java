/*
 * Loads the reward task list and claims task points for the task list fragment. load hands the
 * data manager's task request to the inherited list loading, with TaskListDataConverter turning
 * the result into rows. getRewardPoints runs a single request and passes its result back to the
 * view. The view must be a TaskListFragment, because both outcomes are delivered through casts to
 * it.
 */
package com.evbevan.app.ui.pages.account.task.list.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.TaskResult;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TaskListPresenter extends LoadPresenterList<TaskListDataConverter>
        implements TaskListContract.Presenter {

    public TaskListPresenter(DataManager dataManager, LoadFragmentList view, Class<TaskListDataConverter> converterClass) {
        super(dataManager, view, converterClass);
    }

    @Override
    public void load() {
        // No request params are passed, so the converter receives null for them.
        loadListData(mDataManager.getRewardTasks(), null);
    }

    @Override
    public void getRewardPoints(String task, final RecyclerView.Adapter<?> taskItemAdapter) {
        // The loading indicator is shown on subscribe and hidden in doFinally after success or
        // error. Results are observed on the main thread before they reach the views. The task
        // code and adapter given here are handed back unchanged to the success callback.
        mDataManager.getTaskRewardPoints(task)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TaskResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Skip
                    }

                    @Override
                    public void onSuccess(TaskResult taskResult) {
                        ((TaskListFragment) mView).showOnGetRewardPointsSuccess(taskResult, task, taskItemAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((TaskListFragment) mView).showOnGetRewardPointsFailed(e);
                    }

                });
    }

}
