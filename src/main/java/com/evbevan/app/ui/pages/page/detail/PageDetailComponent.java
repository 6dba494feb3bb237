package com.evbevan.app.ui.pages.page.detail;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

/**
 * Dagger component that uses {@link PageDetailModule} to build the dependencies of
 * {@link PageDetailActivity}.
 */
@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = {PageDetailModule.class})
public interface PageDetailComponent {

    // Sets the activity's presenter.
    void inject(PageDetailActivity activity);

}
