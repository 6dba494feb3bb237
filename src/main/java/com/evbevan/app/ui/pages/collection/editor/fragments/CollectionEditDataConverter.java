/*
 * Turns a loaded Collection into the list of items shown by the editor: one FormGroupItem holding
 * the cover image, title, description, category and private rows. Each row's id is one of
 * CollectionEditFragment's COLLECTION_FORM_ITEM constants, which is how the fragment's click
 * switch tells the rows apart. Labels and placeholders come from string resources, and every row
 * reports clicks to the supplied listener.
 */
package com.evbevan.app.ui.pages.collection.editor.fragments;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.items.form.FormGroupItem;
import com.evbevan.app.ui.global.items.form.OnFormItemEventListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionEditDataConverter {

    /**
     * Built once in the constructor; getItems returns this same list, which always holds exactly
     * one group.
     */
    private final List<BaseItem> mItems;

    public CollectionEditDataConverter(Collection collection, OnFormItemEventListener itemEventListener) {
        mItems = new ArrayList<>();

        // Resources come from the application helper rather than a passed Context, so conversion
        // needs no view or activity.
        Resources resources = ApplicationHelper.getResources();

        Category category = collection.getCategory();

        // Row order here sets the adapter positions the fragment later records on click. A null
        // category gives a null value for that row. The private row holds the localized yes or no
        // text, which requires getPrivate() to be non-null, since a null Boolean would throw when
        // unboxed. Its placeholder is the no text.
        FormGroupItem formGroupItem = new FormGroupItem()
                .addImageItem(
                        CollectionEditFragment.COLLECTION_FORM_ITEM_IMAGE,
                        resources.getString(R.string.collection_form_label_cover),
                        collection.getImage(),
                        false)
                .addStringItem(
                        CollectionEditFragment.COLLECTION_FORM_ITEM_TITLE,
                        resources.getString(R.string.collection_form_label_title),
                        collection.getTitle(),
                        resources.getString(R.string.collection_form_placeholder_title))
                .addStringItem(
                        CollectionEditFragment.COLLECTION_FORM_ITEM_DESCRIPTION,
                        resources.getString(R.string.collection_form_label_description),
                        collection.getDescription(),
                        resources.getString(R.string.collection_form_placeholder_description))
                .addStringItem(
                        CollectionEditFragment.COLLECTION_FORM_ITEM_CATEGORY,
                        resources.getString(R.string.collection_form_label_category),
                        category == null ? null : category.getTitle(),
                        resources.getString(R.string.collection_form_placeholder_category))
                .addStringItem(
                        CollectionEditFragment.COLLECTION_FORM_ITEM_PRIVATE,
                        resources.getString(R.string.collection_form_label_private),
                        resources.getString(collection.getPrivate().booleanValue() ? R.string.yes : R.string.no),
                        resources.getString(R.string.no)
                );

        // Set on the group, so clicks on any of the five rows reach the same listener, here the
        // fragment.
        formGroupItem.setItemEventListener(itemEventListener);

        mItems.add(formGroupItem);
    }

    public List<BaseItem> getItems() {
        // Returns the internal list itself, not a copy.
        return mItems;
    }
}
