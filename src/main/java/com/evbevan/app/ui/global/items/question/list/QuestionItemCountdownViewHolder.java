/*
 * Binds a question with a quiz countdown into a list row: author with a small avatar, tags, title,
 * an HTML excerpt built from the countdown, footer, and a tag for the user's quiz result. The
 * constructor does the one-time setup: child views, the icon font on the footer and result views,
 * and the quiz result settings map. onSetItemData only fills in content and leaves most of the
 * formatting to QuestionItemHelper and QuestionQuizResultHelper.
 */
package com.evbevan.app.ui.global.items.question.list;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultHelper;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultSetting;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

import java.util.Map;

/**
 * 问题项：倒计时 视图保持器
 */
public class QuestionItemCountdownViewHolder extends BaseItemViewHolder {

    private final TextView mTextAuthor;
    private final TextView mTextQuestionTags;
    private final TextView mTextQuestionTitle;
    private final TextView mTextQuestionExcerpt;
    private final TextView mTextQuestionFooter;
    private final TextView mTextQuizResult;
    /**
     * Loaded once per holder from the item view's context and reused on every bind to turn the
     * user's quiz result into a tag.
     */
    private final Map<String, QuestionQuizResultSetting> mQuizResultSettings;

    public QuestionItemCountdownViewHolder(View itemView,
                                           OnBaseItemListEventListener itemEventListener,
                                           int subType) {
        super(itemView, itemEventListener, subType);
        mTextAuthor = itemView.findViewById(R.id.item_question_countdown_author);
        mTextQuestionTags = itemView.findViewById(R.id.item_question_countdown_tags);
        mTextQuestionTitle = itemView.findViewById(R.id.item_question_countdown_title);
        mTextQuestionExcerpt = itemView.findViewById(R.id.item_question_countdown_excerpt);
        mTextQuestionFooter = itemView.findViewById(R.id.item_question_countdown_footer);
        // The typeface is applied once here rather than on each bind, since a reused holder keeps
        // it.
        mTextQuestionFooter.setTypeface(ApplicationHelper.getIconFont());
        mTextQuizResult = itemView.findViewById(R.id.item_question_countdown_quiz_result);
        mTextQuizResult.setTypeface(ApplicationHelper.getIconFont());
        mQuizResultSettings = QuestionQuizResultHelper.getQuizResultSettings(itemView.getContext());
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        Question question = (Question) baseItem;
        // A null item leaves the row as an earlier bind left it.
        if (question == null) return;
        UserItemHelper.setUserNameWithAvatarXs(mTextAuthor, question.getOwner());
        QuestionItemHelper.setQuestionItemTags(mTextQuestionTags, question);
        QuestionItemHelper.setQuestionItemTitle(mTextQuestionTitle, question, question.getTitle(), true);
        // The countdown is substituted into the string resource first, and the resulting text is
        // then parsed by UiHelper.buildHtml, so the resource's markup is rendered.
        mTextQuestionExcerpt.setText(
            UiHelper.buildHtml(
                itemView
                    .getContext()
                    .getString(R.string.question_item_countdown_excerpt, question.getQuizCountdown())
            )
        );
        QuestionItemHelper.setQuestionItemFooter(mTextQuestionFooter, question);
        // Uses the settings map loaded in the constructor together with the question's own quiz
        // result.
        QuestionQuizResultHelper.setQuizResultTag(mQuizResultSettings, mTextQuizResult, question.getUserQuizResult());
    }

}
