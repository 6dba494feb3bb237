/*
 * Hosts the ask detail screen. It reads the ask id from the launch intent, reuses a restored
 * content fragment or creates one, then builds the Dagger graph that creates the presenters,
 * attaches them to that fragment and injects them here. mAskId is passed into AskDetailModule, so
 * it must be read from the intent before onActivityInjection runs. The toolbar holds a title and
 * an answer chip, which AskDetailActivityAppbarBehavior fades in or shows as the content scrolls.
 * Menu and chip clicks are forwarded to the fragment, and onAskDetailLoaded fills the toolbar once
 * the detail has arrived.
 */
package com.evbevan.app.ui.pages.ask.detail;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailFragment;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import javax.inject.Inject;

/**
 * Ask detail activity. This activity holds {@link AskDetailFragment}
 * Extends {@link BasicActivity}: Basic activity
 */
public class AskDetailActivity extends BasicActivity implements OnAskDetailActivityEventListener {

    /** Detail id key */
    public static final String DATA_KEY_ASK_ID = "DATA_KEY_ASK_ID";

    /**
     * Each presenter field is filled by AskDetailModule, whose provider also hands the new
     * presenter to the fragment's matching setter, so injecting these fields is what connects the
     * fragment to its presenters.
     */
    @Inject
    AskDetailPresenter mPresenter;          // Presenter
    /**
     * Not injected: it is assigned in onActivityInjection before the graph is built, because the
     * module must be given this exact fragment instance.
     */
    private AskDetailFragment mFragment;    // Presenter view
    @Inject
    ReportPresenter mReportPresenter;       // Report presenter
    @Inject
    FollowPresenter mFollowPresenter;       // Follow presenter
    @Inject
    AskAnswerEditPresenter mPresenterAskAnswerEdit;         // Ask answer editor
    @Inject
    AskEditPresenter mPresenterAskEdit;

    // Detail ID
    private Long mAskId;
    // Toolbar views
    private TextView mToolbarTitle;
    /**
     * Starts hidden and becomes visible only when the appbar behavior sees the content scrolled
     * past the footer answer action.
     */
    private Chip mToolbarAnswer;

    /**
     * If the intent has no DATA_KEY_ASK_ID, getLongExtra returns 0, and that 0 is boxed and passed
     * on as the ask id rather than null.
     */
    @Override
    protected void onGetActivityData(Intent activityData) {
        super.onGetActivityData(activityData);
        // Get detail id
        mAskId = activityData.getLongExtra(DATA_KEY_ASK_ID, 0);
    }

    /**
     * Looking up the fragment by tag first keeps the instance restored after recreation. The
     * presenters are then wired to the fragment that is actually shown, not to a fresh, detached
     * one.
     */
    @Override
    protected void onActivityInjection() {
        // Get restored fragment
        mFragment = (AskDetailFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            // Create new fragment if nothing restored
            mFragment = AskDetailFragment.newInstance();
        }
        // DataManager comes from the application's data manager component, and the fragment and
        // ask id come from the module. inject then fills the @Inject fields above.
        DaggerAskDetailComponent.builder()
            .dataManagerComponent(((EvbevanApplication)getApplication()).getDataManagerComponent())
            .askDetailModule(new AskDetailModule(mFragment, mAskId))
            .build()
            .inject(AskDetailActivity.this);
    }

    /**
     * mFragment stays null until onActivityInjection has run.
     */
    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_ask, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the "more" item is handled here. Returning false for any other item leaves it to
        // default menu handling.
        if (item.getItemId() == R.id.menu_activity_ask_more) {
            mFragment.onOpenMenuDialog();
            return true;
        }
        return false;
    }

    @Override
    protected void onSetToolbarStub(ViewStub toolbarStub) {
        // Set layout and inflate
        toolbarStub.setLayoutResource(R.layout.toolbar_ask_detail_activity);
        // The views are looked up only after inflate, because before that they are not in the
        // hierarchy and findViewById would return null.
        toolbarStub.inflate();
        // Find views
        mToolbarTitle = findViewById(R.id.toolbar_ask_detail_activity_title);
        mToolbarAnswer = findViewById(R.id.toolbar_ask_detail_activity_answer);
        // Set font icons
        mToolbarAnswer.setTypeface(ApplicationHelper.getIconFont());
        // Set default values
        mToolbarTitle.setAlpha(0f);
        // The title is transparent and the answer chip hidden until scrolling reveals them. These
        // are the states the appbar behavior then changes.
        mToolbarAnswer.setVisibility(View.GONE);
        mToolbarAnswer.setActivated(true);
        // Set click listener
        mToolbarAnswer.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // Open dialog with user answer
                mFragment.onOpenUserAnswerDialog();
            }
        });

        // Set appbar behaviour
        setAppbarBehavior(new AskDetailActivityAppbarBehavior(
            new View[] {
                mToolbarTitle
            },
            new View[] {
                mToolbarAnswer
            }
        ));
    }

    /**
     * Both views exist only after onSetToolbarStub has run. The chip label picks the owner string
     * when the current user already has an answer (getUserAnswer is non-null), and the plain
     * answer string otherwise.
     */
    @Override
    public void onAskDetailLoaded(AskDetail askDetail) {
        mToolbarTitle.setText(askDetail.getItem().getTitle());
        mToolbarAnswer.setText(getString(askDetail.getUserAnswer() != null
            ? R.string.ask_detail_footer_action_answer_owner
            : R.string.ask_detail_footer_action_answer));
    }
}
