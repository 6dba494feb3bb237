/*
 * Binds a chat-list row with the partner's avatar, name, update time, last message and an unread
 * badge. The badge is created once in the constructor, anchored to the footer text inside its
 * wrapper, and each bind only updates its number and visibility. Row taps reach onListItemClick
 * through the base class, where the chat branch clears unread counts.
 */
package com.evbevan.app.ui.global.items.chat;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.badge.BadgeDrawable;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Chat;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class ChatItemViewHolder extends BaseItemViewHolder {

    private final ImageView mImageAvatar;

    private final TextView mTextUserName;

    private final TextView mTextUpdateTime;

    private final TextView mTextFooter;

    private final BadgeDrawable mBadge;

    public ChatItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mImageAvatar = itemView.findViewById(R.id.item_chat_avatar);
        mTextUserName = itemView.findViewById(R.id.item_chat_user_name);
        mTextUpdateTime = itemView.findViewById(R.id.item_chat_update_time);

        FrameLayout footerWrapper = itemView.findViewById(R.id.item_chat_footer_wrapper);
        mTextFooter = itemView.findViewById(R.id.item_chat_footer);

        // The badge sits at a vertical offset taken from a dimension resource, with no horizontal
        // offset.
        Resources resources = itemView.getResources();
        int badgeOffsetVertical = resources.getDimensionPixelSize(R.dimen.chat_item_badge_offset_vertical);
        mBadge = UiHelper.createBadgeDrawable(mTextFooter, footerWrapper, 0, badgeOffsetVertical);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // Any item that is not a Chat returns without touching the views.
        if (!(item instanceof Chat)) {
            // 不是聊天信息
            return;
        }

        Chat thisChat = (Chat) item;
        // The chat must carry a non-null partner user, because its fields are read below without a
        // check.
        User user = thisChat.getChatWithUser();

        ImageLoader.loadCircularImage(user.getAvatarMid(), mImageAvatar);
        // A null count is treated as 0.
        long unreadCount = UiHelper.getLongValue(thisChat.getUnreadCount(), 0L);
        // Both visibility and alpha are set on every bind because holders are reused. For example,
        // 5 unread shows "5" fully opaque at alpha 255, while 0 hides the badge and sets alpha 0.
        if (unreadCount > 0) {
            mBadge.setNumber((int) unreadCount);
            mBadge.setVisible(true);
            mBadge.setAlpha(255);
        } else {
            mBadge.setVisible(false);
            mBadge.setAlpha(0);
        }
        mTextUserName.setText(user.getName());
        mTextUpdateTime.setText(thisChat.getUpdatedAt());
        mTextFooter.setText(thisChat.getLastMessage());
    }
}
