/*
 * Dagger module that holds the fragment it was built with and supplies both that fragment and a
 * presenter built on it to the component's graph.
 */
package com.evbevan.app.ui.pages.account.retrieve;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.retrieve.fragments.username.RetrieveAccountByUserNameFragment;
import com.evbevan.app.ui.pages.account.retrieve.fragments.username.RetrieveAccountByUserNamePresenter;

import dagger.Provides;

@dagger.Module
public class RetrieveAccountModule {

    private final RetrieveAccountByUserNameFragment mFragmentUserName;

    public RetrieveAccountModule(RetrieveAccountByUserNameFragment fragmentUserName) {
        mFragmentUserName = fragmentUserName;
    }

    /**
     * Returns the same stored fragment on every call. A null given to the constructor comes back
     * out and is then rejected by the factory's null check.
     */
    @Provides
    public RetrieveAccountByUserNameFragment provideFragmentUserName() {
        return mFragmentUserName;
    }

    @Provides
    public RetrieveAccountByUserNamePresenter providePresenterUserName(DataManager dataManager, RetrieveAccountByUserNameFragment fragment) {
        RetrieveAccountByUserNamePresenter presenter = new RetrieveAccountByUserNamePresenter(dataManager, fragment);
        fragment.setPresenter(presenter);
        return presenter;
    }

}
