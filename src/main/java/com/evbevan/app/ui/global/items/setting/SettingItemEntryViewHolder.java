/*
 * Binds SettingItemEntry rows. Each row shows a title with a leading icon and a note with an
 * optional trailing "more" indicator. A badge is attached to the note view once, in the
 * constructor. Each bind reuses that badge and picks its state from the sign of the item's badge
 * count.
 */
package com.evbevan.app.ui.global.items.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.badge.BadgeDrawable;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;

public class SettingItemEntryViewHolder extends SettingItemBaseViewHolder {

    private final TextView mTextTitle;
    private final TextView mTextNote;
    /**
     * Created once per holder and reused across bindings. Every bind must therefore set the
     * badge's visibility and alpha explicitly.
     */
    private final BadgeDrawable mBadgeDrawable;

    SettingItemEntryViewHolder(View itemView, OnSettingItemEventListener settingItemEventListener) {
        super(itemView, settingItemEventListener);
        mTextTitle = itemView.findViewById(R.id.item_setting_entry_title);
        mTextNote = itemView.findViewById(R.id.item_setting_entry_note);
        FrameLayout noteWrapper = itemView.findViewById(R.id.item_setting_entry_note_wrapper);

        Resources resources = itemView.getResources();
        // Both offsets are read as pixel sizes from dimension resources and are used to place the
        // badge relative to the note.
        int badgeOffsetHorizontal = resources.getDimensionPixelSize(R.dimen.setting_item_badge_offset_horizontal);
        int badgeOffsetVertical = resources.getDimensionPixelSize(R.dimen.setting_item_badge_offset_vertical);
        mBadgeDrawable = UiHelper.createBadgeDrawable(
                mTextNote,
                noteWrapper,
                badgeOffsetHorizontal,
                badgeOffsetVertical
        );
    }

    @Override
    public void onSetItemData(int position, SettingItemBase settingItem) {
        SettingItemEntry entryItem = (SettingItemEntry) settingItem;
        mTextTitle.setText(entryItem.getTitle());
        // Passing null for the other sides also clears any drawables a previous binding left
        // there.
        mTextTitle.setCompoundDrawablesWithIntrinsicBounds(entryItem.getIcon(), null, null, null);
        mTextNote.setText(entryItem.getNote());
        Context context = itemView.getContext();
        // When the indicator is off, a null end drawable removes the arrow a recycled row may
        // still carry.
        mTextNote.setCompoundDrawablesWithIntrinsicBounds(null, null, entryItem.showIndicator() ? ContextCompat.getDrawable(context,
                R.drawable.ic_setting_item_more) : null, null);

        // The count's sign selects the badge state. For example, 3 shows "3", 0 hides the badge,
        // and -1 shows it with no number.
        int badgeCount = entryItem.getBadgeCount();
        if (badgeCount > 0) {
            // Show the badge with a number value
            mBadgeDrawable.setNumber(badgeCount);
            mBadgeDrawable.setVisible(true);
            // Alpha is restored to 255 because the zero-count branch sets it to 0 on this same
            // reused drawable.
            mBadgeDrawable.setAlpha(255);
        } else if (badgeCount == 0) {
            // Hide the badge
            mBadgeDrawable.setVisible(false);
            mBadgeDrawable.setAlpha(0);
        } else {
            // Show the badge (placeholder)
            mBadgeDrawable.clearNumber();
            // The number is cleared first so a count from an earlier binding isn't shown on the
            // placeholder.
            mBadgeDrawable.setVisible(true);
            mBadgeDrawable.setAlpha(255);
        }
    }
}
