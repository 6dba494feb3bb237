/*
 * Binds a User item into a list row that shows either a rank number or a follow chip, chosen by
 * the rank bit of the holder's sub type. The avatar, the name with tags, the footer and the follow
 * state all come from UserItemHelper. The footer is given only the footer bits of the sub type.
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
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class UserItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextRank;
    private final ImageView mImageAvatar;
    private final TextView mTextUserName;
    private final TextView mTextFooter;
    private final Chip mChipFollow;

    public UserItemViewHolder(@NonNull View itemView,
                              @NonNull OnBaseItemListEventListener itemEventListener,
                              int subType) {
        super(itemView, itemEventListener, subType);
        mItemEventListener = itemEventListener;
        mTextRank = itemView.findViewById(R.id.item_user_rank);
        mImageAvatar = itemView.findViewById(R.id.item_user_avatar);
        mTextUserName = itemView.findViewById(R.id.item_user_name);
        mTextFooter = itemView.findViewById(R.id.item_user_footer);
        mChipFollow = itemView.findViewById(R.id.item_user_follow);
        mChipFollow.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        if (!(baseItem instanceof User)) {
            return;
        }

        // Follow chip clicks are wired on every bind with the current position, even when rank
        // mode hides the chip.
        addSubViewClickListenersWithoutDebounce(position, baseItem, mChipFollow);

        final User user = (User) baseItem;
        // Handle <Rank> display
        if ((mSubType & UserItemHelper.USER_SUB_TYPE_RANK) > 0)
        {
            // The rank bit is tested with a bitwise AND, so it can be combined with footer flags.
            // Ranks are one-based, so position 0 shows rank 1. Each branch sets both views'
            // visibility, so a recycled row never keeps the other mode's state.
            UiHelper.setRankText(mTextRank, position + 1);
            mTextRank.setVisibility(View.VISIBLE);
            mChipFollow.setVisibility(View.GONE);
        }
        else
        {
            mTextRank.setVisibility(View.GONE);
            mChipFollow.setVisibility(View.VISIBLE);
        }
        UserItemHelper.setUserAvatar(mImageAvatar, user);
        UserItemHelper.setUserNameWithTags(mTextUserName, user, null);
        // Masking drops the rank bit and any other non-footer bits before the value reaches
        // setUserFooter.
        UserItemHelper.setUserFooter(mTextFooter, user, mSubType & UserItemHelper.USER_SUB_TYPE_FOOTER_MASK);
        // Follow state is applied even when the chip is hidden, so it is already current if the
        // chip is shown again.
        UserItemHelper.setUserFollow(mChipFollow, user);
    }
}
