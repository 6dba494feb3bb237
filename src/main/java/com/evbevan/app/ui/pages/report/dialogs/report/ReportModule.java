/*
 * Supplies the report fragment passed in at construction and a presenter bound to it.
 */
package com.evbevan.app.ui.pages.report.dialogs.report;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.report.dialogs.report.fragments.ReportFragment;
import com.evbevan.app.ui.pages.report.dialogs.report.fragments.ReportPresenter;

import dagger.Provides;

@dagger.Module
public class ReportModule {

    private final ReportFragment mFragment;

    public ReportModule(ReportFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public ReportFragment provideFragment() {
        return mFragment;
    }

    /**
     * Creates the presenter over the DataManager and fragment and registers it on the fragment, so
     * each holds the other. Every call makes a new presenter.
     */
    @Provides
    public ReportPresenter providePresenter(DataManager dataManager, ReportFragment fragment) {
        ReportPresenter presenter = new ReportPresenter(
                dataManager,
                fragment
        );
        fragment.setPresenter(presenter);
        return presenter;
    }
}
