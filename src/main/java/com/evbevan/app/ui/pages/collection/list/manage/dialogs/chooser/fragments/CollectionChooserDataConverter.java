/*
 * Turns one page of CollectionChooser data into list items for the chooser. On the first page it
 * puts a header item first, then an item for each non-null collection the target is already
 * collected in; on every page it then appends items for the general collection list.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments;

import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.CollectionChooser;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.chooser.CollectionChooserItem;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.header.CollectionChooserHeaderItem;

import java.util.List;

public class CollectionChooserDataConverter extends LoadDataConverter<CollectionChooser> {

    public CollectionChooserDataConverter(CollectionChooser data, boolean firstPage, Object params) {
        super(data, firstPage, params);
    }

    @Override
    protected void onConvertItems(CollectionChooser data, boolean firstPage, Object params) {
        // The header and the collected-in entries appear only once, at the top of page one; later
        // pages only append to the list.
        if (firstPage) {
            mItems.add(new CollectionChooserHeaderItem());
            List<Collection> collectionsCollected = data.getCollectionsCollected();
            if (collectionsCollected != null) {
                for (Collection collection : collectionsCollected) {
                    if (collection == null) {
                        continue;
                    }
                    mItems.add(new CollectionChooserItem(collection));
                }
            }
        }

        List<Collection> collections = data.getCollections();
        if (collections != null) {
            for (Collection collection : collections) {
                mItems.add(collection != null ? new CollectionChooserItem(collection) : null);
            }
        }
    }
}
