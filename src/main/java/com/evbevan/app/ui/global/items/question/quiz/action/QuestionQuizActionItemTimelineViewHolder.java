/*
 * Binds one quiz action as a timeline row: a result icon beside the action text, the creation
 * time, the question title, and then either the answer in a padded rounded box or the colored
 * result title. The icons, padding, answer background and result settings map are loaded once in
 * the constructor and reused on every bind, so each bind only chooses among them. Because views
 * are recycled, both branches for the result text set the padding, background and text explicitly,
 * undoing whatever the other branch left behind.
 */
package com.evbevan.app.ui.global.items.question.quiz.action;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.question.list.QuestionItemHelper;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultHelper;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultSetting;

import java.util.Map;

public class QuestionQuizActionItemTimelineViewHolder extends BaseItemViewHolder
{
    private final TextView mTextAction;
    private final TextView mTextTime;
    private final TextView mTextTitle;
    private final TextView mTextResult;

    /**
     * Applied to all four sides of the result view, and only when an answer is shown.
     */
    private final int mAnswerPadding;
    /**
     * One drawable instance is shared by every bind of this holder.
     */
    private final Drawable mDrawableAnswerBackground;
    private final Drawable mDrawableSuccess;
    private final Drawable mDrawableFailed;
    private final Drawable mDrawableTimeout;
    private final Drawable mDrawableAnswer;

    private final Map<String, QuestionQuizResultSetting> mQuizResultSettings;

    public QuestionQuizActionItemTimelineViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType)
    {
        super(itemView, listEventListener, subType);
        mTextAction = itemView.findViewById(R.id.item_question_quiz_action_timeline_action);
        mTextTime = itemView.findViewById(R.id.item_question_quiz_action_timeline_time);
        mTextTitle = itemView.findViewById(R.id.item_question_quiz_action_timeline_title);
        mTextResult = itemView.findViewById(R.id.item_question_quiz_action_timeline_result);
        mAnswerPadding = itemView.getResources().getDimensionPixelSize(R.dimen.list_item_excerpt_padding);
        mDrawableAnswerBackground = ContextCompat.getDrawable(itemView.getContext(),
                R.drawable.bg_rounded_rect_05);
        // The icons get explicit bounds in getDrawableIcon because setCompoundDrawables draws only
        // drawables whose bounds are already set.
        int iconSize = itemView.getResources().getDimensionPixelSize(R.dimen.icon_size_question_quiz_action_timeline);
        mDrawableSuccess = getDrawableIcon(R.drawable.ic_question_quiz_action_timeline_success, iconSize);
        mDrawableFailed = getDrawableIcon(R.drawable.ic_question_quiz_action_timeline_failed, iconSize);
        mDrawableTimeout = getDrawableIcon(R.drawable.ic_question_quiz_action_timeline_timeout, iconSize);
        mDrawableAnswer = getDrawableIcon(R.drawable.ic_question_quiz_action_timeline_answer, iconSize);

        mQuizResultSettings = QuestionQuizResultHelper.getQuizResultSettings(itemView.getContext());
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem)
    {
        // Items that are not quiz actions are skipped, and the row keeps showing whatever it
        // showed before.
        if (!(baseItem instanceof QuestionQuizAction)) {
            return;
        }

        QuestionQuizAction action = (QuestionQuizAction) baseItem;

        // "poft" and "success" share the success icon. "answer" and any other result string fall
        // through to the answer icon.
        switch (action.getResult()) {
            case QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_POFT:
            case QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_SUCCESS:
                mTextAction.setCompoundDrawables(mDrawableSuccess, null, null, null);
                break;
            case QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_FAILED:
                mTextAction.setCompoundDrawables(mDrawableFailed, null, null, null);
                break;
            case QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_TIMEOUT:
                mTextAction.setCompoundDrawables(mDrawableTimeout, null, null, null);
                break;
            case QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_ANSWER:
            default:
                mTextAction.setCompoundDrawables(mDrawableAnswer, null, null, null);
                break;
        }

        mTextTime.setText(action.getCreatedAt());
        QuestionItemHelper.setQuestionItemTitle(mTextTitle, action.getQuestion(),
                null, false);

        // Any non-null answer, even an empty one, takes the answer branch and shows the padded
        // box.
        String answer = action.getAnswer();
        if (answer != null) {
            mTextResult.setPadding(
                    mAnswerPadding,
                    mAnswerPadding,
                    mAnswerPadding,
                    mAnswerPadding);
            mTextResult.setBackground(mDrawableAnswerBackground);
            mTextResult.setText(answer);
        } else {
            // Clears the padding and background so a recycled row that last showed an answer loses
            // the box.
            mTextResult.setPadding(0, 0, 0, 0);
            mTextResult.setBackground(null);
            // No time suffix here. The text is null, leaving the view empty, when the result title
            // is null or the result key has no setting.
            mTextResult.setText(QuestionQuizResultHelper.buildQuizResult(
                    mQuizResultSettings,
                    action.getResult(),
                    action.getResultTitle(),
                    false,
                    0L));
        }
    }

    /**
     * Loads the drawable and gives it square bounds of size by size pixels, starting at the
     * top-left corner. If the resource yields no drawable it returns null, and that icon slot is
     * then left empty.
     */
    private Drawable getDrawableIcon(int resId, int size)
    {
        Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), resId);
        if (drawable != null) {
            drawable.setBounds(
                    0, 0, size, size);
        }

        return drawable;
    }
}
