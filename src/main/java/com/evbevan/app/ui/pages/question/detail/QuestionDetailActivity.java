/*
 * Shows one question, identified by a long id from the launching Intent, inside a
 * QuestionDetailFragment and owns the toolbar above it. onGetActivityData reads the id.
 * onActivityInjection finds or creates the fragment and injects six presenters built around it.
 * onSetToolbarStub inflates the author name, follow and answer-later views. The
 * OnQuestionDetailActivityEventListener callbacks then fill those views, while
 * QuestionDetailActivityAppbarBehavior fades the author views in as the content scrolls.
 */
package com.evbevan.app.ui.pages.question.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionQuizStatistics;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.user.UserItemHelper;
import com.evbevan.app.ui.global.presenters.ad.NativeAdPresenter;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.share.SharePresenter;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailFragment;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailPresenter;

import javax.inject.Inject;

public class QuestionDetailActivity extends BasicActivity implements OnQuestionDetailActivityEventListener {

    /**
     * Key under which callers put the question id as a long extra.
     */
    public static final String DATA_KEY_QUESTION_ID = "DATA_KEY_QUESTION_ID";

    @Inject
    QuestionDetailPresenter mPresenter;
    @Inject
    FollowPresenter mFollowPresenter;
    @Inject
    ReportPresenter mReportPresenter;
    @Inject
    SharePresenter mSharePresenter;
    @Inject
    NativeAdPresenter mNativeAdPresenter;
    @Inject
    RewardVideoAdPresenter mRewardVideoAdPresenter;

    private QuestionDetailFragment mFragment;
    private TextView mToolbarAuthor;
    private CheckedTextView mToolbarAuthorFollow;
    private CheckedTextView mToolbarAnswerLater;
    /**
     * Boxed so it can be passed to the module as a Long; it stays null until onGetActivityData has
     * run.
     */
    private Long mQuestionId;

    @Override
    protected void onGetActivityData(Intent extraData) {
        super.onGetActivityData(extraData);
        // getLongExtra returns 0 when the extra is absent, so a launch without the key yields
        // question id 0 rather than failing.
        mQuestionId = extraData.getLongExtra(DATA_KEY_QUESTION_ID, 0);
    }

    @Override
    protected void onActivityInjection() {
        // Reuses a fragment the fragment manager already holds under this tag, for example after
        // the activity is recreated, so the presenters are wired to that fragment instead of to a
        // second copy.
        mFragment = (QuestionDetailFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            mFragment = QuestionDetailFragment.newInstance();
        }
        // Reads mQuestionId, so the intent data must already have been read. The module then
        // passes the fragment to every presenter and the id to the main presenter.
        DaggerQuestionDetailComponent.builder()
            .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
            .questionDetailModule(new QuestionDetailModule(mFragment, mQuestionId))
            .build()
            .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // 键盘弹出时不调整页面布局
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    protected Fragment getContentFragment() {
        // Returns the fragment chosen in onActivityInjection; it is null if this is called before
        // injection.
        return mFragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载 menu 资源
        getMenuInflater().inflate(R.menu.menu_activity_question, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the "more" item is handled, by opening the fragment's menu dialog. Returning false
        // for any other item lets the framework continue its usual handling.
        if (item.getItemId() == R.id.menu_activity_question_more) {
            mFragment.onOpenMenuDialog();
            return true;
        }
        return false;
    }

    @Override
    protected void onSetToolbarStub(ViewStub toolbarStub) {
        toolbarStub.setLayoutResource(R.layout.toolbar_question_detail_activity);
        toolbarStub.inflate();

        mToolbarAuthor = findViewById(R.id.toolbar_question_detail_activity_author_name);
        mToolbarAuthorFollow = findViewById(R.id.toolbar_question_detail_activity_author_follow);
        mToolbarAnswerLater = findViewById(R.id.toolbar_question_detail_activity_answer_later);

        // The author name and follow button start fully transparent; the app bar behavior raises
        // their alpha as the content scrolls toward the header title.
        mToolbarAuthor.setAlpha(0);
        mToolbarAuthorFollow.setAlpha(0);

        // 设置字体
        mToolbarAuthorFollow.setTypeface(ApplicationHelper.getIconFont());

        // Hidden until onQuestionDetailPageLoaded or onQuestionQuizStatisticsUpdated reports a
        // quiz result count of 0.
        mToolbarAnswerLater.setVisibility(View.GONE);
        mToolbarAnswerLater.setTypeface(ApplicationHelper.getIconFont());
        mToolbarAnswerLater.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View view) {
                // The toggle runs only after LoginHelper's login check succeeds, and the presenter
                // receives the button view itself.
                LoginHelper.checkLogin(QuestionDetailActivity.this,
                        () -> mPresenter.toggleQuestionAnswerLater(mToolbarAnswerLater));
            }
        });

        // 设置 AppBar 行为
        setAppbarBehavior(new QuestionDetailActivityAppbarBehavior(mToolbarAuthor, mToolbarAuthorFollow));
    }

    @Override
    public void onQuestionDetailDataLoaded(final QuestionDetail questionDetail) {
        // The author is the owner of the question item. If it is null, no profile click is set and
        // the follow button is hidden.
        final User author = questionDetail.getItem().getOwner();

        // 设置用户名
        UserItemHelper.setUserNameWithAvatarXs(mToolbarAuthor, author);
        // 关注按钮
        if (author != null) {
            mToolbarAuthor.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(View view) {
                    ActivityHelper.startUserDetailActivity(QuestionDetailActivity.this, author.getId());
                }
            });
            // The follow state drives both the checked state and the label: true gives a checked
            // button reading "following", false an unchecked one reading "follow".
            boolean isFollowing = questionDetail.getUserFollowingAuthor();
            mToolbarAuthorFollow.setChecked(isFollowing);
            mToolbarAuthorFollow.setText(getString(isFollowing ? R.string.following : R.string.follow));
            mToolbarAuthorFollow.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(View view) {
                    mFollowPresenter.toggleFollow(author, mToolbarAuthorFollow);
                }
            });
            mToolbarAuthorFollow.setVisibility(View.VISIBLE);
        } else {
            mToolbarAuthorFollow.setVisibility(View.GONE);
        }

        // 是否添加至稍后回答
        boolean isAnswerLater = questionDetail.getUserAnswerLater();
        // The label and checked state mirror whether the user has already marked the question for
        // answering later.
        mToolbarAnswerLater.setText(isAnswerLater ? R.string.question_detail_answer_later_checked : R.string.question_detail_answer_later);
        mToolbarAnswerLater.setChecked(isAnswerLater);
    }

    @Override
    public void onQuestionDetailPageLoaded(QuestionDetail questionDetail) {
        if (questionDetail != null) {
            // Shown only when the user has no quiz results for this question: a count of 0 shows
            // it, while a count of 2 hides it. A null questionDetail leaves the button as it was.
            mToolbarAnswerLater.setVisibility(questionDetail.getQuizStatistics().getUserQuizResultCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onQuestionQuizStatisticsUpdated(QuestionQuizStatistics quizStatistics) {
        if (quizStatistics != null) {
            // Same rule as onQuestionDetailPageLoaded, but the count first passes through
            // UiHelper.getLongValue with a default of 0L. Null statistics leave the button
            // unchanged.
            mToolbarAnswerLater.setVisibility(UiHelper.getLongValue(quizStatistics.getUserQuizResultCount(), 0L) == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
