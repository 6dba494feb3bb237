/*
 * Callback the editor fragment uses to tell its host activity that the collection changed.
 */
package com.evbevan.app.ui.pages.collection.editor;

import com.evbevan.app.data.model.Collection;

public interface OnCollectionEditActivityEventListener {

    void onCollectionUpdated(Collection collection);
}
