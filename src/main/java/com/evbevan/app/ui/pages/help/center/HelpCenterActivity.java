/*
 * Hosts the help center list screen. During injection it finds or creates the HelpCenterFragment,
 * builds the component around it, and receives the presenter that the component links to that same
 * fragment.
 */
package com.evbevan.app.ui.pages.help.center;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterFragment;
import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterPresenter;

import javax.inject.Inject;

public class HelpCenterActivity extends BasicActivity {

    private HelpCenterFragment mFragment;

    @Inject
    HelpCenterPresenter mPresenter;

    @Override
    protected void onActivityInjection() {
        // Create fragment and presenter
        mFragment = (HelpCenterFragment) getSupportFragmentManager().findFragmentByTag(
                "TAG_CONTENT_FRAGMENT");
        // A fragment already registered under the tag is reused. After the activity is recreated,
        // the presenter is therefore attached to the restored fragment instead of a new one.
        if (mFragment == null) {
            // Is first time load
            // Create new fragment
            mFragment = HelpCenterFragment.newInstance();
        }
        // Create component to inject things
        DaggerHelpCenterComponent.builder()
                .dataManagerComponent(
                        ((EvbevanApplication) getApplication()).getDataManagerComponent())
                .helpCenterModule(new HelpCenterModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_help_center);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }
}
