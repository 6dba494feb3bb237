/*
 * Shows an answer as a row: the owner's name with a small avatar, the creation time, an excerpt,
 * and a footer with formatted vote-up and comment counts. It also shows a best-answer marker,
 * whose icon font is set once in the constructor. Each bind ends in setThumbs, which hides all
 * three thumbnail views and the "more" label.
 */
package com.evbevan.app.ui.global.items.ask;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

public class AskAnswerItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextUser;
    private final TextView mTextTime;
    private final TextView mTextExcerpt;
    private final TextView mTextFooter;
    /**
     * Marker drawn with the app's icon font, shown only for best answers.
     */
    private final TextView mTextBestAnswer;
    private final ImageView mImageThumbFirst;
    private final ImageView mImageThumbSecond;
    private final ImageView mImageThumbThird;
    private final TextView mTextThumbMore;

    public AskAnswerItemViewHolder(
        final View view,
        final OnBaseItemListEventListener listEventListener,
        final int viewType
    ) {
        super(view, listEventListener, viewType);

        mTextUser = view.findViewById(R.id.item_ask_answer_user);
        mTextTime = view.findViewById(R.id.item_ask_answer_time);
        mTextExcerpt = view.findViewById(R.id.item_ask_answer_excerpt);
        mTextFooter = view.findViewById(R.id.item_ask_answer_footer);
        mTextBestAnswer = view.findViewById(R.id.item_ask_answer_best_answer);

        mImageThumbFirst = view.findViewById(R.id.item_ask_answer_thumb_first);
        mImageThumbSecond = view.findViewById(R.id.item_ask_answer_thumb_second);
        mImageThumbThird = view.findViewById(R.id.item_ask_answer_thumb_third);
        mTextThumbMore = view.findViewById(R.id.item_ask_answer_thumb_more);

        // The typeface is set once here because it persists on the view across binds.
        mTextBestAnswer.setTypeface(ApplicationHelper.getIconFont());
    }

    @Override
    public void onSetItemData(final int position, final BaseItem itemData) {
        // Items that are not AskAnswers leave the row as the previous bind left it.
        if (!(itemData instanceof AskAnswer)) {
            return;
        }

        final AskAnswer answer = (AskAnswer) itemData;
        final Resources resources = itemView.getResources();
        final User owner = answer.getOwner();

        // Name and avatar both go onto this single TextView through the helper; the owner is
        // passed as returned, even when null.
        UserItemHelper.setUserNameWithAvatarXs(mTextUser, owner);

        // The creation time is shown exactly as the model returns it, with no formatting here.
        mTextTime.setText(answer.getCreatedAt());
        mTextExcerpt.setText(answer.getExcerpt());
        // Both counts pass through UiHelper.formatCount before filling the two placeholders of
        // ask_answer_item_footer, votes first.
        mTextFooter.setText(
            resources.getString(
                R.string.ask_answer_item_footer,
                UiHelper.formatCount(answer.getVoteUpCount()),
                UiHelper.formatCount(answer.getCommentCount())
            )
        );

        // GONE removes the marker's space entirely when the answer is not the best one.
        mTextBestAnswer.setVisibility(answer.getIsBestAnswer() ? View.VISIBLE : View.GONE);

        setThumbs(answer);
    }

    /**
     * Sets all three thumbnail views and the overflow label to GONE, so none of them takes space
     * in the row.
     */
    private void setThumbs(final AskAnswer answer) {
        mTextThumbMore.setVisibility(View.GONE);
        mImageThumbThird.setVisibility(View.GONE);
        mImageThumbSecond.setVisibility(View.GONE);
        mImageThumbFirst.setVisibility(View.GONE);
    }
}
