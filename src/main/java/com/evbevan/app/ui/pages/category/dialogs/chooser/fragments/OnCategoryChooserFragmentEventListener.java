/*
 * Callback a parent implements to receive the chooser fragment's category selection updates, along
 * with a removeOthers flag.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser.fragments;

import com.evbevan.app.data.model.Category;

import java.util.List;

public interface OnCategoryChooserFragmentEventListener {

    void onCategorySelectionUpdated(List<Category> categories, boolean removeOthers);

}
