/*
 * Dagger component implementation that fills the three presenter fields of UserRelationsActivity.
 * Builder collects the module, which holds the two fragments and the user id, and the
 * DataManagerComponent that supplies the DataManager. build refuses to proceed if either is
 * missing. On inject, each presenter is made by calling the module's provider methods through
 * their factories, and those calls also hand each presenter to its fragment.
 */
package com.evbevan.app.ui.pages.user.list.users.relations;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserRelationsComponent {
  private DaggerUserRelationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class UserRelationsComponentImpl implements UserRelationsComponent {
    private final UserRelationsModule userRelationsModule;

    private final UserRelationsComponentImpl userRelationsComponentImpl = this;

    /**
     * Supplies the DataManager; its result is checked for null on every presenter build.
     */
    private final DataManagerComponent dataManagerComponent;

    private UserRelationsComponentImpl(UserRelationsModule userRelationsModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.userRelationsModule = userRelationsModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;

    }

    /**
     * Each call builds a new presenter with no caching, and as a side effect registers it with the
     * followers fragment.
     */
    private UserListPresenter followersPresenter() {
      return UserRelationsModule_ProvidePresenterFollowersFactory.providePresenterFollowers(userRelationsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserRelationsModule_ProvideFragmentFollowersFactory.provideFragmentFollowers(userRelationsModule));
    }

    private UserListPresenter followingPresenter() {
      return UserRelationsModule_ProvidePresenterFollowingFactory.providePresenterFollowing(userRelationsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserRelationsModule_ProvideFragmentFollowingFactory.provideFragmentFollowing(userRelationsModule));
    }

    private FollowPresenter followPresenter() {
      // Receives both fragments, so building this one follow presenter also gives it to the
      // followers and following lists.
      return UserRelationsModule_ProvidePresenterFollowUserFactory.providePresenterFollowUser(userRelationsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserRelationsModule_ProvideFragmentFollowersFactory.provideFragmentFollowers(userRelationsModule), UserRelationsModule_ProvideFragmentFollowingFactory.provideFragmentFollowing(userRelationsModule));
    }

    @Override
    public void inject(UserRelationsActivity activity) {
      injectUserRelationsActivity(activity);
    }

    /**
     * Runs followers presenter, then following, then the shared follow presenter; each sets itself
     * on its fragments before the matching activity field is filled.
     */
    private UserRelationsActivity injectUserRelationsActivity(UserRelationsActivity instance) {
      UserRelationsActivity_MembersInjector.injectMPresenterFollowers(instance, followersPresenter());
      UserRelationsActivity_MembersInjector.injectMPresenterFollowing(instance, followingPresenter());
      UserRelationsActivity_MembersInjector.injectMFollowPresenter(instance, followPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private UserRelationsModule userRelationsModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder userRelationsModule(UserRelationsModule userRelationsModule) {
      // Null is rejected here at once, rather than later at build.
      this.userRelationsModule = Preconditions.checkNotNull(userRelationsModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public UserRelationsComponent build() {
      // build fails if either setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(userRelationsModule, UserRelationsModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new UserRelationsComponentImpl(userRelationsModule, dataManagerComponent);
    }
  }
}
