/*
 * Declares the injection graph for the comment detail dialog, taking the data manager from another
 * component and the presenters from CommentDetailModule.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class,
        modules = CommentDetailModule.class)
public interface CommentDetailComponent {

    void inject(CommentDetailDialog fragment);

}
