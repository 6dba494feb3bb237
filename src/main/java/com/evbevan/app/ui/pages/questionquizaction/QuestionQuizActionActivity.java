/*
 * Screen that shows question quiz actions in a refreshable list. It reads a query parameter from
 * the launching intent and obtains or creates the list fragment. It then builds the injection
 * component with that fragment and parameter, so the injected presenter queries with the parameter
 * and drives the fragment. getContentFragment hands the same fragment back for display.
 */
package com.evbevan.app.ui.pages.questionquizaction;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.question.quiz.action.QuestionQuizActionItemQueryParameter;

import javax.inject.Inject;

public class QuestionQuizActionActivity extends BasicActivity {

    public static final String DATA_KEY_QUERY_PARAMETER = "DATA_KEY_QUERY_PARAMETER";

    private RefreshableListFragment mFragment;
    private QuestionQuizActionItemQueryParameter mQueryParameter;

    @Inject
    ListPresenter<ListDataConverter> mPresenter;

    @Override
    protected void onGetActivityData(Intent data) {
        // This is null when the intent carries no such extra, and the null then travels through
        // the module into the presenter's query parameter.
        mQueryParameter = data.getParcelableExtra(DATA_KEY_QUERY_PARAMETER);
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_question_quiz_actions);
    }

    @Override
    protected void onActivityInjection() {
        // Reuses a fragment already registered under this tag, so a recreated activity wires its
        // new presenter to the existing fragment instead of making a second one.
        mFragment = (RefreshableListFragment) getSupportFragmentManager()
                .findFragmentByTag("TAG_CONTENT_FRAGMENT");

        if (mFragment == null) {
            mFragment = RefreshableListFragment.newInstance(new ListFragmentParameter());
        }

        // The module captures mQueryParameter's current value, so onGetActivityData must already
        // have run for the presenter to receive it.
        DaggerQuestionQuizActionComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .questionQuizActionModule(new QuestionQuizActionModule(mFragment, mQueryParameter))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }
}
