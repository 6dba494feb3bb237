/*
 * Binds a daily question into a list row: cover image, title, issue number, a quiz-count footer
 * and a quiz type tag. The constructor looks up each child view once. onSetItemData chooses the
 * footer wording by quiz type and fills every text view from string resources with the question's
 * values.
 */
package com.evbevan.app.ui.global.items.question.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * 问题项：日常 视图保持器
 */
public class QuestionItemDailyViewHolder extends BaseItemViewHolder {

    private final ImageView mImageCover;
    private final TextView mTextTitle;
    private final TextView mTextFooter;
    private final TextView mTextIssueNumber;
    private final TextView mTextTags;

    public QuestionItemDailyViewHolder(View itemView,
                                       OnBaseItemListEventListener itemEventListener,
                                       int subType) {
        super(itemView, itemEventListener, subType);
        mImageCover = itemView.findViewById(R.id.item_question_daily_cover);
        mTextTitle = itemView.findViewById(R.id.item_question_daily_title);
        mTextFooter = itemView.findViewById(R.id.item_question_daily_footer);
        mTextIssueNumber = itemView.findViewById(R.id.item_question_daily_issue_number);
        mTextTags = itemView.findViewById(R.id.item_question_daily_tags);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Items that are not a Question are ignored, and the earlier content stays in place.
        if (!(baseItem instanceof Question)) return;
        Question question = (Question) baseItem;
        Context context = itemView.getContext();
        String issueNumber = question.getDailyIssueNumber();
        QuestionItemHelper.setQuestionItemThumbWithPlaceholder(mImageCover, question, 1);
        QuestionItemHelper.setQuestionItemTitle(mTextTitle, question, null, true);
        // A null issue number is passed to the resource as an empty string instead.
        mTextIssueNumber.setText(context.getString(R.string.question_item_issue_number, issueNumber == null ? "" : issueNumber));
        // A quiz type above zero selects the footer that also shows a success rate, scaled to a
        // percentage: a ratio of 0.85 becomes 85.0 before formatting. A type of zero or below uses
        // the count-only footer.
        if (question.getQuizType() > 0) {
            mTextFooter.setText(
                context.getString(
                    R.string.question_item_daily_footer,
                    UiHelper.formatCount(question.getQuizCount()),
                    question.getSuccessRatio() * 100
                )
            );
        } else {
            mTextFooter.setText(
                context.getString(
                    R.string.question_item_daily_footer_without_success,
                    UiHelper.formatCount(question.getQuizCount())
                )
            );
        }
        // The tag is prefixed with a single space through TextUtils.concat, which keeps any spans
        // on the tag text returned by buildQuestionQuizTypeTag.
        mTextTags.setText(
            TextUtils.concat(
                " ",
                QuestionItemHelper.buildQuestionQuizTypeTag(question.getQuizTypeShortTitle(), question.getQuizType().intValue(),0,0)
            )
        );
    }

}
