/*
 * Callbacks a collection detail presenter sends to its view. A load failure falls back to the
 * shared API failure handler unless the view overrides it.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.data.model.CollectionDetail;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

public interface OnCollectionDetailActivityPresenterEventListener extends OnApiRequestEventListener {

    void showOnLoadCollectionDetailSuccess(CollectionDetail collectionDetail);

    default void showOnLoadCollectionDetailFailed(Throwable e) {
        showOnApiRequestFailed(e);
    }

}
