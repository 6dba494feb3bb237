package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.header;

import com.evbevan.app.data.model.BaseItem;

/**
 * Data entity class for collection chooser list header item.
 */
public class CollectionChooserHeaderItem extends BaseItem {}
