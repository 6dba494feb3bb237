/*
 * Hosts the help detail page. It reads the help id from its launch intent, then reuses or creates
 * the content fragment. It wires fragment and presenter through DaggerHelpDetailComponent and
 * takes the loaded help back from the fragment to set its title. mHelpId must already be set when
 * onActivityInjection runs, because it is passed to the module as is.
 */
package com.evbevan.app.ui.pages.help.detail;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.data.model.HelpDetail;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.help.detail.fragment.HelpDetailFragment;
import com.evbevan.app.ui.pages.help.detail.fragment.HelpDetailPresenter;

import javax.inject.Inject;

public class HelpDetailActivity extends BasicActivity implements OnHelpDetailActivityEventListener {

    public static final String DATA_KEY_HELP_ID = "DATA_KEY_HELP_ID";

    @Inject HelpDetailPresenter mPresenter;

    private Long mHelpId;

    private HelpDetailFragment mFragment;

    @Override
    protected void onGetActivityData(Intent data) {
        // A missing extra yields 0, not null, so the presenter always receives a non-null id.
        mHelpId = data.getLongExtra(DATA_KEY_HELP_ID, 0L);
    }

    @Override
    protected void onActivityInjection() {
        // A fragment already registered under this tag, for example after the activity is
        // recreated, is reused so that a second instance is not created.
        mFragment = (HelpDetailFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (null == mFragment) {
            mFragment = HelpDetailFragment.newInstance();
        }
        // Besides setting mPresenter, injection also gives the fragment its presenter through the
        // module's providePresenter.
        DaggerHelpDetailComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .helpDetailModule(new HelpDetailModule(mFragment, mHelpId))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

    /**
     * Called by the fragment once content is loaded. It reads the title from the help's item, so
     * help and its item must be non-null.
     */
    public void onHelpLoaded(HelpDetail help) {
        setActivityTitle(help.getItem().getTitle());
    }

}
