/*
 * Supplies the chooser fragment handed in by the dialog and a CategoryChooserPresenter tied to it,
 * so each dialog's fragment gets its own module.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.CategoryChooserFragment;
import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.CategoryChooserPresenter;

import dagger.Provides;

@dagger.Module
public class CategoryChooserModule {

    private final CategoryChooserFragment mFragment;

    public CategoryChooserModule(CategoryChooserFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    CategoryChooserFragment provideFragment() {
        return mFragment;
    }

    @Provides
    CategoryChooserPresenter providePresenter(DataManager dataManager, CategoryChooserFragment fragment) {
        final CategoryChooserPresenter presenter = new CategoryChooserPresenter(dataManager, fragment);
        // Links the two both ways: the presenter is built with the fragment, and the fragment is
        // given the presenter. Each call creates and sets a new presenter.
        fragment.setPresenter(presenter);
        return presenter;
    }

}
