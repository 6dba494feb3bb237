/*
 * Base holder that, on each bind, wires a click on the whole row to the listener and then lets the
 * subclass fill its views.
 */
package com.evbevan.app.ui.global.items.form;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.common.utils.OnDebounceClickListener;

public abstract class FormItemBaseViewHolder extends RecyclerView.ViewHolder {
    private final OnFormItemEventListener mItemEventListener;

    public FormItemBaseViewHolder(View itemView, OnFormItemEventListener itemEventListener) {
        super(itemView);

        mItemEventListener = itemEventListener;
    }

    public void setItemData(int position, FormItemBase<?> formItem) {

        // Replaced on every bind; it keeps the position and row from that bind, not from the time
        // of the click.
        itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // Skipped when there is no listener or the holder is not bound to a
                // FormItemAdapter.
                if ((mItemEventListener != null) && (getBindingAdapter() instanceof FormItemAdapter)) {
                    mItemEventListener.onFormItemClick((FormItemAdapter) getBindingAdapter(), position, formItem);
                }
            }
        });

        onSetItemData(position, formItem);
    }

    public abstract void onSetItemData(int position, FormItemBase<?> formItem);
}
