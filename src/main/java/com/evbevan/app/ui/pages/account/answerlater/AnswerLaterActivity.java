/*
 * Builds the answer-later screen. During injection it reuses the fragment the fragment manager
 * already holds under the content tag, or creates a new one. It then builds the Dagger component
 * around that fragment, so the presenter is created and bound to it before the fragment is
 * returned as the screen's content.
 */
package com.evbevan.app.ui.pages.account.answerlater;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.account.answerlater.fragment.AnswerLaterFragment;
import com.evbevan.app.ui.pages.account.answerlater.fragment.AnswerLaterPresenter;

import javax.inject.Inject;

/**
 * <p>
 * Activity to show answer-later list
 */
public class AnswerLaterActivity extends BasicActivity {

    @Inject
    AnswerLaterPresenter mPresenter;

    private AnswerLaterFragment mFragment;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_answer_later);
    }

    @Override
    protected void onActivityInjection() {
        // If a fragment with this tag is already held, it is reused, so the presenter built below
        // is attached to that same instance rather than to a second copy.
        mFragment = (AnswerLaterFragment) getSupportFragmentManager()
                .findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            mFragment = AnswerLaterFragment.newInstance();
        }
        DaggerAnswerLaterComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .answerLaterModule(new AnswerLaterModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

}
