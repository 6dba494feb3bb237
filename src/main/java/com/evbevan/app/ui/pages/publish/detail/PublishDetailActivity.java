/*
 * Screen that shows one publication by its id and tells its caller when that publication's publish
 * status changed. It reads the id from the intent and reuses the content fragment if the fragment
 * manager already holds one under its tag, otherwise creating a new one. It then builds the
 * component with that fragment and id and injects both presenters. A status change reported
 * through the listener interface is remembered and becomes RESULT_OK when the user presses back.
 */
package com.evbevan.app.ui.pages.publish.detail;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailFragment;
import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailPresenter;

import javax.inject.Inject;

public class PublishDetailActivity extends BasicActivity implements OnPublishDetailActivityEventListener {

    /**
     * Intent extra key under which callers pass the publication id as a long.
     */
    public static final String DATA_KEY_PUBLISH_ID = "DATA_KEY_PUBLISH_ID";

    private PublishDetailFragment mFragment;
    private Long mPublishId;
    /**
     * Starts false; set by onPublishStatusChanged and read when the user presses back.
     */
    private boolean mPublishStatusChanged;

    @Inject
    PublishDetailPresenter mPresenter;

    @Inject
    AskEditPresenter mPresenterAskEdit;

    @Override
    protected void onGetActivityData(Intent intent) {
        // Missing extra yields 0, the default passed to getLongExtra, and that 0 is what the
        // module gets.
        mPublishId = intent.getLongExtra(DATA_KEY_PUBLISH_ID, 0);
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_publish_detail);
    }

    @Override
    protected void onActivityInjection() {
        // A fragment already held under this tag, such as one restored when the activity was
        // recreated, is reused so the presenters are wired to the instance actually shown.
        mFragment = (PublishDetailFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");

        if (mFragment == null) {
            mFragment = PublishDetailFragment.newInstance();
        }

        // Inject activity dependencies.
        DaggerPublishDetailComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .publishDetailModule(new PublishDetailModule(mFragment, mPublishId))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        // Returns the instance chosen in onActivityInjection, which must run before this for the
        // fragment to be non-null.
        return mFragment;
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before the activity finishes to reach the caller.
        if (mPublishStatusChanged) {
            setResult(Activity.RESULT_OK, new Intent());
        }

        // Without a status change no result is set, so the caller receives the default canceled
        // result.
        super.onBackPressed();
    }

    @Override
    public void onPublishStatusChanged() {
        mPublishStatusChanged = true;
    }
}
