/*
 * Supplies the list fragment handed in by the activity and a ListPresenter bound to it, so one
 * module instance serves exactly one fragment.
 */
package com.evbevan.app.ui.pages.ask.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.Provides;

@dagger.Module
public class AskListModule {

    private final RefreshableListFragment mFragmentAskList;

    public AskListModule(RefreshableListFragment fragmentAskList) {
        mFragmentAskList = fragmentAskList;
    }

    @Provides
    RefreshableListFragment provideFragment() {
        return mFragmentAskList;
    }

    @Provides
    ListPresenter<ListDataConverter> providePresenter(DataManager dataManager, RefreshableListFragment fragmentAskList) {
        final ListPresenter<ListDataConverter> presenter = new ListPresenter<>(
                dataManager,
                fragmentAskList,
                ListDataConverter.class);
        // Links the two both ways: the presenter is built with the fragment, and the fragment is
        // given the presenter. Each call creates a new presenter and sets it on the fragment.
        fragmentAskList.setPresenter(presenter);
        return presenter;
    }

}
