/*
 * Declares the onboarding injector: it depends on DataManagerComponent for DataManager, takes
 * bindings from OnBoardingModule and fills OnBoardingActivity's @Inject fields.
 */
package com.evbevan.app.ui.pages.onboarding;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = OnBoardingModule.class)
public interface OnBoardingComponent {

    void inject(final OnBoardingActivity activity);

}
