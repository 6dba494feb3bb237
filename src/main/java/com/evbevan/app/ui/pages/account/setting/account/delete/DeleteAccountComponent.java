/*
 * Declares the activity-scoped Dagger component for the delete-account flow, built from
 * DeleteAccountModule and the DataManagerComponent, able only to inject DeleteAccountActivity.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        dependencies = {DataManagerComponent.class},
        modules = DeleteAccountModule.class
)
public interface DeleteAccountComponent {

    void inject(DeleteAccountActivity activity);

}
