/*
 * Builds the dependency graph for the user top list screen. The nested builder collects a
 * UserTopListModule and a DataManagerComponent, checks that both were set, and hands them to a
 * private implementation. When inject is called, the implementation builds six list presenters and
 * one follow presenter through the module's provider methods, reading the DataManager from the
 * DataManagerComponent each time. It then writes them into the activity's fields through the
 * members injector's static setters. Nothing is cached, so every inject call builds new
 * presenters.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserTopListComponent {
  private DaggerUserTopListComponent() {
  }

  // Each call returns a fresh builder, so values set for one build do not carry over into another.
  public static DaggerUserTopListComponent.Builder builder() {
    return new DaggerUserTopListComponent.Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until their setters are called, and build refuses to proceed while
     * either is null.
     */
    private UserTopListModule userTopListModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public DaggerUserTopListComponent.Builder userTopListModule(UserTopListModule userTopListModule) {
      // Rejects null at once with a NullPointerException, so the failure does not wait until
      // build.
      this.userTopListModule = Preconditions.checkNotNull(userTopListModule);
      return this;
    }

    public DaggerUserTopListComponent.Builder dataManagerComponent(
        DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public UserTopListComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was skipped; for
      // example, calling build after only dataManagerComponent(...) fails on UserTopListModule.
      Preconditions.checkBuilderRequirement(userTopListModule, UserTopListModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new DaggerUserTopListComponent.UserTopListComponentImpl(userTopListModule, dataManagerComponent);
    }
  }

  // Keeps the module and the data manager component for its lifetime; every provision method below
  // reads them again instead of storing results.
  private static final class UserTopListComponentImpl implements UserTopListComponent {
    private final UserTopListModule userTopListModule;

    private final DataManagerComponent dataManagerComponent;

    private final UserTopListComponentImpl userTopListComponentImpl = this;

    private UserTopListComponentImpl(UserTopListModule userTopListModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.userTopListModule = userTopListModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Resolves the DataManager and fetches the combined fragment from the module, then passes both
     * to the module's presenter provider, which also sets that presenter on the fragment. A null
     * DataManager from the component throws a NullPointerException here.
     */
    private UserListPresenter userListPresenter() {
      return UserTopListModule_ProvidePresenterCombinedFactory.providePresenterCombined(userTopListModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          UserTopListModule_ProvideFragmentCombinedFactory.provideFragmentCombined(userTopListModule));
    }

    /**
     * Same shape as userListPresenter but uses the success provider pair; presenters 3 to 6 follow
     * the same pattern with the poft, quiz, publish and ask-answer pairs.
     */
    private UserListPresenter userListPresenter2() {
      return UserTopListModule_ProvidePresenterSuccessFactory.providePresenterSuccess(userTopListModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          UserTopListModule_ProvideFragmentSuccessFactory.provideFragmentSuccess(userTopListModule));
    }

    private UserListPresenter userListPresenter3() {
      return UserTopListModule_ProvidePresenterPoftFactory.providePresenterPoft(userTopListModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          UserTopListModule_ProvideFragmentPoftFactory.provideFragmentPoft(userTopListModule));
    }

    private UserListPresenter userListPresenter4() {
      return UserTopListModule_ProvidePresenterQuizFactory.providePresenterQuiz(userTopListModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          UserTopListModule_ProvideFragmentQuizFactory.provideFragmentQuiz(userTopListModule));
    }

    private UserListPresenter userListPresenter5() {
      return UserTopListModule_ProvidePresenterPublishFactory.providePresenterPublish(userTopListModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          UserTopListModule_ProvideFragmentPublishFactory.provideFragmentPublish(userTopListModule));
    }

    private UserListPresenter userListPresenter6() {
      return UserTopListModule_ProvidePresenterAskAnswerFactory.providePresenterAskAnswer(userTopListModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          UserTopListModule_ProvideFragmentAskAnswerFactory.provideFragmentAskAnswer(userTopListModule));
    }

    /**
     * Passes only the combined, success, poft and quiz fragments. The module's provider reaches
     * the publish and ask-answer fragments through its own fields, so all six fragments still end
     * up sharing the one follow presenter.
     */
    private FollowPresenter followPresenter() {
      return UserTopListModule_ProvidePresenterFollowUserFactory.providePresenterFollowUser(userTopListModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          UserTopListModule_ProvideFragmentCombinedFactory.provideFragmentCombined(userTopListModule),
          UserTopListModule_ProvideFragmentSuccessFactory.provideFragmentSuccess(userTopListModule),
          UserTopListModule_ProvideFragmentPoftFactory.provideFragmentPoft(userTopListModule),
          UserTopListModule_ProvideFragmentQuizFactory.provideFragmentQuiz(userTopListModule));
    }

    @Override
    public void inject(UserTopListActivity activity) {
      injectUserTopListActivity(activity);
    }

    /**
     * Fills the fields in a fixed order: first the six list presenters, each of which also wires
     * itself into its fragment, then the follow presenter, which wires itself into every fragment.
     * Each call to inject repeats all seven constructions.
     */
    private UserTopListActivity injectUserTopListActivity(UserTopListActivity instance) {
      UserTopListActivity_MembersInjector.injectMPresenterCombined(instance, userListPresenter());
      UserTopListActivity_MembersInjector.injectMPresenterSuccess(instance, userListPresenter2());
      UserTopListActivity_MembersInjector.injectMPresenterPoft(instance, userListPresenter3());
      UserTopListActivity_MembersInjector.injectMPresenterQuiz(instance, userListPresenter4());
      UserTopListActivity_MembersInjector.injectMPresenterPublish(instance, userListPresenter5());
      UserTopListActivity_MembersInjector.injectMPresenterAskAnswer(instance, userListPresenter6());
      UserTopListActivity_MembersInjector.injectMFollowPresenter(instance, followPresenter());
      return instance;
    }
  }
}
