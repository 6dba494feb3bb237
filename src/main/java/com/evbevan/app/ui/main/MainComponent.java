package com.evbevan.app.ui.main;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

/**
 * The Component of {@link MainActivity}.
 */
@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
