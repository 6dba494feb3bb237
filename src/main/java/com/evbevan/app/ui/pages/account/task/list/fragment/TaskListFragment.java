/*
 * Shows the account task list and reacts to taps on its items, acting as the view for three
 * presenters that are injected through setters. A tap on a task's action button is handled by task
 * code: sign-in opens a dialog, reward video loads an ad, and question tasks either claim points
 * or redirect home. Results arrive later through callbacks, so the tapped item's adapter is kept
 * in a field or sent along with the request. Each success path then updates the task item,
 * refreshes the header's total points and shows a snackbar with the points earned.
 */
package com.evbevan.app.ui.pages.account.task.list.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.RewardTask;
import com.evbevan.app.data.model.RewardVideoReward;
import com.evbevan.app.data.model.TaskResult;
import com.evbevan.app.ui.global.components.fragments.base.ContentFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.EventHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.ad.AdItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.ad.OnRewardVideoAdPresenterEventListener;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.global.presenters.signin.OnSignInPresenterEventListener;
import com.evbevan.app.ui.global.presenters.signin.SignInPresenter;
import com.evbevan.app.ui.pages.account.task.list.items.header.TaskListHeaderItem;
import com.evbevan.app.ui.pages.account.task.signin.dialogs.OnSignInDialogEventListener;

import java.util.Objects;

