/*
 * Supplies the account screen's bindings: the child AccountMainFragment passed in at construction,
 * and a presenter built from DataManager and that fragment.
 */
package com.evbevan.app.ui.main.account;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.account.main.AccountMainFragment;
import com.evbevan.app.ui.main.account.main.AccountMainPresenter;

import dagger.Provides;

@dagger.Module
public class AccountModule {

    private final AccountMainFragment mFragment;

    public AccountModule(AccountMainFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    AccountMainFragment provideFragment() {
        return mFragment;
    }

    @Provides
    AccountMainPresenter providePresenter(DataManager dataManager, AccountMainFragment fragment) {
        AccountMainPresenter presenter = new AccountMainPresenter(dataManager, fragment);
        // Also gives the fragment its presenter, so the view and presenter refer to each other
        // once this runs.
        fragment.setPresenter(presenter);
        return presenter;
    }
}
