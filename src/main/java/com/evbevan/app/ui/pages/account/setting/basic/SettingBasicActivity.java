/*
 * Hosts the basic settings fragment and attaches its presenters through the SettingBasic
 * component. During injection the fragment is first looked up by tag and created only if it is
 * absent. The module then gives that same fragment to both presenters. getContentFragment returns
 * this instance, so the presenters and the displayed content use the same fragment.
 */
package com.evbevan.app.ui.pages.account.setting.basic;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicFragment;
import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicPresenter;

import javax.inject.Inject;

public class SettingBasicActivity extends BasicActivity {

    @Inject
    SettingBasicPresenter mSettingBasicPresenter;

    @Inject
    LogoutPresenter mLogoutPresenter;

    private SettingBasicFragment mSettingBasicFragment;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_setting_basic);
    }

    @Override
    protected void onActivityInjection() {
        // A fragment already registered under this tag, such as one restored after recreation, is
        // reused, so the new presenters attach to it rather than to a second copy.
        mSettingBasicFragment = (SettingBasicFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mSettingBasicFragment == null) {
            mSettingBasicFragment = SettingBasicFragment.newInstance();
        }

        // The data manager comes from the application's shared component, so the cast assumes the
        // application is an EvbevanApplication.
        DaggerSettingBasicComponent.builder()
            .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
            .settingBasicModule(new SettingBasicModule(mSettingBasicFragment))
            .build()
            .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mSettingBasicFragment;
    }
}
