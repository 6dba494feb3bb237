/*
 * Hosts SettingAccountFragment and returns an account-updated result to its caller. During
 * injection it reuses a fragment already registered under its tag or creates a new one. It then
 * builds the component, so the injected presenter is bound to that same fragment. When the
 * fragment reports an update, the activity sets RESULT_OK with a true flag and finishes.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.account.setting.account.manage.fragment.SettingAccountFragment;
import com.evbevan.app.ui.pages.account.setting.account.manage.fragment.SettingAccountPresenter;

import javax.inject.Inject;

public class SettingAccountActivity extends BasicActivity implements OnSettingAccountActivityEventListener {

    /**
     * Callers look up the boolean result with this constant's value; onAccountUpdated stores true
     * under it.
     */
    public static final String DATA_KEY_RESULT_ACCOUNT_UPDATED = "DATA_KEY_ACCOUNT_UPDATED";

    private SettingAccountFragment mFragment;

    @Inject
    SettingAccountPresenter mPresenter;

    @Override
    protected void onActivityInjection() {
        // Reusing the registered fragment keeps the presenter wired to the instance the fragment
        // manager already holds, rather than to a new, unattached one.
        mFragment = (SettingAccountFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");

        if (mFragment == null) {
            mFragment = SettingAccountFragment.newInstance();
        }

        // The fragment must be resolved first, because the module captures it and the presenter is
        // built against it.
        DaggerSettingAccountComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .settingAccountModule(new SettingAccountModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        // Null until onActivityInjection has run.
        return mFragment;
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_setting_account);
    }

    // region [Activity callback events implementation]

    @Override
    public void onAccountUpdated() {
        Intent data = new Intent();
        data.putExtra(DATA_KEY_RESULT_ACCOUNT_UPDATED, true);

        // Notify result
        setResult(RESULT_OK, data);
        // setResult comes before finish so the caller receives RESULT_OK and the data.
        finish();
    }
    // endregion
}
