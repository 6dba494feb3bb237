/*
 * Declares the activity-scoped component that combines PointRecordModule and DataManagerComponent
 * to fill PointRecordActivity's presenters.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        modules = PointRecordModule.class,
        dependencies = DataManagerComponent.class
)
public interface PointRecordComponent {

    void inject(PointRecordActivity activity);

}
