/*
 * Binds an incoming chat message with an optional time header, the sender's avatar and the
 * content. An avatar tap is routed as a child-view click. The default onListItemSubViewClick has
 * no Message branch, so the tap does nothing unless the listener overrides it.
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

public class ChatMessageItemRecipientViewHolder extends BaseItemViewHolder {

    private final TextView mTextTime;

    private final ImageView mImageAvatar;

    private final TextView mTextMessage;

    public ChatMessageItemRecipientViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mTextTime = itemView.findViewById(R.id.item_chat_message_recipient_time);
        mImageAvatar = itemView.findViewById(R.id.item_chat_message_recipient_avatar);
        mTextMessage = itemView.findViewById(R.id.item_chat_message_recipient_message);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        if (!(item instanceof Message)) {
            // 不是聊天消息明细信息
            return;
        }

        // The avatar is wired before the cast and receives the bound position and item.
        addSubViewClickListeners(position, item, mImageAvatar);

        Message thisMessage = (Message) item;
        User sender = thisMessage.getSender();

        // The time header appears only on a message that starts a new group. Otherwise it is GONE
        // and takes no space.
        if (thisMessage.getNewGroup()) {
            mTextTime.setText(thisMessage.getCreatedAt());
            mTextTime.setVisibility(View.VISIBLE);
        } else {
            mTextTime.setVisibility(View.GONE);
        }
        // The avatar is drawn from the message's sender through UserItemHelper.
        UserItemHelper.setUserAvatar(mImageAvatar, sender);
        mTextMessage.setText(thisMessage.getContent());
    }
}
