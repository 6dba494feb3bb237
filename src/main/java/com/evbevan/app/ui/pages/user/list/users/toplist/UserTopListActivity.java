/*
 * Shows six ranked user lists as tabs, with one UserListFragment per list. During injection it
 * creates the fragments, each with a rank view holder type combined with a list-specific footer
 * flag. It hands them to a UserTopListModule and injects presenters through the component, which
 * also attaches each presenter to its fragment. The tab callbacks then return the count, titles,
 * starting page and the fragment for each index.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicTabActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.items.user.UserItemHelper;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@code Activity} showing the user top lists in tabs
 *
 */

@SuppressWarnings("all")
public class UserTopListActivity extends BasicTabActivity {

    /**
     * Must match the number of PAGE_ constants and the fragments handled in onGetTabPage; a larger
     * value would make the extra tabs fall through to the combined fragment.
     */
    private static final int TAB_COUNT = 6;

    /**
     * Tab indices, also accepted as the default page extra; their order matches the order in which
     * onActivityInjection creates the fragments.
     */
    public static final int PAGE_COMBINED = 0;
    public static final int PAGE_SUCCESS = 1;
    public static final int PAGE_POFT = 2;
    public static final int PAGE_QUIZ = 3;
    public static final int PAGE_PUBLISH = 4;
    public static final int PAGE_ASK_ANSWER = 5;

    /**
     * Set by the component during onActivityInjection. The activity only keeps these references,
     * because the module has already attached each presenter to its fragment.
     */
    @Named("Combined")
    @Inject
    UserListPresenter mPresenterCombined;

    @Named("Success")
    @Inject
    UserListPresenter mPresenterSuccess;

    @Named("Poft")
    @Inject
    UserListPresenter mPresenterPoft;

    @Named("Quiz")
    @Inject
    UserListPresenter mPresenterQuiz;

    @Named("Publish")
    @Inject
    UserListPresenter mPresenterPublish;

    @Named("AskAnswer")
    @Inject
    UserListPresenter mPresenterAskAnswer;

    @Inject
    FollowPresenter mFollowPresenter;

    /**
     * Null until onActivityInjection runs; onGetTabPage returns these directly, so it yields null
     * if called earlier.
     */
    private UserListFragment mFragmentCombined;
    private UserListFragment mFragmentSuccess;
    private UserListFragment mFragmentPoft;
    private UserListFragment mFragmentQuiz;
    private UserListFragment mFragmentPublish;
    private UserListFragment mFragmentAskAnswer;

    private int mDefaultPage = 0;

    @Override
    protected void onGetActivityData(Intent activityData) {
        // Falls back to 0, the combined tab, when the extra is absent; onGetDefaultPage passes the
        // value on without a range check.
        mDefaultPage = activityData.getIntExtra("DATA_KEY_DEFAULT_PAGE", 0);
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_user_top_list);
    }

    @Override
    protected void onActivityInjection() {
        // One view holder type per top list, in tab order
        mFragmentCombined = UserListFragment.newInstance(
                new ListFragmentParameter().setViewHolderType(UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_COMBINED)
        );
        mFragmentSuccess = UserListFragment.newInstance(
                new ListFragmentParameter().setViewHolderType(UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_SUCCESS)
        );
        mFragmentPoft = UserListFragment.newInstance(
                new ListFragmentParameter().setViewHolderType(UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_POFT)
        );
        mFragmentQuiz = UserListFragment.newInstance(
                new ListFragmentParameter().setViewHolderType(UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_QUIZ)
        );
        mFragmentPublish = UserListFragment.newInstance(
                new ListFragmentParameter().setViewHolderType(UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_QUESTIONS_PUBLISHED)
        );
        mFragmentAskAnswer = UserListFragment.newInstance(
                new ListFragmentParameter().setViewHolderType(UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_ASK_ANSWER)
        );
        // Must run after the fragments exist, because the module captures these six references and
        // the presenters it builds call setPresenter and setFollowPresenter on them during inject.
        DaggerUserTopListComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .userTopListModule(new UserTopListModule(
                        mFragmentCombined, mFragmentSuccess, mFragmentPoft, mFragmentQuiz, mFragmentPublish, mFragmentAskAnswer
                ))
                .build()
                .inject(this);
    }

    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.activity_tabs_user_top_list);
    }

    @Override
    protected int onGetTabCount() {
        return TAB_COUNT;
    }

    @Override
    protected int onGetDefaultPage() {
        return mDefaultPage;
    }

    @Override
    protected Fragment onGetTabPage(int index) {
        // Any index outside 0 to 5, for example 6 or -1, returns the combined fragment instead of
        // null.
        switch (index) {
            case PAGE_COMBINED:
                return mFragmentCombined;
            case PAGE_SUCCESS:
                return mFragmentSuccess;
            case PAGE_POFT:
                return mFragmentPoft;
            case PAGE_QUIZ:
                return mFragmentQuiz;
            case PAGE_PUBLISH:
                return mFragmentPublish;
            case PAGE_ASK_ANSWER:
                return mFragmentAskAnswer;
            default:
                return mFragmentCombined;
        }
    }
}
