/*
 * Callback through which CollectionFilterDialog passes the confirmed filter query to its parent
 * fragment.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters;

import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;

public interface OnCollectionFilterDialogEventListener {

    void onCollectionFilterConfirm(CollectionItemQueryParameter params);
}
