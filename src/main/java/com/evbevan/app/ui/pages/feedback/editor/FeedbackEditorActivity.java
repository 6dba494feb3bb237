/*
 * Hosts the feedback editor fragment and tells its caller whether feedback was saved.
 * onActivityInjection picks the fragment, reusing one the FragmentManager already holds under the
 * content tag. It then injects the activity so the feedback and attach presenters are built around
 * that fragment. getContentFragment hands the same fragment to the base activity. A save finishes
 * with RESULT_OK, and going back finishes with RESULT_CANCELED.
 */
package com.evbevan.app.ui.pages.feedback.editor;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorFragment;
import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorPresenter;

import javax.inject.Inject;

/**
 * Feedback editor activity
 */
public class FeedbackEditorActivity extends BasicActivity implements
        OnFeedbackEditorActivityEventListener {

    /* Fragment */
    private FeedbackEditorFragment mFragment;

    /**
     * Package-visible rather than private so the member injector in this package can assign it.
     */
    @Inject
    FeedbackEditorPresenter mPresenter;

    @Inject
    AttachPresenter mPresenterAttach;

    /**
     * Activity injection
     */
    @Override
    protected void onActivityInjection() {
        // Create view
        mFragment = (FeedbackEditorFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        // Reusing the tagged fragment, for example after recreation, binds the presenters to the
        // fragment the FragmentManager restored instead of to a new one.
        if (mFragment == null) {
            mFragment = FeedbackEditorFragment.newInstance();
        }
        // Build injector
        DaggerFeedbackEditorComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .feedbackEditorModule(new FeedbackEditorModule(mFragment))
                .build()
                .inject(this);
    }

    /**
     * Get activity title
     *
     * @return String
     */
    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_feedback_editor);
    }

    /**
     * Get content fragment
     *
     * @return Fragment
     */
    @Override
    protected Fragment getContentFragment() {
        // Null until onActivityInjection has run.
        return mFragment;
    }

    /**
     * On back pressed
     */
    @Override
    public void onBackPressed() {
        // Set result
        setResult(Activity.RESULT_CANCELED);
        // The result is set before super.onBackPressed so it is in place before the activity can
        // finish.
        super.onBackPressed();
    }

    /**
     * On feedback saved
     */
    @Override
    public void onFeedbackSaved() {
        // Set result
        setResult(Activity.RESULT_OK);
        // Finishing here returns RESULT_OK to the screen that started this activity.
        finish();
    }

}
