/*
 * Binds a SubComment into the full row, which has a "more" icon that the lite row lacks. Besides
 * the content it shows the owner avatar and name, an optional reply-to name, the time and the vote
 * state. The constructor finds the views once, and each bind first registers click listeners on
 * the vote, reply, more, name and avatar views with the current position, then rewrites every
 * shown value. This way a recycled row cannot keep the data or the position of a different sub
 * comment.
 */
package com.evbevan.app.ui.global.items.comment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.texthtml.TextHtmlHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

/**
 * View holder for {@link com.evbevan.app.data.model.SubComment}.
 * @see SubCommentItemLiteViewHolder
 * @see com.evbevan.app.data.model.SubComment
 */
public class SubCommentItemViewHolder extends BaseItemViewHolder {

    /**
     * The view IDs below belong to the full sub comment layout and differ from the lite holder's
     * IDs.
     */
    private final ImageView mImageUserAvatar;

    private final TextView mTextUserName;
    /**
     * Shown only when the sub comment replies to a particular user.
     */
    private final TextView mTextReplyToUserName;
    private final TextView mTextTime;
    private final TextView mTextContent;
    /**
     * Checked when the current user voted up; the text holds the count.
     */
    private final CheckedTextView mTextVoteUp;

    private final ImageView mIconReply;
    /**
     * Extra action icon kept only in this full layout; what it does is left to the listener.
     */
    private final ImageView mIconMore;
    
    /**
     * Only finds views; all click wiring is left to each bind.
     */
    public SubCommentItemViewHolder(@NonNull View itemView, OnBaseItemListEventListener listEventListener, int subType) {

        super(itemView, listEventListener, subType);

        mImageUserAvatar = itemView.findViewById(R.id.item_sub_comment_user_avatar);

        mTextUserName = itemView.findViewById(R.id.item_sub_comment_user_name);
        mTextReplyToUserName = itemView.findViewById(R.id.item_sub_comment_reply_to_user_name);
        mTextTime = itemView.findViewById(R.id.item_sub_comment_time);
        mTextContent = itemView.findViewById(R.id.item_sub_comment_content);
        mTextVoteUp = itemView.findViewById(R.id.item_sub_comment_vote_up);

        mIconReply = itemView.findViewById(R.id.item_sub_comment_reply);
        mIconMore = itemView.findViewById(R.id.item_sub_comment_more);
    }

    /**
     * Items that are not SubComment leave the row untouched, including its old listeners and data.
     */
    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {

        // Return if item class is not match
        if (!(baseItem instanceof SubComment)) return;

        // Add click handlers
        addSubViewClickListeners(
            position,
            baseItem,
            mTextVoteUp,
            mIconReply,
            mIconMore,
            mTextUserName,
            mTextReplyToUserName,
            mImageUserAvatar
        );

        // Safe only because of the instanceof check above.
        SubComment comment = (SubComment) baseItem;

        // Set user avatar and name
        User owner = comment.getOwner();
        UserItemHelper.setUserAvatar(mImageUserAvatar, owner);
        UserItemHelper.setUserName(mTextUserName, owner);

        // A null reply-to user hides the label with GONE, so it takes no space in the row.
        User replyToUser = comment.getReplyToUser();
        if (replyToUser != null) {
            mTextReplyToUserName.setText(replyToUser.getName());
            mTextReplyToUserName.setVisibility(View.VISIBLE);
        } else {
            mTextReplyToUserName.setVisibility(View.GONE);
        }

        // Set data
        TextHtmlHelper.showTextHtml(mTextContent, comment.getContent());
        // The time is shown as the model returns it.
        mTextTime.setText(comment.getCreatedAt());

        // 0 gives empty text, so only the icon shows; 7 shows UiHelper.formatCount(7).
        long voteUpCount = comment.getVoteUpCount();
        mTextVoteUp.setText(voteUpCount > 0 ? UiHelper.formatCount(voteUpCount) : "");
        mTextVoteUp.setChecked(comment.getUserVotedUp());
    }
}
