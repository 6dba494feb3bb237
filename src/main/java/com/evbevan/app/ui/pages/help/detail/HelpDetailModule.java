/*
 * Holds the fragment and help id chosen by the activity and provides them to the injector. The
 * presenter provider links presenter and fragment in both directions.
 */
package com.evbevan.app.ui.pages.help.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.help.detail.fragment.HelpDetailFragment;
import com.evbevan.app.ui.pages.help.detail.fragment.HelpDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpDetailModule {

    private final HelpDetailFragment mFragment;
    private final Long mHelpId;

    public HelpDetailModule(HelpDetailFragment fragment, Long helpId) {
        mFragment = fragment;
        mHelpId = helpId;
    }

    @Provides
    public HelpDetailFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public HelpDetailPresenter providePresenter(DataManager dataManager, HelpDetailFragment fragment) {
        HelpDetailPresenter presenter = new HelpDetailPresenter(dataManager, fragment);
        // The presenter's load() uses this id, which came from the activity's intent.
        presenter.setHelpId(mHelpId);
        // Without this the fragment's mPresenter stays null and its onLoad does nothing.
        fragment.setPresenter(presenter);
        return presenter;
    }

}
