/*
 * Hosts the About settings page under its own title and shows SettingAboutFragment as its content.
 */
package com.evbevan.app.ui.pages.account.setting.about;

import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.account.setting.about.fragment.SettingAboutFragment;

public class SettingAboutActivity extends BasicActivity {

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_setting_about);
    }

    @Override
    protected Fragment getContentFragment() {
        return SettingAboutFragment.newInstance();
    }

    /**
     * Left empty because this screen needs no dependency injection.
     */
    @Override
    protected void onActivityInjection() {

    }

}
