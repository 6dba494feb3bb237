/*
 * Assigns CategoryChooserDialog's presenter field, either through injectMembers with a Provider or
 * through the static injectMPresenter, which the component calls directly. Being in the same
 * package lets it write the package-private field.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser;

import com.evbevan.app.ui.pages.category.dialogs.chooser.fragments.CategoryChooserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryChooserDialog_MembersInjector implements MembersInjector<CategoryChooserDialog> {

    private final Provider<CategoryChooserPresenter> mPresenterProvider;

    public CategoryChooserDialog_MembersInjector(Provider<CategoryChooserPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CategoryChooserDialog> create(Provider<CategoryChooserPresenter> mPresenterProvider) {
        return new CategoryChooserDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CategoryChooserDialog instance) {
        // Each call asks the provider for a presenter anew.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(CategoryChooserDialog instance, CategoryChooserPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
