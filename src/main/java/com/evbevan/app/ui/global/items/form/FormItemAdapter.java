/*
 * Adapts a list of form rows for a RecyclerView, choosing a string or image row layout per item
 * and passing one click listener to every holder it creates. Items are held in the adapter's own
 * list, filled at construction or by updateItems. The single-row update methods change a row
 * object in place and refresh only that position.
 */
package com.evbevan.app.ui.global.items.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;

import java.util.ArrayList;
import java.util.List;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemBaseViewHolder> {
    private static final int FORM_ITEM_TYPE_STRING   = 0x00;
    private static final int FORM_ITEM_TYPE_IMAGE    = 0x01;
    private static final int FORM_ITEM_TYPE_SELECT   = 0x02;
    private static final int FORM_ITEM_TYPE_DATETIME = 0x03;
    private static final int FORM_ITEM_TYPE_SWITCH   = 0x04;

    /**
     * Holds the same row objects as the caller's list, so updateFormItemString and
     * updateFormItemImage also change the rows a FormGroupItem holds.
     */
    private final List<FormItemBase<?>> mFormItems = new ArrayList<>();

    /**
     * Read only in onCreateViewHolder, so a new listener reaches only holders created after it is
     * set.
     */
    private OnFormItemEventListener mItemEventListener;

    public FormItemAdapter(List<? extends FormItemBase<?>> formItems, OnFormItemEventListener itemEventListener) {
        if (formItems != null) {
            mFormItems.addAll(formItems);
        }

        mItemEventListener = itemEventListener;
    }

    @Override
    public int getItemViewType(int position) {
        FormItemBase<?> item = mFormItems.get(position);

        if (item instanceof FormItemString) {
            return FORM_ITEM_TYPE_STRING;
        }

        if (item instanceof FormItemImage) {
            return FORM_ITEM_TYPE_IMAGE;
        }

        // Any row that is neither string nor image also gets the string type and layout.
        return FORM_ITEM_TYPE_STRING;
    }

    @NonNull
    @Override
    public FormItemBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FORM_ITEM_TYPE_IMAGE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_image, parent, false);
            return new FormItemImageViewHolder(view, mItemEventListener);
        }

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_string, parent, false);
        return new FormItemStringViewHolder(view, mItemEventListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FormItemBaseViewHolder holder, int position) {
        holder.setItemData(position, mFormItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mFormItems.size();
    }

    void updateItemEventListener(OnFormItemEventListener itemEventListener) {
        mItemEventListener = itemEventListener;
    }

    void updateItems(List<? extends FormItemBase<?>> formItems) {
        // Counted before clearing. With 3 old rows and 2 new ones, it notifies removal of
        // positions 0..2 and then insertion of 0..1.
        int prevCount = mFormItems.size();

        mFormItems.clear();

        notifyItemRangeRemoved(0, prevCount);

        mFormItems.addAll(formItems);

        notifyItemRangeInserted(0, mFormItems.size());
    }

    public void updateFormItemString(int position, String value) {
        // The position must be inside the list; a row of another type is left alone and nothing is
        // redrawn.
        if (mFormItems.get(position) instanceof FormItemString) {
            ((FormItemString) mFormItems.get(position)).setValue(value);
            notifyItemChanged(position);
        }
    }

    public void updateFormItemImage(int position, String url) {
        if (mFormItems.get(position) instanceof FormItemImage) {
            ((FormItemImage) mFormItems.get(position)).setImageUrl(url);
            notifyItemChanged(position);
        }
    }
}
