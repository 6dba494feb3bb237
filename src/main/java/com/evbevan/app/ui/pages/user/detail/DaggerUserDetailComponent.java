/*
 * Wires the user detail screen's presenters. A Builder collects a UserDetailModule and a
 * DataManagerComponent, and build checks that both are set before creating the component. inject
 * then fills the activity's seven presenter fields. Each presenter comes from a module factory
 * that is given the component's data manager; the quiz-actions presenter and the three overview
 * presenters are also given a fragment that the module provides. The component keeps no presenters
 * itself, so each inject call asks the module factories afresh.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsPresenter;
import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsPresenter;

import dagger.internal.Preconditions;

public final class DaggerUserDetailComponent {
  private DaggerUserDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build. Each setter rejects null at once, so a null argument
   * fails at the setter, while a setter never called fails in build.
   */
  public static final class Builder {
    private UserDetailModule userDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder userDetailModule(UserDetailModule userDetailModule) {
      this.userDetailModule = Preconditions.checkNotNull(userDetailModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * If either dependency was never set, this throws an exception naming the missing class;
     * otherwise it passes both values unchanged to the new component.
     */
    public UserDetailComponent build() {
      Preconditions.checkBuilderRequirement(userDetailModule, UserDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new UserDetailComponentImpl(userDetailModule, dataManagerComponent);
    }
  }

  private static final class UserDetailComponentImpl implements UserDetailComponent {
    private final UserDetailModule userDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private final UserDetailComponentImpl userDetailComponentImpl = this;

    private UserDetailComponentImpl(UserDetailModule userDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.userDetailModule = userDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private UserDetailActivityPresenter userDetailActivityPresenter() {
      // checkNotNullFromComponent makes a null data manager from the upstream component fail here,
      // rather than later inside a presenter.
      return UserDetailModule_ProvidePresenterActivityFactory.providePresenterActivity(userDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()));
    }

    private UserDetailQuizActionsPresenter userDetailQuizActionsPresenter() {
      // Pairs the presenter with the fragment the module provides for it; the fragment is looked
      // up again on every call, like the presenter.
      return UserDetailModule_ProvidePresenterQuizActionsFactory.providePresenterQuizActions(userDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserDetailModule_ProvideFragmentQuizActionsFactory.provideFragmentQuizActions(userDetailModule));
    }

    /**
     * Questions, collections and asks all share the UserDetailOverviewsPresenter type, so only
     * these separate methods and their fragment providers tell them apart. Swapping two of them
     * would put the wrong presenter into an activity field.
     */
    private UserDetailOverviewsPresenter questionsOverviewsPresenter() {
      return UserDetailModule_ProvidePresenterQuestionsFactory.providePresenterQuestions(userDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserDetailModule_ProvideFragmentQuestionsFactory.provideFragmentQuestions(userDetailModule));
    }

    private UserDetailOverviewsPresenter collectionsOverviewsPresenter() {
      return UserDetailModule_ProvidePresenterCollectionsFactory.providePresenterCollections(userDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserDetailModule_ProvideFragmentCollectionsFactory.provideFragmentCollections(userDetailModule));
    }

    private UserDetailOverviewsPresenter asksOverviewsPresenter() {
      return UserDetailModule_ProvidePresenterAsksFactory.providePresenterAsks(userDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserDetailModule_ProvideFragmentAsksFactory.provideFragmentAsks(userDetailModule));
    }

    /**
     * The report and follow presenters need only the data manager and take no fragment.
     */
    private ReportPresenter reportPresenter() {
      return UserDetailModule_ProvidePresenterReportFactory.providePresenterReport(userDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()));
    }

    private FollowPresenter followPresenter() {
      return UserDetailModule_ProvidePresenterFollowFactory.providePresenterFollow(userDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()));
    }

    /**
     * The activity passes itself in, and all its presenter fields are set before this returns.
     */
    @Override
    public void inject(UserDetailActivity activity) {
      injectUserDetailActivity(activity);
    }

    /**
     * Sets the fields one presenter per field, in a fixed order. If a provider throws, the fields
     * after it are left unset.
     */
    private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
      UserDetailActivity_MembersInjector.injectMPresenterActivity(instance, userDetailActivityPresenter());
      UserDetailActivity_MembersInjector.injectMPresenterQuizActions(instance, userDetailQuizActionsPresenter());
      UserDetailActivity_MembersInjector.injectMPresenterQuestions(instance, questionsOverviewsPresenter());
      UserDetailActivity_MembersInjector.injectMPresenterCollections(instance, collectionsOverviewsPresenter());
      UserDetailActivity_MembersInjector.injectMPresenterAsks(instance, asksOverviewsPresenter());
      UserDetailActivity_MembersInjector.injectMReportPresenter(instance, reportPresenter());
      UserDetailActivity_MembersInjector.injectMFollowPresenter(instance, followPresenter());
      return instance;
    }
  }
}
