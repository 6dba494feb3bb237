/*
 * Supplies the draft list fragment and builds both presenters around it. Each presenter provider
 * also registers the new presenter on the fragment, so the fragment and its presenters refer to
 * each other once injection finishes.
 */
package com.evbevan.app.ui.pages.draft.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.draft.list.fragments.DraftListFragment;
import com.evbevan.app.ui.pages.draft.list.fragments.DraftListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DraftListModule {

    private final DraftListFragment mFragment;

    public DraftListModule(DraftListFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    DraftListFragment provideFragment() {
        return mFragment;
    }

    @Provides
    DraftListPresenter providePresenter(DataManager dataManager, DraftListFragment fragment) {
        DraftListPresenter presenter = new DraftListPresenter(dataManager, fragment, ListDataConverter.class);
        // Links the fragment back to its presenter; without this the fragment would not know the
        // presenter it should call.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    AskEditPresenter provideAskEditPresenter(DataManager dataManager, DraftListFragment fragment) {
        AskEditPresenter presenter = new AskEditPresenter(dataManager, fragment);
        // Registers the ask-edit presenter on the same fragment that the list presenter uses.
        fragment.setAskEditPresenter(presenter);
        return presenter;
    }

}
