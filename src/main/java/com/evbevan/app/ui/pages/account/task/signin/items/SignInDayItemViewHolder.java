/*
 * Binds a SignInDayItem into one grid cell. It shows the day number and reward text, and drives
 * the activated state of the container, icon, title and reward from the item's checked flag.
 */
package com.evbevan.app.ui.pages.account.task.signin.items;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class SignInDayItemViewHolder extends BaseItemViewHolder {

    private final FrameLayout mContainer;
    private final TextView mTextTitle;
    private final ImageView mImageIcon;
    private final TextView mTextReward;

    public SignInDayItemViewHolder(View view, OnBaseItemListEventListener listener, int eventMask) {
        super(view, listener, eventMask);
        mContainer = view.findViewById(R.id.item_sign_in_day_container);
        mTextTitle = view.findViewById(R.id.item_sign_in_day_title);
        mImageIcon = view.findViewById(R.id.item_sign_in_day_icon);
        mTextReward = view.findViewById(R.id.item_sign_in_day_reward);
    }

    @Override
    public void onSetItemData(final int position, BaseItem data) {

        // Any other item type is ignored, and the cell keeps its previous content.
        if (data instanceof SignInDayItem == false) {
            return;
        }

        SignInDayItem item = (SignInDayItem) data;
        Resources resources = itemView.getResources();

        // All four views share the checked flag as their activated state, so any activated-state
        // styling in their drawables or colors switches together for signed-in days.
        mContainer.setActivated(item.isChecked());
        mImageIcon.setActivated(item.isChecked());

        // The day number comes from the adapter position, not from the item, so the cell at
        // position 0 formats the title with 1 and the seventh cell with 7.
        mTextTitle.setText(resources.getString(R.string.sign_in_day_item_title, position+1));
        mTextTitle.setActivated(item.isChecked());

        // The reward string is formatted with the item's int reward.
        mTextReward.setText(resources.getString(R.string.sign_in_day_item_reward, item.getReward()));
        mTextReward.setActivated(item.isChecked());
    }
}
