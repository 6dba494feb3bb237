/*
 * Builds the user-edit injection component. A builder collects the module and the data-manager
 * component, checks that both are present, and returns an implementation whose inject call sets
 * the activity's presenter. Each inject call builds a new presenter from the module's fragment and
 * the data manager, and the module's presenter method also sets that presenter on the fragment.
 */
package com.evbevan.app.ui.pages.user.editor;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.user.editor.fragments.UserEditPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserEditComponent {
  // Private, so instances are obtained only through builder().
  private DaggerUserEditComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UserEditModule userEditModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder userEditModule(UserEditModule userEditModule) {
      // A null module is rejected at once, not at build time.
      this.userEditModule = Preconditions.checkNotNull(userEditModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public UserEditComponent build() {
      // build throws if either setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(userEditModule, UserEditModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new UserEditComponentImpl(userEditModule, dataManagerComponent);
    }
  }

  private static final class UserEditComponentImpl implements UserEditComponent {
    private final UserEditModule userEditModule;

    private final DataManagerComponent dataManagerComponent;

    private final UserEditComponentImpl userEditComponentImpl = this;

    private UserEditComponentImpl(UserEditModule userEditModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.userEditModule = userEditModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    @Override
    public void inject(UserEditActivity activity) {
      injectUserEditActivity(activity);
    }

    private UserEditActivity injectUserEditActivity(UserEditActivity instance) {
      UserEditActivity_MembersInjector.injectMPresenter(instance, userEditPresenter());
      return instance;
    }

    private UserEditPresenter userEditPresenter() {
      // Throws if the data-manager component returns null. The fragment comes from the same module
      // the presenter method runs on.
      return UserEditModule_ProvidePresenterFactory.providePresenter(userEditModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserEditModule_ProvideFragmentFactory.provideFragment(userEditModule));
    }
  }
}
