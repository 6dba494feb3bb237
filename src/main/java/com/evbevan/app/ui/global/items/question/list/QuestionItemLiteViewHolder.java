/*
 * Binds a Question to a compact list row: a default-size thumbnail with placeholder, the title
 * with any highlight but never the top tag, a footer with the quiz count and, for quiz types, the
 * success rate, and a single question-type tag. The constructor looks up the four views once.
 * onSetItemData runs on each bind and rebuilds every view from the question.
 */
package com.evbevan.app.ui.global.items.question.list;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * View holder for question item: lite version
 */
public class QuestionItemLiteViewHolder extends BaseItemViewHolder {

    private final ImageView mImageThumb;
    private final TextView mTextTitle;
    private final TextView mTextFooter;
    private final TextView mTextTag;

    /**
     * Constructor
     * @param view item view
     * @param listener item view listener
     * @param subType sub-type(view type) of reusable item
     */
    public QuestionItemLiteViewHolder(View view, OnBaseItemListEventListener listener, int subType) {

        super(view, listener, subType);

        mImageThumb = view.findViewById(R.id.item_question_lite_thumb);
        mTextTitle = view.findViewById(R.id.item_question_lite_title);
        mTextFooter = view.findViewById(R.id.item_question_lite_footer);
        // The footer uses the app's icon font so any icon glyphs in the footer format strings
        // render correctly.
        mTextFooter.setTypeface(ApplicationHelper.getIconFont());
        mTextTag = view.findViewById(R.id.item_question_lite_tag);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Items that are not questions return early and leave the row showing its previous
        // contents.
        if (!(baseItem instanceof Question)) {
            return;
        }
        Context context = itemView.getContext();
        Resources resources = context.getResources();
        // The cast is safe because of the instanceof check above.
        Question question = (Question) baseItem;

        // Question thumb
        QuestionItemHelper.setQuestionItemThumbWithPlaceholder(mImageThumb, question, QuestionItemHelper.QUESTION_THUMB_SIZE_DEFAULT);

        // Set title with highlighted instance if any
        QuestionItemHelper.setQuestionItemTitle(
                mTextTitle,
                question,
                getMarkedText(question, question.getTitle()),
                false
        );

        // Question statistics
        if (question.getQuizType() == 0) {
            // Type 0 has no success rate, so this footer variant shows only the quiz count.
            mTextFooter.setText(resources.getString(
                    R.string.question_item_lite_footer_without_success,
                    UiHelper.formatCount(question.getQuizCount())
            ));
        } else {
            // The ratio is scaled to a percentage number for the format string, e.g. 0.8 becomes
            // 80.0.
            mTextFooter.setText(resources.getString(
                    R.string.question_item_lite_footer,
                    UiHelper.formatCount(question.getQuizCount()),
                    question.getSuccessRatio() * 100)
            );
        }

        // Question tag
        CharSequence questionTags = TextUtils.concat(
                " ",
                // The tag of question type
                QuestionItemHelper.buildQuestionQuizTypeTag(
                        question.getQuizTypeShortTitle(),
                        question.getQuizType().intValue(),
                        0,
                        0)
        );
        // The leading space in the concatenation keeps the type tag off the start of the line.
        mTextTag.setText(questionTags);
    }
}
