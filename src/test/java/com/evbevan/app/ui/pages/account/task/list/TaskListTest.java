/*
 * Tests the task list screen for alice. open logs her in and calls launch, which builds the
 * activity and keeps its controller, the activity and its content fragment in fields. tasks,
 * action and task find the daily task list nested in the group row, and within it a task's action
 * button or RewardTask by its code. Point checks read alice's State.User from the test server
 * after each action. The After method turns reward verification off again, so each test starts
 * without it.
 */
package com.evbevan.app.ui.pages.account.task.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.data.model.RewardTask;
import com.evbevan.app.ui.global.items.task.TaskGroupItem;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.pages.account.task.list.items.header.TaskListHeaderItem;
import com.evbevan.app.ui.pages.account.pointrecord.PointRecordActivity;
import com.evbevan.app.ui.pages.page.detail.PageDetailActivity;
import com.evbevan.server.State;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The task list with the user's points, daily sign-in, the reward video, claiming a task
 * reward, the rules page and the way to the point records.
 */
public class TaskListTest extends JobTestBase {

    /**
     * launch sets these three fields and a second launch replaces them. Helpers always read the
     * latest screen.
     */
    private ActivityController<TaskListActivity> mController;
    private TaskListActivity mActivity;
    private Fragment mFragment;

    private State.User open() {
        passFirstRun();
        login("13800000001", "alice123");
        launch();
        // Returns the server's own user object, so later reads of points and taskProgress see what
        // the server has changed.
        return sServer.getState().users.get(1L);
    }

    private void launch() {
        mController = Robolectric.buildActivity(TaskListActivity.class).setup();
        mActivity = mController.get();
        // The sign-in dialog and the reward-video presenter are both reached through this
        // fragment.
        mFragment = mActivity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        // The wait needs more than one item in the list, not only a list that exists.
        waitFor(() -> TestViews.list(mActivity.getWindow().getDecorView()) != null
                && TestViews.items(list()).size() > 1);
    }

    private RecyclerView list() {
        return TestViews.list(mActivity.getWindow().getDecorView());
    }

    /** The daily tasks, a list inside the group row. */
    private RecyclerView tasks() {
        return TestViews.list(TestViews.row(list(), i -> i instanceof TaskGroupItem));
    }

    private View action(String code) {
        return TestViews.row(tasks(), i -> code.equals(((RewardTask) i).getCode()))
                .findViewById(R.id.item_task_action);
    }

    /**
     * Finds the first RewardTask with that code. get() throws NoSuchElementException if no task
     * has it.
     */
    private RewardTask task(String code) {
        return (RewardTask) TestViews.items(tasks()).stream()
                .filter(i -> i instanceof RewardTask && code.equals(((RewardTask) i).getCode())).findFirst().get();
    }

    @After
    public void noReward() {
        // The flag is set through a static call, so it is turned off after each test to keep it
        // from carrying over.
        GMRewardAd.setRewardVerifiedForTest(false);
    }

    @Test
    public void signInAddsPointsAndRulesAndRecordsOpen() {
        State.User alice = open();
        long points = alice.points;
        assertNotNull(TestViews.text(mActivity.getWindow().getDecorView(), String.valueOf(points)));

        click(action("SIGN_IN"));
        // The sign-in dialog is a child fragment of the content fragment, not of the activity.
        waitFor(() -> mFragment.getChildFragmentManager().findFragmentByTag("DIALOG_SIGN_IN_TAG") != null);
        DialogFragment dialog = (DialogFragment) mFragment.getChildFragmentManager().findFragmentByTag("DIALOG_SIGN_IN_TAG");
        click(dialog.getDialog().findViewById(R.id.fragment_sign_in_submit));
        waitFor(() -> task("SIGN_IN").getCompleted());
        // Signing in adds 5 points on the server. The screen then has to show points + 5 as well.
        assertEquals(points + 5, alice.points);
        waitFor(() -> TestViews.text(mActivity.getWindow().getDecorView(), String.valueOf(points + 5)) != null);

        // The rules menu item must start PageDetailActivity for the "point-rules" page.
        shadowOf(mActivity).clickMenuItem(R.id.menu_activity_task_list_rules);
        Intent rules = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(PageDetailActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("point-rules", rules.getStringExtra("DATA_KEY_PAGE_NAME"));

        click(TestViews.row(list(), i -> i instanceof TaskListHeaderItem)
                .findViewById(R.id.item_task_list_header_records));
        assertEquals(PointRecordActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rewardVideoPaysOnlyWhenTheAdVerifiesTheReward() {
        State.User alice = open();
        long points = alice.points;
        click(action("REWARD_VIDEO"));
        // The first click, with the reward not verified, makes the server record one reward video.
        waitFor(() -> sServer.getState().rewardVideos.size() == 1);
        // The app shows the video once it has the server's record (the loading mask is gone before
        // that); the video's callbacks then run on the main looper.
        Object ads = ReflectionHelpers.getField(mFragment, "mPresenterRewardVideoAd");
        waitFor(() -> ReflectionHelpers.getField(ads, "mRewardVideoRecordId") != null);
        // Idling runs the video's callbacks. Without verification they must leave the points
        // unchanged.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(points, alice.points);

        // With verification on, a second click must raise the task's progress to 1 and add 5
        // points.
        GMRewardAd.setRewardVerifiedForTest(true);
        click(action("REWARD_VIDEO"));
        waitFor(() -> task("REWARD_VIDEO").getProgress() == 1L);
        assertEquals(points + 5, alice.points);
    }

    /** Leaving the list while the video's record request is pending: its late answer does not crash the app. */
    @Test
    public void leavingBeforeTheVideoRecordAnswersDoesNotCrash() {
        // The test code runs on this thread, which is also the main looper's thread, so the app's
        // exceptions would reach its handler.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        // An exception that reaches the main thread's handler would end the app: it fails the test.
        main.setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        try {
            open();
            // The user leaves as soon as the video has loaded and its record is asked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            action("REWARD_VIDEO").performClick();
            // Destroying is posted, so it runs after the click's own main-thread work, while the
            // record request is still pending.
            new Handler(Looper.getMainLooper()).post(() -> mController.pause().stop().destroy());
            // Opened again: the record's answer comes before the new list's (the server answers in turn).
            launch();
        } finally {
            // The previous handler is put back even when the test fails, so later tests are
            // unaffected.
            main.setUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void claimingATaskRewardNeedsTheTaskDone() {
        State.User alice = open();
        long points = alice.points;
        click(action("QUESTION_SHARE"));
        Intent home = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The QUESTION_SHARE action sends the user to the home screen with page 2 chosen.
        assertEquals(2, home.getIntExtra("DATA_KEY_HOME_DEFAULT_PAGE", 0));

        // Progress is set straight on the server's user. launch then reloads the list so the task
        // shows as achieved.
        alice.taskProgress.put("QUESTION_SHARE", 1L);
        launch();
        assertTrue(task("QUESTION_SHARE").getAchieved());
        click(action("QUESTION_SHARE"));
        // Once a task is achieved, its action claims the reward. The server adds 5 points and
        // records the code in taskClaimed.
        waitFor(() -> task("QUESTION_SHARE").getCompleted());
        assertEquals(points + 5, alice.points);
        assertTrue(alice.taskClaimed.contains("QUESTION_SHARE"));
    }
}
