/*
 * Binds a SubComment into the compact row that CommentItemViewHolder uses inside its nested list:
 * owner avatar and name, an optional reply-to name, HTML content, time and vote state. The
 * constructor finds the views once, and each bind registers click listeners on the vote, reply,
 * avatar and both name views before filling the data. Unlike the full sub comment row it has no
 * "more" icon, so that action cannot be reached from this layout.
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
 * View holder for {@link com.evbevan.app.data.model.SubComment} with lite UI.
 * @see SubCommentItemViewHolder
 * @see com.evbevan.app.data.model.SubComment
 */
public class SubCommentItemLiteViewHolder extends BaseItemViewHolder {

    /**
     * The view IDs below belong to the lite sub comment layout and differ from the full holder's
     * IDs.
     */
    private final ImageView mImageUserAvatar;

    private final TextView mTextUserName;
    /**
     * Hidden when the sub comment answers no particular user.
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
     * Only finds views; all click wiring is left to each bind.
     */
    public SubCommentItemLiteViewHolder(@NonNull View itemView, OnBaseItemListEventListener listEventListener, int subType) {

        super(itemView, listEventListener, subType);

        mImageUserAvatar = itemView.findViewById(R.id.item_sub_comment_lite_user_avatar);

        mTextUserName = itemView.findViewById(R.id.item_sub_comment_lite_user_name);
        mTextReplyToUserName = itemView.findViewById(R.id.item_sub_comment_lite_reply_to_user_name);
        mTextTime = itemView.findViewById(R.id.item_sub_comment_lite_time);
        mTextContent = itemView.findViewById(R.id.item_sub_comment_lite_content);
        mTextVoteUp = itemView.findViewById(R.id.item_sub_comment_lite_vote_up);

        mIconReply = itemView.findViewById(R.id.item_sub_comment_lite_reply);
    }

    /**
     * Sub-view clicks carry this list's position and item, so the receiver finds the sub comment
     * through the inner adapter.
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
            mImageUserAvatar,
            mTextUserName,
            mTextReplyToUserName
        );

        // Safe only because of the instanceof check above.
        SubComment comment = (SubComment) baseItem;

        // Set user avatar and name
        User owner = comment.getOwner();
        UserItemHelper.setUserAvatar(mImageUserAvatar, owner);
        UserItemHelper.setUserName(mTextUserName, owner);

        // A null reply-to user hides the label; GONE also takes away its space in the row.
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

        // 0 gives empty text; any higher count is passed through UiHelper.formatCount.
        long voteUpCount = comment.getVoteUpCount();
        mTextVoteUp.setText(voteUpCount > 0 ? UiHelper.formatCount(voteUpCount) : "");
        mTextVoteUp.setChecked(comment.getUserVotedUp());
    }
}
