/*
 * Declares the Dagger graph that injects CollectionChooserDialog, combining DataManagerComponent's
 * data manager with CollectionChooserModule's fragment and query parameter.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = {
        CollectionChooserModule.class
    }
)
public interface CollectionChooserComponent {

    void inject(CollectionChooserDialog dialog);
}
