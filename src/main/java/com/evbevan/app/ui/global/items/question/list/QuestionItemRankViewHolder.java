/*
 * Binds a Question into a ranked list row: author with a small avatar, tags, title, excerpt,
 * footer, thumbnail, and a rank badge taken from the adapter position. Views are looked up once in
 * the constructor and filled on each onSetItemData call, mostly through QuestionItemHelper.
 */
package com.evbevan.app.ui.global.items.question.list;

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
import com.evbevan.app.ui.global.items.user.UserItemHelper;

public class QuestionItemRankViewHolder extends BaseItemViewHolder {

    private final TextView mTextAuthor;
    private final TextView mTextQuestionTags;
    private final TextView mTextQuestionTitle;
    private final TextView mTextQuestionExcerpt;
    private final ImageView mImageQuestionThumb;
    private final TextView mTextQuestionFooter;
    private final TextView mTextRank;

    public QuestionItemRankViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {

        super(itemView, itemEventListener, subType);

        mTextAuthor = itemView.findViewById(R.id.item_question_rank_author);
        mTextQuestionTags = itemView.findViewById(R.id.item_question_rank_tags);
        mTextQuestionTitle = itemView.findViewById(R.id.item_question_rank_title);
        mTextQuestionExcerpt = itemView.findViewById(R.id.item_question_rank_excerpt);
        mImageQuestionThumb = itemView.findViewById(R.id.item_question_rank_thumb);
        mTextQuestionFooter = itemView.findViewById(R.id.item_question_rank_footer);
        // The typeface is set once here because each bind only changes the footer's text, not its
        // font.
        mTextQuestionFooter.setTypeface(ApplicationHelper.getIconFont());
        mTextRank = itemView.findViewById(R.id.item_question_rank_rank);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {

        // The cast runs before the null check. A null item passes the cast and returns, while a
        // non-Question item throws ClassCastException.
        Question question = (Question) baseItem;

        if (question == null) {
            return;
        }

        UserItemHelper.setUserNameWithAvatarXs(mTextAuthor, question.getOwner());
        QuestionItemHelper.setQuestionItemTags(mTextQuestionTags, question);
        mTextQuestionExcerpt.setText(question.getExcerpt());
        QuestionItemHelper.setQuestionItemTitle(mTextQuestionTitle, question, question.getTitle(), true);
        mTextQuestionExcerpt.setText(question.getExcerpt());
        QuestionItemHelper.setQuestionItemFooter(mTextQuestionFooter, question);
        QuestionItemHelper.setQuestionItemThumb(mImageQuestionThumb, question);
        // Positions are zero-based, so the first row (position 0) shows rank 1.
        UiHelper.setRankBadge(mTextRank, position + 1);
    }
}
