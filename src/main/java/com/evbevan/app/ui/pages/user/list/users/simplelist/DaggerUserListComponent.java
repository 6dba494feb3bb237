/*
 * Builds the UserListComponent that fills a UserListActivity's two presenter fields. Callers set a
 * UserListModule and a DataManagerComponent on the Builder, call build(), then inject(activity).
 * Each presenter is made from the module's single fragment plus the DataManager taken from the
 * dependency component. The module methods used along the way also hand each presenter to that
 * fragment.
 */
package com.evbevan.app.ui.pages.user.list.users.simplelist;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.internal.Preconditions;

public final class DaggerUserListComponent {
  private DaggerUserListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserListModule userListModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder userListModule(UserListModule userListModule) {
      // Passing null fails here at once with a NullPointerException rather than later in build().
      this.userListModule = Preconditions.checkNotNull(userListModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public UserListComponent build() {
      // If either setter was never called, build() throws an IllegalStateException naming the
      // missing class, so both setters are required before build().
      Preconditions.checkBuilderRequirement(userListModule, UserListModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new UserListComponentImpl(userListModule, dataManagerComponent);
    }
  }

  private static final class UserListComponentImpl implements UserListComponent {
    private final UserListModule userListModule;

    private final DataManagerComponent dataManagerComponent;

    private final UserListComponentImpl userListComponentImpl = this;

    private UserListComponentImpl(UserListModule userListModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.userListModule = userListModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Nothing is cached, so each call constructs a new presenter and registers it on the fragment
     * again; inject calls it exactly once.
     */
    private UserListPresenter userListPresenter() {
      // checkNotNullFromComponent throws if the DataManagerComponent hands back a null
      // DataManager.
      return UserListModule_ProvidePresenterUserListFactory.providePresenterUserList(userListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserListModule_ProvideFragmentUserListFactory.provideFragmentUserList(userListModule));
    }

    private FollowPresenter followPresenter() {
      return UserListModule_ProvidePresenterFollowUserFactory.providePresenterFollowUser(userListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserListModule_ProvideFragmentUserListFactory.provideFragmentUserList(userListModule));
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }

    private UserListActivity injectUserListActivity(UserListActivity instance) {
      // The list presenter is set first, then the follow presenter, so the fragment ends up
      // holding the same two instances the activity receives.
      UserListActivity_MembersInjector.injectMPresenter(instance, userListPresenter());
      UserListActivity_MembersInjector.injectMFollowPresenter(instance, followPresenter());
      return instance;
    }
  }
}
