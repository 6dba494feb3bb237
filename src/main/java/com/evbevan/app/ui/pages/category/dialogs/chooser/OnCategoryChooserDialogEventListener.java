/*
 * Callback through which the chooser dialog reports the categories the user selected.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser;

import com.evbevan.app.data.model.Category;

import java.util.List;

public interface OnCategoryChooserDialogEventListener {

    void OnCategoriesSelected(List<Category> categories);

}
