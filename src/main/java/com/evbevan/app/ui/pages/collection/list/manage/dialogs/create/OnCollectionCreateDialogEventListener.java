package com.evbevan.app.ui.pages.collection.list.manage.dialogs.create;

/**
 * Listener interface for event of collection create dialog fragment.
 */
public interface OnCollectionCreateDialogEventListener {

    /**
     * Method to be called if create button is clicked.
     *
     * @param collectionTitle   Collection title to create.
     * @param collectionPrivate Whether the collection is private.
     */
    void onCreateCollection(String collectionTitle, boolean collectionPrivate);
}
