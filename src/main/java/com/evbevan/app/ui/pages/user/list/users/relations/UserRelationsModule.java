/*
 * Dagger module that supplies the two user list fragments, one list presenter for each, and a
 * follow presenter shared by both lists. It keeps the fragments and the user id passed in by the
 * activity. Each presenter provider also registers its presenter with the fragment, so the
 * view-to-presenter link is made as a side effect of injection rather than by the activity.
 */
package com.evbevan.app.ui.pages.user.list.users.relations;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.user.UserItemQueryParameter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class UserRelationsModule {

    private final UserListFragment mFragmentFollowers;
    private final UserListFragment mFragmentFollowing;

    /**
     * Boxed id placed into both query parameters; it is the id the activity read from its Intent.
     */
    private final Long mUserId;

    public UserRelationsModule(UserListFragment followersFragment,
                               UserListFragment followingFragment,
                               Long userId) {

        mFragmentFollowers = followersFragment;
        mFragmentFollowing = followingFragment;

        mUserId = userId;
    }

    @Provides
    @Named("Followers")
    UserListFragment provideFragmentFollowers() {
        return mFragmentFollowers;
    }

    @Provides
    @Named("Following")
    UserListFragment provideFragmentFollowing() {
        return mFragmentFollowing;
    }

    @Provides
    @Named("Followers")
    UserListPresenter providePresenterFollowers(DataManager dataManager,
                                                @Named("Followers") UserListFragment fragment) {

        UserListPresenter presenter = new UserListPresenter(
                dataManager,
                fragment,
                ListDataConverter.class
        );

        // Followers query for mUserId; providePresenterFollowing differs only in asking for the
        // following list.
        presenter.setQueryParameter(new UserItemQueryParameter().queryUserFollowers(mUserId));

        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    @Named("Following")
    UserListPresenter providePresenterFollowing(DataManager dataManager,
                                                @Named("Following") UserListFragment fragment) {
        UserListPresenter presenter = new UserListPresenter(
                dataManager,
                fragment,
                ListDataConverter.class
        );

        presenter.setQueryParameter(new UserItemQueryParameter().queryUserFollowing(mUserId));

        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    FollowPresenter providePresenterFollowUser(DataManager dataManager,
                                               @Named("Followers") UserListFragment fragmentFollowers,
                                               @Named("Following") UserListFragment fragmentFollowing) {

        FollowPresenter presenter = new FollowPresenter(dataManager, fragmentFollowers);

        // Both fragments receive this same instance, so a follow toggle in either list goes
        // through one presenter.
        fragmentFollowers.setFollowPresenter(presenter);
        fragmentFollowing.setFollowPresenter(presenter);

        return presenter;
    }
}
