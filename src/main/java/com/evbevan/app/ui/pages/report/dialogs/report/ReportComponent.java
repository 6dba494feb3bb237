/*
 * Declares the report dialog's graph, taking the DataManager from DataManagerComponent and the
 * fragment and presenter from ReportModule.
 */
package com.evbevan.app.ui.pages.report.dialogs.report;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = {
        ReportModule.class
    }
)
public interface ReportComponent {

    // Fills the dialog's @Inject fields on an instance the caller already created.
    void inject(ReportDialog dialog);
}