public class TaskListFragment extends LoadFragmentList
        implements TaskListContract.View, OnBaseItemListEventListener,
            OnSignInPresenterEventListener, OnSignInDialogEventListener,
            OnApiRequestEventListener, OnRewardVideoAdPresenterEventListener {

    /**
     * Set through setPresenter; onLoad skips loading while it is null.
     */
    private TaskListContract.Presenter mPresenter;
    private SignInPresenter mPresenterSignIn;
    private RewardVideoAdPresenter mPresenterRewardVideoAd;

    /**
     * Adapter of the list holding the tapped sign-in task, recorded when the dialog opens so
     * showOnSignInSuccess can mark that item completed later.
     */
    private RecyclerView.Adapter<?> mAdapterSignIn;
    /**
     * Recorded on a reward video tap; showOnGetRewardVideoRewardSuccess does nothing while this is
     * still null.
     */
    private RecyclerView.Adapter<?> mAdapterRewardVideo;

    public static TaskListFragment newInstance() {
        final Bundle args = new Bundle();
        final TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(TaskListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Loads the list through the presenter when one is set, then preloads reward ads, so
     * setRewardVideoAdPresenter must have run before loading starts.
     */
    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
        // Preload reward video ads
        mPresenterRewardVideoAd.preloadRewardAds();
    }

    /**
     * The ad presenter is used during attach, so it has to be injected before the fragment is
     * attached. The daily task ad unit id comes from resources.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Initialize reward video ad presenter
        mPresenterRewardVideoAd.initRewardVideo(requireActivity(), getString(R.string.ad_unit_id_reward_video_daily_task));
    }

    /**
     * Releases the reward video only if an ad presenter was ever set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy reward video ads
        if (mPresenterRewardVideoAd != null) {
            mPresenterRewardVideoAd.destroyRewardVideo();
        }
    }

    @Override
    public void setSignInPresenter(SignInPresenter presenter) {
        mPresenterSignIn = presenter;
    }

    /**
     * Runs after a successful point claim for a question task. The header is updated first, which
     * is skipped when the reward is zero. Then the task with taskCode in the given adapter is
     * marked completed, and a snackbar shows the reward as an int.
     */
    @Override
    public void showOnGetRewardPointsSuccess(final TaskResult taskResult, final String taskCode, final RecyclerView.Adapter<?> adapter) {
        // Update header points item with user total points
        updateTaskHeader(taskResult);
        // Set task completed
        completeTask(adapter, taskCode);
        // Show reward points message
        showRewardPointMessage(getString(R.string.task_message_get_reward_points_success), taskResult.getRewardPoints().intValue());
    }

    @Override
    public void showOnGetRewardPointsFailed(Throwable e) {
        showOnApiRequestFailed(e);
    }

    @Override
    public void setRewardVideoAdPresenter(RewardVideoAdPresenter presenter) {
        mPresenterRewardVideoAd = presenter;
    }

    /**
     * Handles a task's action button and the header's records link. Taps on other views, or on a
     * task button whose item is not a RewardTask, are ignored.
     */
    @Override
    public void onListItemSubViewClick(final View view, int position, final BaseItem item, final RecyclerView.Adapter<?> adapter) {
        switch (view.getId()) {
            case R.id.item_task_action:
                if (!(item instanceof RewardTask)) {
                    return;
                }

                final RewardTask task = (RewardTask) item;
                final String taskCode = task.getCode();

                // Task codes must match these strings exactly; any other code falls to default and
                // does nothing.
                switch (taskCode) {
                    case "SIGN_IN":
                        // Show sign in dialog for user interaction
                        mPresenterSignIn.openSignInDialog(this);
                        // Record the list item adapter
                        mAdapterSignIn = adapter;
                        break;
                    case "REWARD_VIDEO":
                        // Record the list adapter for updating
                        mAdapterRewardVideo = adapter;
                        // Load reward video of daily task
                        mPresenterRewardVideoAd.loadRewardVideo(AdItemHelper.REWARD_VIDEO_TYPE_DAILY_TASK, 0L);
                        break;
                    case "QUESTION_SUCCESS":
                        // Trigger user action if task has already been achieved
                        if (task.getAchieved()) {
                            // An achieved task is claimed by its code. The adapter travels with
                            // the request so the matching item in that list can be marked
                            // completed when the claim succeeds.
                            mPresenter.getRewardPoints("QUESTION_SUCCESS", adapter);
                        } else {
                            // Redirect to home page
                            ActivityHelper.redirectToMainActivityHome(requireActivity(), 2);
                        }
                        break;
                    case "QUESTION_SHARE":
                        if (task.getAchieved()) {
                            mPresenter.getRewardPoints("QUESTION_SHARE", adapter);
                        } else {
                            // Redirect to home page
                            ActivityHelper.redirectToMainActivityHome(requireActivity(), 2);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.item_task_list_header_records:
                ActivityHelper.startPointRecordActivity(requireActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Relies on mAdapterSignIn, recorded when the dialog was opened. Updates the header, marks the
     * SIGN_IN item completed and shows the sign-in success message with the points.
     */
    @Override
    public void showOnSignInSuccess(TaskResult taskResult) {
        // Update header points item with user total points
        updateTaskHeader(taskResult);
        // Set the item completed
        completeTask(mAdapterSignIn, "SIGN_IN");
        // Show reward points message
        showRewardPointMessage(getString(R.string.task_message_sign_in_success), taskResult.getRewardPoints().intValue());
    }

    /**
     * Passes the dialog's sign-in action on to the sign-in presenter.
     */
    @Override
    public void onSignIn() {
        mPresenterSignIn.signIn();
    }

    /**
     * Show reward points message
     */
    private void showRewardPointMessage(String message, int rewardPoints) {
        // The shown text is a resource string formatted with the caller's message and the point
        // count. The snackbar's text view is given the app's icon font so any glyphs in the
        // formatted string display in that typeface.
        final Snackbar snackbar = Snackbar.make(requireView(), getString(R.string.task_message_reward_points, message, rewardPoints), Snackbar.LENGTH_SHORT);
        final TextView snackbarTextView = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarTextView.setTypeface(ApplicationHelper.getIconFont());
        snackbar.show();
    }

    /**
     * Complete task item
     */
    private void completeTask(RecyclerView.Adapter<?> adapter, String taskCode) {
        // Set item to completed
        BaseItemHelper.listUpdateItem(adapter,
                item -> item instanceof RewardTask && Objects.equals(((RewardTask) item).getCode(), taskCode),
                item -> {
                    // Sets completed on the RewardTask whose code equals taskCode; Objects.equals
                    // also handles a null code. Afterwards the cached login info is flagged as
                    // outdated and LOGIN_USER_UPDATED is sent, so views showing the user's points
                    // can refresh.
                    if (item instanceof RewardTask) {
                        ((RewardTask) item).setCompleted(true);
                        return true;
                    }
                    return false;
                });
        // Leave the login info flag as outdated
        LoginHelper.setLoginInfoOutdated(true);
        // Send login info updated event to reload points UI
        EventHelper.send(Event.LOGIN_USER_UPDATED);
    }

    /**
     * Update header with task result
     */
    private void updateTaskHeader(TaskResult taskResult) {
        // Skip update if no task rewards are given
        if (taskResult.getRewardPoints() == 0) {
            // A zero reward leaves the header alone. For example, a result with 0 reward points
            // keeps the old total even if getUserTotalPoints differs.
            return;
        }
        // The task item is updated through the adapter passed in, but the header is looked up in
        // the content fragment's list view. mContentFragment must be a ContentFragmentList for
        // this cast to succeed.
        BaseItemHelper.listUpdateItem(
                ((ContentFragmentList) mContentFragment).getListView(),
                item -> item instanceof TaskListHeaderItem,
                item -> {
                    if (item instanceof TaskListHeaderItem) {
                        ((TaskListHeaderItem) item).setPoints(taskResult.getUserTotalPoints());
                        return true;
                    }
                    return false;
                });
    }

    /**
     * Reward video callback. Returns early when there is no reward, no recorded adapter, or no
     * task in the reward. Unlike completeTask, it copies both progress and completed from the
     * returned task, so the item can stay incomplete with new progress. The header total is
     * updated even when the reward is zero.
     */
    @Override
    public void showOnGetRewardVideoRewardSuccess(RewardVideoReward rewardVideoReward) {
        // Skip if there is no reward or no reward video task adapter recorded
        if (rewardVideoReward == null || mAdapterRewardVideo == null) {
            return;
        }
        final RewardTask task = rewardVideoReward.getTask();
        if (task == null) {
            return;
        }
        // Update reward video task status
        BaseItemHelper.listUpdateItem(mAdapterRewardVideo,
                item -> (item instanceof RewardTask) && "REWARD_VIDEO".equals(((RewardTask) item).getCode()),
                item -> {
                    ((RewardTask) item).setProgress(task.getProgress());
                    ((RewardTask) item).setCompleted(task.getCompleted());
                    return true;
                });
        // Update reward points in header
        BaseItemHelper.listUpdateItem(((ContentFragmentList) mContentFragment).getListView(),
                item -> item instanceof TaskListHeaderItem,
                item -> {
                    ((TaskListHeaderItem) item).setPoints(rewardVideoReward.getUserTotalPoints());
                    return true;
                });
        // Show reward points message
        showRewardPointMessage(getString(R.string.task_message_get_reward_video_points_success),
                (int) UiHelper.getLongValue(task.getReward(), 300L));
    }

}
