/*
 * Activity-scoped Dagger component that combines DataManagerComponent's bindings with
 * AskDetailModule to inject AskDetailActivity.
 */
package com.evbevan.app.ui.pages.ask.detail;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = AskDetailModule.class)
public interface AskDetailComponent {
    void inject(AskDetailActivity activity);
}
