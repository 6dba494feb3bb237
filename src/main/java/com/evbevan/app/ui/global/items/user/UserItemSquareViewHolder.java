/*
 * Binds a User item into a square layout with an avatar, a name, footer text and a follow chip,
 * all filled through UserItemHelper. Items that are not a User are ignored, so the views keep
 * whatever they showed before. The footer receives the holder's full sub type.
 */
package com.evbevan.app.ui.global.items.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * Handle user item with square layout
 */
public class UserItemSquareViewHolder extends BaseItemViewHolder {

    private final ImageView mImageAvatar;
    private final TextView mTextUserName;
    private final TextView mTextFooter;
    private final Chip mChipFollow;

    public UserItemSquareViewHolder(@NonNull View itemView,
                                    @NonNull OnBaseItemListEventListener itemEventListener,
                                    int subType) {
        super(itemView, itemEventListener, subType);
        mImageAvatar = itemView.findViewById(R.id.item_user_square_avatar);
        mTextUserName = itemView.findViewById(R.id.item_user_square_name);
        mTextFooter = itemView.findViewById(R.id.item_user_square_footer);
        mChipFollow = itemView.findViewById(R.id.item_user_square_follow);
        // Centers the chip label once at creation; binding never changes the alignment.
        mChipFollow.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        if (!(baseItem instanceof User)) {
            return;
        }

        // Registers the follow chip as a clickable sub view with this bind's position and item,
        // without debounce. This is repeated on every bind, so a recycled holder reports the item
        // it currently shows.
        addSubViewClickListenersWithoutDebounce(position, baseItem, mChipFollow);

        final User user = (User) baseItem;
        UserItemHelper.setUserAvatar(mImageAvatar, user);
        UserItemHelper.setUserName(mTextUserName, user);
        UserItemHelper.setUserFooter(mTextFooter, user, mSubType);
        UserItemHelper.setUserFollow(mChipFollow, user);
    }
}
