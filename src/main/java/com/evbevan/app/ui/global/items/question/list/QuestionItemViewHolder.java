/*
 * Binds a Question into a regular list row. Author, tags, title, excerpt, footer and thumbnail are
 * filled the same way the ranked row fills them, but in place of a rank the row shows a tag for
 * the current user's quiz result. Views and the quiz-result settings map are resolved once per
 * holder in the constructor and reused on every bind.
 */
package com.evbevan.app.ui.global.items.question.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultHelper;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultSetting;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

import java.util.Map;

public class QuestionItemViewHolder extends BaseItemViewHolder {

    /**
     * Loaded from the item view's context when the holder is built and passed to setQuizResultTag
     * on every bind, so the lookup is not repeated for each row.
     */
    private final Map<String, QuestionQuizResultSetting> mQuizResultSettings;

    private final TextView mTextAuthor;
    private final TextView mTextQuestionTags;
    private final TextView mTextQuestionTitle;
    private final TextView mTextQuestionExcerpt;
    private final ImageView mImageQuestionThumb;
    private final TextView mTextQuestionFooter;
    private final TextView mTextQuizResult;

    public QuestionItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {

        super(itemView, itemEventListener, subType);

        mTextAuthor = itemView.findViewById(R.id.item_question_author);
        mTextQuestionTags = itemView.findViewById(R.id.item_question_tags);
        mTextQuestionTitle = itemView.findViewById(R.id.item_question_title);
        mTextQuestionExcerpt = itemView.findViewById(R.id.item_question_excerpt);
        mImageQuestionThumb = itemView.findViewById(R.id.item_question_thumb);
        mTextQuestionFooter = itemView.findViewById(R.id.item_question_footer);
        mTextQuestionFooter.setTypeface(ApplicationHelper.getIconFont());
        mTextQuizResult = itemView.findViewById(R.id.item_question_quiz_result);
        // The footer and the quiz-result view both get the icon font here, once, because binds
        // only set text.
        mTextQuizResult.setTypeface(ApplicationHelper.getIconFont());

        mQuizResultSettings = QuestionQuizResultHelper.getQuizResultSettings(itemView.getContext());
    }

    @Override
    public void onSetItemData(int position, BaseItem itemData) {

        // A null or non-Question item returns early and leaves the row's earlier contents in
        // place, since nothing here clears the views.
        if (!(itemData instanceof Question)) {
            return;
        }

        Question question = (Question) itemData;

        UserItemHelper.setUserNameWithAvatarXs(mTextAuthor, question.getOwner());
        QuestionItemHelper.setQuestionItemTags(mTextQuestionTags, question);
        QuestionItemHelper.setQuestionItemTitle(mTextQuestionTitle, question, question.getTitle(), true);
        mTextQuestionExcerpt.setText(question.getExcerpt());
        QuestionItemHelper.setQuestionItemFooter(mTextQuestionFooter, question);
        QuestionItemHelper.setQuestionItemThumb(mImageQuestionThumb, question);
        QuestionQuizResultHelper.setQuizResultTag(mQuizResultSettings, mTextQuizResult, question.getUserQuizResult());
    }

}
