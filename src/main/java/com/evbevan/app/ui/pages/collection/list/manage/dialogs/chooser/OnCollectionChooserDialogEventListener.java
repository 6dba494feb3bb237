/*
 * Receives the collection IDs toggled in the chooser dialog.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser;

import java.util.List;

public interface OnCollectionChooserDialogEventListener {

    void onCollectionChooserResult(List<Long> collectionIdList);
}
