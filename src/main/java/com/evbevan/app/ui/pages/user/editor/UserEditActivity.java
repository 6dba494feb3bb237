/*
 * Hosts the user-edit fragment, injects its presenter, and returns the last updated user to the
 * caller on back. A fragment already held by the fragment manager under the content tag is reused,
 * so the presenter is wired to the surviving fragment; otherwise a new one is created.
 * onUserUpdated records the user, and onBackPressed sets RESULT_OK with it only if an update
 * happened.
 */
package com.evbevan.app.ui.pages.user.editor;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.user.editor.fragments.UserEditFragment;
import com.evbevan.app.ui.pages.user.editor.fragments.UserEditPresenter;

import javax.inject.Inject;

public class UserEditActivity extends BasicActivity implements OnUserEditActivityEventListener {

    public static final String DATA_RESULT_UPDATED_USER = "DATA_RESULT_UPDATED_USER";

    @Inject
    UserEditPresenter mPresenter;

    private UserEditFragment mFragment;

    private boolean mUserUpdated;

    private User mUser;

    @Override
    protected String onGetActivityTitle() {

        return getString(R.string.activity_title_user_edit);
    }

    @Override
    protected void onActivityInjection() {

        // Looking up the tag first keeps a fragment restored after recreation paired with the new
        // presenter, instead of a second copy.
        mFragment = (UserEditFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {

            mFragment = UserEditFragment.newInstance();
        }

        // Must run after mFragment is assigned, since the module hands this exact fragment to the
        // presenter.
        DaggerUserEditComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .userEditModule(new UserEditModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onGetActivityData(Intent intent) {

    }

    @Override
    protected Fragment getContentFragment() {

        return mFragment;
    }

    @Override
    public void onUserUpdated(User user) {

        mUserUpdated = true;
        mUser = user;
    }

    @Override
    public void onBackPressed() {

        // With no update, no result is set, so the caller gets the default cancelled result.
        if (mUserUpdated) {

            Intent data = new Intent();
            data.putExtra(DATA_RESULT_UPDATED_USER, mUser);
            setResult(RESULT_OK, data);
        }

        super.onBackPressed();
    }
}
