/*
 * Fills a quiz record row with the record's user avatar and name, its createdAt value and a result
 * text. The map of result settings is read once per holder in the constructor and reused on every
 * bind. There QuestionQuizResultHelper.buildQuizResult combines it with the record's result,
 * result title, countdown flag and seconds. Items that are not QuestionQuizRecord instances are
 * skipped.
 */
package com.evbevan.app.ui.global.items.question.quiz.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.QuestionQuizRecord;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultHelper;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultSetting;
import com.squareup.picasso.Picasso;

import java.util.Map;

public class QuestionQuizRecordItemViewHolder extends BaseItemViewHolder {
    private final ImageView mImageUserAvatar;
    private final TextView mTextUserName;
    private final TextView mTextTime;
    private final TextView mTextResult;

    private final Map<String, QuestionQuizResultSetting> mQuizResultSettings;

    public QuestionQuizRecordItemViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mImageUserAvatar = itemView.findViewById(R.id.item_question_quiz_record_user_avatar);
        mTextUserName = itemView.findViewById(R.id.item_question_quiz_record_user_name);
        mTextTime = itemView.findViewById(R.id.item_question_quiz_record_time);
        mTextResult = itemView.findViewById(R.id.item_question_quiz_record_result);

        // Read here rather than in onSetItemData because the same holder is rebound for many
        // records.
        mQuizResultSettings = QuestionQuizResultHelper.getQuizResultSettings(itemView.getContext());
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        if (!(baseItem instanceof QuestionQuizRecord)) {
            return;
        }
        QuestionQuizRecord record = (QuestionQuizRecord) baseItem;
        User user = record.getUser();
        // With no user, the avatar and name views are cleared.
        if (user != null) {
            ImageLoader.loadCircularImage(user.getAvatarMid(), mImageUserAvatar);
            mTextUserName.setText(user.getName());
        } else {
            // Holders are recycled, so a Picasso request started for an earlier record could still
            // finish into this view. Cancelling it before clearing keeps a record without a user
            // from showing another user's avatar.
            Picasso.get().cancelRequest(mImageUserAvatar);
            mImageUserAvatar.setImageDrawable(null);
            mTextUserName.setText(null);
        }
        // createdAt is shown exactly as the record holds it, with no formatting here.
        mTextTime.setText(record.getCreatedAt());
        mTextResult.setText(
            QuestionQuizResultHelper.buildQuizResult(
                mQuizResultSettings,
                record.getResult(), record.getResultTitle(),
                record.getIsCountdown(), record.getSeconds()
            )
        );
    }
}
