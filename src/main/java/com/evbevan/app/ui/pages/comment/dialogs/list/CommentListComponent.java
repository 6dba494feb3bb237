/*
 * Dagger component that builds the comment list dialog's presenters from the data manager
 * component and CommentListModule, then injects them into the dialog.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        dependencies = DataManagerComponent.class,
        modules = CommentListModule.class
)
public interface CommentListComponent {
    void inject(CommentListDialog target);
}
