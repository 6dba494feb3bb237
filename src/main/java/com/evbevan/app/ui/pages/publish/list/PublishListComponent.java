/*
 * Dagger component for the publish list screen that takes DataManager from a parent component and
 * the rest from PublishListModule.
 */
package com.evbevan.app.ui.pages.publish.list;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        dependencies = DataManagerComponent.class,
        modules = PublishListModule.class
)
public interface PublishListComponent {

    void inject(PublishListActivity mActivity);

}
