/*
 * Binds an outgoing chat message with an optional time header, avatar, content and send-status
 * icon. The status icon and the avatar both go to the listener as child-view clicks, and the
 * listener tells them apart by view id. The status icon is visible only for ChatItemHelper's
 * failed code.
 */
package com.evbevan.app.ui.global.items.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Message;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

public class ChatMessageItemSenderViewHolder extends BaseItemViewHolder {

    private final TextView mTextTime;

    private final ImageView mImageAvatar;

    private final TextView mTextMessage;

    private final ImageView mImageStatus;

    public ChatMessageItemSenderViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mTextTime = itemView.findViewById(R.id.item_chat_message_sender_time);
        mImageAvatar = itemView.findViewById(R.id.item_chat_message_sender_avatar);
        mTextMessage = itemView.findViewById(R.id.item_chat_message_sender_message);
        // The send-status icon, which is also clickable through the child-view routing.
        mImageStatus = itemView.findViewById(R.id.item_chat_message_sender_status);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        if (!(item instanceof Message)) {
            // 不是聊天消息明细信息
            return;
        }

        Message thisMessage = (Message) item;
        User sender = thisMessage.getSender();

        // Both views go through the debounced routing with this bind's position and item.
        addSubViewClickListeners(position, item, mImageStatus, mImageAvatar);

        // Only a message that starts a new group shows its time. Otherwise the header is GONE and
        // leaves no gap.
        if (thisMessage.getNewGroup()) {
            mTextTime.setText(thisMessage.getCreatedAt());
            mTextTime.setVisibility(View.VISIBLE);
        } else {
            mTextTime.setVisibility(View.GONE);
        }
        UserItemHelper.setUserAvatar(mImageAvatar, sender);
        mTextMessage.setText(thisMessage.getContent());

        // For example, status 2 shows the icon, while 1, 0 or any other value hides it.
        Long status = thisMessage.getStatus();
        if (status != null) {
            switch (status.intValue()) {
                case ChatItemHelper.CHAT_MESSAGE_STATUS_FAILED:
                    // 消息发送失败
                    mImageStatus.setVisibility(View.VISIBLE);
                    break;
                case ChatItemHelper.CHAT_MESSAGE_STATUS_SENDING:
                // The sending code falls through to default, so it is handled like any unknown
                // status.
                default:
                    // 消息发送中或已发送, 隐藏状态图标
                    mImageStatus.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            // A message with no status is treated like a sending or sent one.
            mImageStatus.setVisibility(View.INVISIBLE);
        }
    }
}
