/*
 * Shows a single RetrieveAccountByUserNameFragment as its content and lets a
 * RetrieveAccountComponent inject the presenter paired with that fragment. The fragment is
 * resolved first and then captured in the module, so the activity and the presenter share one
 * fragment instance.
 */
package com.evbevan.app.ui.pages.account.retrieve;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.account.retrieve.fragments.username.RetrieveAccountByUserNameFragment;
import com.evbevan.app.ui.pages.account.retrieve.fragments.username.RetrieveAccountByUserNamePresenter;

import javax.inject.Inject;

public class RetrieveAccountActivity extends BasicActivity {

    private RetrieveAccountByUserNameFragment mFragmentUserName;

    @Inject
    RetrieveAccountByUserNamePresenter mPresenterUserName;

    @Override
    protected void onActivityInjection() {
        // Reuse the fragment restored by the fragment manager
        mFragmentUserName = (RetrieveAccountByUserNameFragment)
                getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        // A new fragment is made only when none is registered under the tag. A fragment of another
        // type under that tag would fail the cast above with ClassCastException.
        if (mFragmentUserName == null) {
            // New fragment
            mFragmentUserName = RetrieveAccountByUserNameFragment.newInstance();
        }
        // The fragment must be settled before the module is built, because the module gives this
        // same fragment to the presenter method, which calls setPresenter on it; a reused fragment
        // is thus linked to the new presenter. getApplication() must return an EvbevanApplication,
        // or the cast throws.
        DaggerRetrieveAccountComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .retrieveAccountModule(new RetrieveAccountModule(mFragmentUserName))
                .build().inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        // Returns the fragment chosen in onActivityInjection; it is null if that method has not
        // yet run.
        return mFragmentUserName;
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_retrieve_account);
    }

}
