/*
 * Declares the activity-scoped injector for PublishReviewDialog, fed by PublishReviewModule and
 * the data manager exposed by DataManagerComponent.
 */
package com.evbevan.app.ui.pages.publish.detail.dialogs.reviews;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    modules = {
            PublishReviewModule.class
    },
    dependencies = {
            DataManagerComponent.class
    }
)
public interface PublishReviewComponent {

    void inject(PublishReviewDialog dialog);

}
