/*
 * Binds one answer to a question into a list row: author avatar and name, HTML answer body,
 * creation time, and vote-up count and state. The constructor looks up every child view once.
 * onSetItemData fills them each time the row is bound to an item, and hands the vote and more
 * views to the base class for click handling.
 */
package com.evbevan.app.ui.global.items.question.answer;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.texthtml.TextHtmlHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

/**
 * 问题回答视图保持器
 */
public class QuestionAnswerItemViewHolder extends BaseItemViewHolder {

    private final ImageView mImageUserAvatar;
    private final TextView mTextUserName;
    private final TextView mTextTime;
    private final TextView mTextContent;
    private final CheckedTextView mTextVoteUp;
    private final ImageView mIconMore;

    public QuestionAnswerItemViewHolder(View itemView,
                                        OnBaseItemListEventListener listEventListener,
                                        int subType) {
        super(itemView, listEventListener, subType);
        mImageUserAvatar = itemView.findViewById(R.id.item_question_answer_user_avatar);
        mTextUserName = itemView.findViewById(R.id.item_question_answer_user_name);
        mTextTime = itemView.findViewById(R.id.item_question_answer_time);
        mTextContent = itemView.findViewById(R.id.item_question_answer_content);
        mTextVoteUp = itemView.findViewById(R.id.item_question_answer_vote_up);
        mIconMore = itemView.findViewById(R.id.item_question_answer_more);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Any item that is not a QuestionAnswer leaves the row as an earlier bind left it.
        if (!(baseItem instanceof QuestionAnswer)) return;
        // Passes the current position and item to the base class together with the vote and more
        // views. This runs on every bind because holders are reused for different items.
        addSubViewClickListeners(position, baseItem, mTextVoteUp, mIconMore);
        QuestionAnswer questionAnswer = (QuestionAnswer) baseItem;
        User user = questionAnswer.getUser();
        UserItemHelper.setUserAvatar(mImageUserAvatar, user);
        UserItemHelper.setUserName(mTextUserName, user);
        TextHtmlHelper.showTextHtml(mTextContent, questionAnswer.getAnswer());
        mTextTime.setText(questionAnswer.getCreatedAt());
        long voteUpCount = questionAnswer.getVoteUpCount();
        // A count of zero or less shows as blank rather than a number; for example 0 gives "",
        // while a positive count goes through UiHelper.formatCount.
        mTextVoteUp.setText(voteUpCount > 0 ? UiHelper.formatCount(voteUpCount) : "");
        // Set on every bind so a reused row does not keep another answer's voted state.
        mTextVoteUp.setChecked(questionAnswer.getUserVoted());
    }

}
