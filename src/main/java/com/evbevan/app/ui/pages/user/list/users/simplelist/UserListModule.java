/*
 * Holds the fragment the activity chose, so every binding that needs a UserListFragment gets that
 * one instance. Each of the two presenter providers builds its presenter from the DataManager and
 * that fragment, then registers the presenter on the fragment, so fragment and activity share the
 * same presenters.
 */
package com.evbevan.app.ui.pages.user.list.users.simplelist;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UserListModule {

    private final UserListFragment mFragment;

    /**
     * Takes the fragment the activity will display; it is the only UserListFragment that this
     * module's bindings hand out.
     */
    public UserListModule(UserListFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    UserListFragment provideFragmentUserList() {
        return mFragment;
    }

    @Provides
    UserListPresenter providePresenterUserList(DataManager dataManager, UserListFragment fragment) {
        UserListPresenter presenter = new UserListPresenter(dataManager, fragment, ListDataConverter.class);
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    FollowPresenter providePresenterFollowUser(DataManager dataManager, UserListFragment fragment) {
        FollowPresenter presenter = new FollowPresenter(dataManager, fragment);
        fragment.setFollowPresenter(presenter);
        return presenter;
    }

}
