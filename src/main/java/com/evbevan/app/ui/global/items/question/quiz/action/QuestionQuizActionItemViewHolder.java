/*
 * Binds one quiz action into a carousel item: the user's avatar and name, the creation time, the
 * question title and the colored result title. The avatar and name views are registered with the
 * base class as sub-view click targets, along with the current position and item. The result
 * settings map is built once per holder in the constructor, so each bind only looks up the result.
 */
package com.evbevan.app.ui.global.items.question.quiz.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.question.list.QuestionItemHelper;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultHelper;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultSetting;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

import java.util.Map;

public class QuestionQuizActionItemViewHolder extends BaseItemViewHolder
{
    private final ImageView mImageUserAvatar;
    private final TextView mTextUserName;
    private final TextView mTextTime;
    private final TextView mTextQuestionTitle;
    private final TextView mTextResult;

    private final Map<String, QuestionQuizResultSetting> mQuizResultSettings;

    public QuestionQuizActionItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType)
    {
        super(itemView, listEventListener, subType);
        mImageUserAvatar = itemView.findViewById(R.id.item_question_quiz_action_user_avatar);
        mTextUserName = itemView.findViewById(R.id.item_question_quiz_action_user_name);
        mTextTime = itemView.findViewById(R.id.item_question_quiz_action_time);
        mTextQuestionTitle = itemView.findViewById(R.id.item_question_quiz_action_question_title);
        mTextResult = itemView.findViewById(R.id.item_question_quiz_action_result);

        mQuizResultSettings = QuestionQuizResultHelper.getQuizResultSettings(itemView.getContext());
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem)
    {
        // An unchecked cast: the item must be a QuestionQuizAction, or binding throws
        // ClassCastException.
        QuestionQuizAction action = (QuestionQuizAction) baseItem;

        // Registered again on every bind with the current position and item, so a click on a
        // recycled row reports the action it shows now, not an earlier one.
        addSubViewClickListeners(position, baseItem,
                mImageUserAvatar,
                mTextUserName);

        User user = action.getUser();
        UserItemHelper.setUserAvatar(mImageUserAvatar, user);
        UserItemHelper.setUserName(mTextUserName, user);

        mTextTime.setText(action.getCreatedAt());

        Question question = action.getQuestion();
        QuestionItemHelper.setQuestionItemTitle(mTextQuestionTitle, question, null, false);

        // No time suffix. The text is null, clearing the view, when the result title is null or
        // the result key has no setting.
        mTextResult.setText(QuestionQuizResultHelper.buildQuizResult(
                mQuizResultSettings,
                action.getResult(),
                action.getResultTitle(),
                false,
                0L));
    }
}
