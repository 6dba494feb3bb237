package com.evbevan.app.ui.global.items.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * View holder for {@link CommentReplyPlaceholderItem}.
 * @see CommentReplyPlaceholderItem
 */
public class CommentReplyPlaceholderItemViewHolder extends BaseItemViewHolder {

    /**
     * User avatar.
     */
    private final ImageView mImageAvatar;

    /**
     * Reply input placeholder.
     */
    private final TextView mTextInput;

    /**
     * Constructor for creating view holder.
     * @param itemView A view representation for {@link CommentReplyPlaceholderItem}.
     * @param listEventListener An event listener for notifying click event in the list.
     * @param subType Sub type of the view holder.
     * @see BaseItemViewHolder#BaseItemViewHolder(View, OnBaseItemListEventListener, int)
     */
    public CommentReplyPlaceholderItemViewHolder(@NonNull View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        // The avatar and input views are looked up once here and reused on every bind.
        super(itemView, listEventListener, subType);

        // Find views in itemView
        mImageAvatar = itemView.findViewById(R.id.item_comment_reply_placeholder_avatar);
        mTextInput = itemView.findViewById(R.id.item_comment_reply_placeholder_input);
    }

    /**
     * If the item has no user, no avatar is loaded, so a reused holder keeps whatever image it
     * showed before.
     */
    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        // Return if item class is not match
        if (!(baseItem instanceof CommentReplyPlaceholderItem)) return;

        // The hint is set with setHint, not setText, so it shows only while the input view holds
        // no text.
        CommentReplyPlaceholderItem item = (CommentReplyPlaceholderItem) baseItem;

        User user = item.getUser();

        // Load user avatar
        if (user != null) {
            // Loads the user's mid-size avatar and shows it as a circular image.
            ImageLoader.loadCircularImage(user.getAvatarMid(), mImageAvatar);
        }

        // Set input hint
        mTextInput.setHint(item.getHint());
    }
}
