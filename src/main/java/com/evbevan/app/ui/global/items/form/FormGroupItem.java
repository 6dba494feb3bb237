/*
 * Collects form rows and one click listener into a single list entry. Each add call appends a row
 * and returns the group. FormGroupItemViewHolder later hands the rows and the listener to an inner
 * list.
 */
package com.evbevan.app.ui.global.items.form;

import com.evbevan.app.data.model.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class FormGroupItem extends BaseItem {
    /**
     * Rows appear in the order they were added; getFormItems exposes this list itself, not a copy.
     */
    private final List<FormItemBase<?>> mFormItems = new ArrayList<>();

    private OnFormItemEventListener mItemEventListener = null;

    public static FormGroupItem newInstance() {
        return new FormGroupItem();
    }

    public List<? extends FormItemBase<?>> getFormItems() {
        return mFormItems;
    }

    public OnFormItemEventListener getItemEventListener() {
        return mItemEventListener;
    }

    public void setItemEventListener(OnFormItemEventListener itemEventListener) {
        this.mItemEventListener = itemEventListener;
    }

    /**
     * Returns this group so calls chain, e.g. newInstance().addStringItem(...).addImageItem(...).
     */
    public FormGroupItem addStringItem(int id, String label, String value, String placeholder) {
        FormItemString string = new FormItemString(id, label)
            .setValue(value)
            .setPlaceholder(placeholder);

        mFormItems.add(string);

        return this;
    }

    public FormGroupItem addImageItem(int id, String label, String imageUrl, boolean isCircular) {
        FormItemImage image = new FormItemImage(id, label)
            .setImageUrl(imageUrl)
            .setIsCircular(isCircular);

        mFormItems.add(image);

        return this;
    }
}
