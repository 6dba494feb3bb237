/*
 * Hosts the task list fragment, sets the screen title and offers a rules entry in the menu. During
 * injection the activity first finds or creates the fragment and then builds the component with a
 * module that wraps that fragment. As a result, the injected presenters are wired to the same
 * fragment the activity returns as its content.
 */
package com.evbevan.app.ui.pages.account.task.list;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.signin.SignInPresenter;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListFragment;
import com.evbevan.app.ui.pages.account.task.list.fragment.TaskListPresenter;

import javax.inject.Inject;

public class TaskListActivity extends BasicActivity {

    // Injection
    @Inject
    TaskListPresenter mPresenter;

    @Inject
    SignInPresenter mPresenterSignIn;

    @Inject
    RewardVideoAdPresenter mPresenterRewardVideoAd;

    // Fragment
    private TaskListFragment mFragment;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_task_list);
    }

    @Override
    protected void onActivityInjection() {
        // Reuse the existing fragment if there is one.
        mFragment = (TaskListFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        // A new fragment is made only when none is found under the tag; either way this exact
        // instance goes into the module below.
        if (mFragment == null) {
            mFragment = TaskListFragment.newInstance();
        }
        // Do injection.
        DaggerTaskListComponent
                .builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .taskListModule(new TaskListModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_task_list, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rules item opens a detail page for the "point-rules" key and consumes the event; any
        // other item returns false and is left unhandled here.
        if (item.getItemId() == R.id.menu_activity_task_list_rules) {
            ActivityHelper.startPageDetailActivity(this, "point-rules");
            return true;
        }
        return false;
    }

}
