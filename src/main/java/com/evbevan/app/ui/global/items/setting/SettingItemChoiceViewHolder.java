/*
 * Binds a SettingItemChoice to its row. It shows the item's title and the title of the option that
 * currently matches its value. A debounced click hands the adapter, bound position and item to the
 * listener's onSettingItemChoiceShow.
 */
package com.evbevan.app.ui.global.items.setting;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.SettingEntryOption;

public class SettingItemChoiceViewHolder extends SettingItemBaseViewHolder {

    private final TextView mTextTitle;
    private final TextView mTextValue;

    public SettingItemChoiceViewHolder(View itemView, OnSettingItemEventListener entryItemEventListener) {
        super(itemView, entryItemEventListener);
        mTextTitle = itemView.findViewById(R.id.item_setting_choice_title);
        mTextValue = itemView.findViewById(R.id.item_setting_choice_value);
    }

    @Override
    public void onSetItemData(int position, SettingItemBase settingItem) {
        // The cast throws ClassCastException if any other SettingItemBase subtype is bound to this
        // holder.
        SettingItemChoice itemChoice = (SettingItemChoice) settingItem;
        mTextTitle.setText(itemChoice.getTitle());
        SettingEntryOption currentChoice = itemChoice.getCurrentChoice();
        if (currentChoice != null) {
            mTextValue.setText(currentChoice.getTitle());
        } else {
            // Clearing the text when no option matches keeps a recycled row from showing a value
            // left over from an earlier binding.
            mTextValue.setText(null);
        }
        // A new listener replaces the old one on every bind, so each click uses the item and
        // position from the latest binding.
        itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mItemEventListener != null) {
                    // The binding adapter is cast to SettingItemAdapter so the listener can act on
                    // the list that owns this row.
                    mItemEventListener.onSettingItemChoiceShow((SettingItemAdapter) getBindingAdapter(), position, itemChoice);
                }
            }
        });
    }
}
