/*
 * Shows a refreshable list of asks, filtered by a query parameter read from the launching Intent.
 * The activity reuses or creates its content fragment. It then builds a Dagger component that
 * makes a ListPresenter bound to that fragment. Finally it passes the query parameter to that
 * presenter. onActivityInjection reads mQueryParameter, so it relies on onGetActivityData having
 * run first.
 */
package com.evbevan.app.ui.pages.ask.list;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;

import javax.inject.Inject;

public class AskListActivity extends BasicActivity {

    public static final String DATA_KEY_QUERY_PARAMETER = "DATA_KEY_QUERY_PARAMETER";

    private AskItemQueryParameter mQueryParameter;

    private RefreshableListFragment mFragment;

    @Inject
    ListPresenter<ListDataConverter> mPresenter;

    @Override
    protected void onGetActivityData(Intent intent) {

        // This is null when the Intent has no such extra, and that null is passed on to the
        // presenter.
        mQueryParameter = intent.getParcelableExtra(DATA_KEY_QUERY_PARAMETER);

    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_top_asks);
    }

    @Override
    protected void onActivityInjection() {

        // Reuse the fragment restored by the fragment manager, if any
        final RefreshableListFragment oldFragment = (RefreshableListFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");

        if (oldFragment == null) {
            // Only a newly created fragment gets the line divider setting here; a restored one
            // keeps the parameters it was created with.
            mFragment = RefreshableListFragment.newInstance(new ListFragmentParameter().setDividerType(BaseItemHelper.DIVIDER_TYPE_LINE));
        } else {
            mFragment = oldFragment;
        }

        // The module carries the chosen fragment, so the presenter is built for that fragment and
        // set on it. The DataManager comes from the application-wide component.
        DaggerAskListComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .askListModule(new AskListModule(mFragment))
                .build()
                .inject(this);

        // This must follow inject, because mPresenter is only assigned there.
        mPresenter.setQueryParameter(mQueryParameter);

    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

}
