/*
 * Screen for notification settings. It finds or creates its content fragment, builds the Dagger
 * component around it, and injects the presenter, which is wired to the fragment during that
 * injection.
 */
package com.evbevan.app.ui.pages.account.setting.notification;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationFragment;
import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationPresenter;

import javax.inject.Inject;

public class SettingNotificationActivity extends BasicActivity {
    @Inject SettingNotificationPresenter mPresenter;

    private SettingNotificationFragment mFragment;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_setting_notification);
    }

    @Override
    protected void onActivityInjection() {
        // Reusing a fragment already added under this tag keeps the existing one after the
        // activity is recreated, so the presenter attaches to the fragment actually on screen.
        mFragment = (SettingNotificationFragment) this.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            mFragment = SettingNotificationFragment.newInstance();
        }

        DaggerSettingNotificationComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .settingNotificationModule(new SettingNotificationModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }
}
