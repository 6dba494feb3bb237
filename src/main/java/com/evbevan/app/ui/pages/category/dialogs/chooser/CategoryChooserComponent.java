/*
 * Package-private Dagger component that injects CategoryChooserDialog with a presenter built by
 * CategoryChooserModule from the application's DataManager.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = CategoryChooserModule.class)
interface CategoryChooserComponent {

    void inject(CategoryChooserDialog dialog);

}
