/*
 * View holder that binds a QuestionDetailHeaderItem to the header views. The constructor finds the
 * views and gives the rate control the icon font. Each bind registers click listeners on the rate
 * and author views, then copies the item's prebuilt text, score and visibility flags onto the
 * views, so the holder computes nothing itself.
 */
package com.evbevan.app.ui.pages.question.detail.items.header;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

public class QuestionDetailHeaderItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTags;

    private final TextView mTextTitle;
    private final TextView mTextAuthor;
    private final TextView mTextInfo;

    private final RatingBar mRatingBar;
    private final TextView mTextScore;
    private final CheckedTextView mTextRate;

    public QuestionDetailHeaderItemViewHolder(View itemView, OnBaseItemListEventListener listener, int viewType) {
        super(itemView, listener, viewType);

        mTextAuthor = itemView.findViewById(R.id.item_question_detail_header_author);
        mTextTags = itemView.findViewById(R.id.item_question_detail_header_tags);
        mTextTitle = itemView.findViewById(R.id.item_question_detail_header_title);
        mTextInfo = itemView.findViewById(R.id.item_question_detail_header_info);

        mTextScore = itemView.findViewById(R.id.item_question_detail_header_score);
        mRatingBar = itemView.findViewById(R.id.item_question_detail_header_ratingbar);
        mTextRate = itemView.findViewById(R.id.item_question_detail_header_rate);

        // Set IconFont typeface
        mTextRate.setTypeface(ApplicationHelper.getIconFont());
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        if (!(item instanceof QuestionDetailHeaderItem)) {
            return;
        }

        // Listeners are set on every bind so clicks report the current position and item, not
        // those of an earlier bind.
        addSubViewClickListeners(position, item, mTextRate, mTextAuthor);

        QuestionDetailHeaderItem headerItem = (QuestionDetailHeaderItem) item;

        UserItemHelper.setUserNameWithAvatarXs(mTextAuthor, headerItem.getAuthor());
        // SPANNABLE keeps the spans that the tag CharSequence may carry.
        mTextTags.setText(headerItem.getTags(), TextView.BufferType.SPANNABLE);
        mTextTitle.setText(headerItem.getTitle());
        mTextInfo.setText(headerItem.getInfo());

        mTextScore.setText(headerItem.getScoreText());
        // INVISIBLE rather than GONE keeps the bar's space in the layout when the score is zero or
        // below.
        mRatingBar.setVisibility(headerItem.getRatingBarVisibility() ? View.VISIBLE : View.INVISIBLE);
        // The rating is still set while the bar is hidden, so it is correct if a later bind shows
        // it.
        mRatingBar.setRating((float) headerItem.getScore());

        // Checked state and text both come from the same rated flag, set together in updateRating.
        mTextRate.setChecked(headerItem.isRated());
        mTextRate.setText(headerItem.getRateText());
        // Hidden unless the user has at least one quiz result for this question; INVISIBLE keeps
        // the layout from shifting.
        mTextRate.setVisibility(headerItem.getRateVisibility() ? View.VISIBLE : View.INVISIBLE);
    }

}
