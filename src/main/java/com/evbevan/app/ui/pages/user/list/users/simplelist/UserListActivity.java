/*
 * Shows a list of users inside a UserListFragment. Intent extras supply the title, the query
 * parameter for the presenter and the fragment's parameter. onActivityInjection then picks or
 * creates the fragment, builds the component around it so the presenters are wired to both
 * activity and fragment, and passes the query parameter on. getContentFragment returns that same
 * fragment.
 */
package com.evbevan.app.ui.pages.user.list.users.simplelist;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.items.user.UserItemQueryParameter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import javax.inject.Inject;

public class UserListActivity extends BasicActivity {

    public static final String DATA_KEY_ACTIVITY_TITLE = "DATA_KEY_ACTIVITY_TITLE";
    public static final String DATA_KEY_QUERY_PARAMETER = "DATA_KEY_QUERY_PARAMETER";
    public static final String DATA_KEY_FRAGMENT_PARAMETER = "DATA_KEY_FRAGMENT_PARAMETER";

    private String mTitle;
    private UserItemQueryParameter mQueryParameter;
    private ListFragmentParameter mFragmentParameter;

    private UserListFragment mFragment;

    @Inject
    UserListPresenter mPresenter;

    @Inject
    FollowPresenter mFollowPresenter;

    @Override
    protected void onGetActivityData(Intent intent) {
        // A missing extra leaves its field null, since getStringExtra and getParcelableExtra
        // return null for absent keys.
        mTitle = intent.getStringExtra(DATA_KEY_ACTIVITY_TITLE);
        mQueryParameter = intent.getParcelableExtra(DATA_KEY_QUERY_PARAMETER);
        mFragmentParameter = intent.getParcelableExtra(DATA_KEY_FRAGMENT_PARAMETER);
    }

    @Override
    protected String onGetActivityTitle() {
        return mTitle;
    }

    @Override
    protected void onActivityInjection() {
        // Reuses a fragment the fragment manager already holds under this tag, such as one
        // restored after the activity was recreated, so a second copy is not built; only when none
        // is found is a new one made from mFragmentParameter.
        mFragment = (UserListFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            mFragment = UserListFragment.newInstance(mFragmentParameter);
        }
        DaggerUserListComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .userListModule(new UserListModule(mFragment))
                .build()
                .inject(this);
        // Must come after inject(this), because mPresenter is only assigned by the component.
        mPresenter.setQueryParameter(mQueryParameter);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

}
