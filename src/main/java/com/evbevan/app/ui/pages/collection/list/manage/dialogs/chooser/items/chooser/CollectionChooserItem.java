/*
 * Wraps one collection as a chooser list row and holds its checkbox state separately; that state
 * starts at the collection's collected flag and is then changed by the fragment as the user
 * toggles.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.chooser;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;

public class CollectionChooserItem extends BaseItem {
    private final Collection mCollection;

    private boolean mChecked;

    public CollectionChooserItem(Collection collection) {
        mCollection = collection;
        mChecked = collection.getCollectableCollected();
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    public Collection getCollection() {
        return mCollection;
    }
}
