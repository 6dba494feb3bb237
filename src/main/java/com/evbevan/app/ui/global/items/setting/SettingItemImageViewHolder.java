/*
 * Binds SettingItemImage rows. Each row shows a title with a leading icon and an image at the end
 * of the note view, chosen from the item's code.
 */
package com.evbevan.app.ui.global.items.setting;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;

public class SettingItemImageViewHolder extends SettingItemBaseViewHolder {

    private final TextView mTextTitle;
    private final TextView mTextNote;

    SettingItemImageViewHolder(View itemView, OnSettingItemEventListener entryItemEventListener) {
        super(itemView, entryItemEventListener);
        mTextTitle = itemView.findViewById(R.id.item_entry_image_title);
        mTextNote = itemView.findViewById(R.id.item_entry_image_note);
    }

    @Override
    public void onSetItemData(int position, SettingItemBase settingItem) {
        SettingItemImage imageItem = (SettingItemImage) settingItem;
        final Resources resources = itemView.getResources();
        mTextTitle.setText(imageItem.getTitle());
        mTextTitle.setCompoundDrawablesWithIntrinsicBounds(imageItem.getIcon(), null, null, null);
        // A positive code is treated as a drawable resource id and set directly as the note's end
        // drawable.
        if (imageItem.getCode() > 0) {
            mTextNote.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(itemView.getContext(),
                            imageItem.getCode()),
                    null
            );
        } else if (imageItem.getCode() == resources.getInteger(R.integer.entry_item_type_image_avatar)) {
            // The avatar is loaded as a circle sized avatar_size by avatar_size pixels.
            int avatarSize = resources
                    .getDimensionPixelSize(R.dimen.avatar_size);
            ImageLoader
                    .loadCircularTextViewRight(imageItem.getUrl(), mTextNote, avatarSize, avatarSize);
        } else if (imageItem.getCode() == resources.getInteger(R.integer.entry_item_type_image_image)) {
            // Any code that matches no branch leaves the note's drawables as they were.
            ImageLoader.loadTextViewImageRight(imageItem.getUrl(), mTextNote);
        }
    }
}
