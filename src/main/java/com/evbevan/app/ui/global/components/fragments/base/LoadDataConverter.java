/*
 * Abstract base that turns loaded data of type T into a list of BaseItem. The constructor runs the
 * conversion at once, so a finished instance already holds its items.
 */
package com.evbevan.app.ui.global.components.fragments.base;

import com.evbevan.app.data.model.BaseItem;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadDataConverter<T> {

    protected final T mData;
    protected final List<BaseItem> mItems;

    public LoadDataConverter(T data, boolean isFirstPage, Object params) {
        mData = data;
        mItems = new ArrayList<>();
        // Runs from the base constructor, before subclass field initializers, so onConvertItems
        // must not depend on subclass fields.
        onConvertItems(mData, isFirstPage, params);
    }

    protected abstract void onConvertItems(T data, boolean isFirstPage, Object params);

    public List<BaseItem> getItems() {
        return mItems;
    }
}
