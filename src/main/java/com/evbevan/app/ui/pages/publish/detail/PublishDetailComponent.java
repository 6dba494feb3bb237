/*
 * Activity-scoped component that takes the DataManager from DataManagerComponent and the fragment
 * and presenters from PublishDetailModule to fill PublishDetailActivity's injected fields.
 */
package com.evbevan.app.ui.pages.publish.detail;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = PublishDetailModule.class)
public interface PublishDetailComponent {

    void inject(PublishDetailActivity activity);
}
