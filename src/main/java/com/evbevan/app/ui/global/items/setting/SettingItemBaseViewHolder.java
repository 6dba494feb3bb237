/*
 * Base holder for setting rows. On each bind it installs an OnDebounceClickListener, then lets the
 * subclass update its views through onSetItemData.
 */
package com.evbevan.app.ui.global.items.setting;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.common.utils.OnDebounceClickListener;

public abstract class SettingItemBaseViewHolder extends RecyclerView.ViewHolder {
    protected final OnSettingItemEventListener mItemEventListener;

    SettingItemBaseViewHolder(@NonNull View itemView, @NonNull OnSettingItemEventListener settingItemEventListener) {
        super(itemView);
        mItemEventListener = settingItemEventListener;
    }

    public void setItemData(int position, @NonNull SettingItemBase settingItem) {
        // Set click listener
        itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mItemEventListener != null) {
                    mItemEventListener.onSettingItemClick((SettingItemAdapter) getBindingAdapter(), position, settingItem);
                }
            }
        });

        // Update view
        onSetItemData(position, settingItem);
    }

    public abstract void onSetItemData(int position, @NonNull SettingItemBase settingItem);
}
