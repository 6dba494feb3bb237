/*
 * Supplies the help center fragment given at construction, and builds a presenter that is bound to
 * that fragment in both directions.
 */
package com.evbevan.app.ui.pages.help.center;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterDataConverter;
import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterFragment;
import com.evbevan.app.ui.pages.help.center.fragment.HelpCenterPresenter;

import dagger.Provides;

@dagger.Module
public class HelpCenterModule {

    private final HelpCenterFragment mFragment;

    public HelpCenterModule(HelpCenterFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public HelpCenterFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public HelpCenterPresenter providePresenter(DataManager dataManager, HelpCenterFragment fragment) {
        // The presenter receives the converter class itself, not an instance of it.
        HelpCenterPresenter presenter = new HelpCenterPresenter(dataManager, fragment, HelpCenterDataConverter.class);
        // Links the fragment back to the new presenter, so each call replaces the fragment's
        // previous presenter.
        fragment.setPresenter(presenter);
        return presenter;
    }
}
