/*
 * Supplies the edit fragment passed in at construction, and a presenter built from that fragment
 * and the data manager.
 */
package com.evbevan.app.ui.pages.user.editor;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.user.editor.fragments.UserEditFragment;
import com.evbevan.app.ui.pages.user.editor.fragments.UserEditPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UserEditModule {

    private final UserEditFragment mFragment;

    public UserEditModule(UserEditFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    UserEditFragment provideFragment() {

        return mFragment;
    }

    @Provides
    UserEditPresenter providePresenter(DataManager dataManager, UserEditFragment fragment) {

        UserEditPresenter presenter = new UserEditPresenter(dataManager, fragment);

        // Linking here means the fragment has its presenter as soon as injection finishes. Each
        // call links a freshly created presenter.
        fragment.setPresenter(presenter);

        return presenter;
    }
}
