/*
 * Prepares every value the question detail header shows, from a QuestionDetail. The constructor
 * fixes author, tags, title, info line and whether the rate control is visible. It then calls
 * updateRating, which fills the mutable score, rating-bar and rate-text fields. updateRating can
 * be called again later to refresh only those fields while the rest stay as built.
 */
package com.evbevan.app.ui.pages.question.detail.items.header;

import android.content.Context;
import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionQuizStatistics;
import com.evbevan.app.data.model.QuestionRating;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.question.list.QuestionItemHelper;

public class QuestionDetailHeaderItem extends BaseItem {

    private final User mAuthor;

    private final CharSequence mTags;

    private final CharSequence mTitle;
    private String mRateText;
    private final String mInfo;
    /**
     * The non-final fields below are set in updateRating, so a new rating can replace them without
     * rebuilding the item.
     */
    private boolean mRatingBarVisibility;

    private double mScore;
    private String mScoreText;
    private boolean mRated;
    private double mUserRatingScore;

    private final boolean mRateVisible;

    public QuestionDetailHeaderItem(Context context, QuestionDetail questionDetail) {
        Question question = questionDetail.getItem();

        this.mAuthor = question.getOwner();

        final Category category = question.getCategory();

        // Category id, difficulty and quiz type are unboxed with intValue, so a null in any of
        // them throws here.
        this.mTags = QuestionItemHelper.getQuestionTags(category.getTitle(), category.getId().intValue(),
                question.getDifficultyTitle(), question.getDifficulty().intValue(),
                question.getQuizTypeShortTitle(), question.getQuizType().intValue());
        // The title is built in its countdown form only when the quiz countdown is above zero.
        this.mTitle = QuestionItemHelper.getDetailedQuestionTitle(context, question.getTitle(), question.getQuizCountdown() > 0);

        // A quiz type above zero selects the longer format that adds the success ratio to the
        // view, comment and quiz counts.
        if (question.getQuizType() > 0) {
            this.mInfo = context.getString(R.string.question_detail_header_info_quiz,
                    QuestionItemHelper.getQuestionCount(question.getViewCount()),
                    QuestionItemHelper.getQuestionCount(question.getCommentCount()),
                    QuestionItemHelper.getQuestionCount(question.getQuizCount()),
                    QuestionItemHelper.getQuestionRatio(question.getSuccessRatio()));
        } else {
            this.mInfo = context.getString(R.string.question_detail_header_info,
                    QuestionItemHelper.getQuestionCount(question.getViewCount()),
                    QuestionItemHelper.getQuestionCount(question.getCommentCount()),
                    QuestionItemHelper.getQuestionCount(question.getQuizCount()));
        }

        QuestionQuizStatistics quizStatistics = questionDetail.getQuizStatistics();

        // Rate is shown only if quiz statistics exist and the user's quiz result count is above
        // zero; a null count is read as 0, which hides it.
        this.mRateVisible = quizStatistics != null && UiHelper.getLongValue(quizStatistics.getUserQuizResultCount(), 0L) > 0L;

        updateRating(questionDetail.getRating());
    }

    /**
     * Recomputes score text, bar visibility, rated state and rate text from the given rating; no
     * field set by the constructor is touched.
     */
    public void updateRating(QuestionRating rating) {

        Resources resources = ApplicationHelper.getResources();

        this.mScore = rating.getRatingScore();

        // A score of zero or below shows the invalid-score text and hides the bar; for example 3.5
        // uses the formatted score and shows the bar.
        if (mScore <= 0) {
            this.mScoreText = resources.getString(R.string.question_detail_score_invalid);
            this.mRatingBarVisibility = false;
        } else {
            this.mScoreText = resources.getString(R.string.question_detail_score, mScore);
            this.mRatingBarVisibility = true;
        }

        this.mRated = rating.getUserRated();
        // The text is chosen to match mRated, so the label and checked state stay in step.
        this.mRateText = resources.getString(mRated ? R.string.question_detail_rated : R.string.question_detail_rate);

        this.mUserRatingScore = rating.getUserRatingScore();
    }

    public User getAuthor() {
        return mAuthor;
    }

    public CharSequence getTags() {
        return mTags;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public String getInfo() {
        return mInfo;
    }

    public boolean getRatingBarVisibility() {
        return mRatingBarVisibility;
    }

    public double getScore() {
        return mScore;
    }

    public String getScoreText() {
        return mScoreText;
    }

    public boolean isRated() {
        return mRated;
    }

    public String getRateText() {
        return mRateText;
    }

    public double getUserRatingScore() {
        return mUserRatingScore;
    }

    public boolean getRateVisibility() {
        return mRateVisible;
    }
}
