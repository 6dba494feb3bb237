/*
 * Builds the home screen's dependency graph with Dagger. A Builder collects a HomeModule that
 * holds the four child fragments and a DataManagerComponent that supplies the shared DataManager,
 * and build() turns them into a HomeComponentImpl. Calling inject on that component creates six
 * presenters. Each comes from a module provider method given the DataManager and the matching
 * child fragment, and each is written into the HomeFragment through HomeFragment_MembersInjector.
 * Nothing is cached, so every inject call produces fresh presenters.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.main.home.asks.AskPresenter;
import com.evbevan.app.ui.main.home.follows.FollowsPresenter;
import com.evbevan.app.ui.main.home.questions.QuestionPresenter;
import com.evbevan.app.ui.main.home.recommendation.RecommendationPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import dagger.internal.Preconditions;

final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  /**
   * Each call returns an independent Builder, so components built from separate builders share no
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  static final class Builder {
    private HomeModule homeModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      // A null module is rejected here with a NullPointerException, instead of the failure waiting
      // until build().
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Both setters must have been called first. checkBuilderRequirement throws an
     * IllegalStateException naming the missing class, so omitting dataManagerComponent(...) fails
     * here rather than later during injection.
     */
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new HomeComponentImpl(homeModule, dataManagerComponent);
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeModule homeModule;

    private final DataManagerComponent dataManagerComponent;

    private final HomeComponentImpl homeComponentImpl = this;

    private HomeComponentImpl(HomeModule homeModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.homeModule = homeModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Each call builds a new FollowPresenter wired to the module's follow list fragment, the same
     * fragment followsPresenter() uses. checkNotNullFromComponent fails if the
     * DataManagerComponent hands back a null DataManager.
     */
    private FollowPresenter followPresenter() {
      return HomeModule_ProvidePresenterFollowUserFactory.providePresenterFollowUser(homeModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), HomeModule_ProvideFragmentFollowListFactory.provideFragmentFollowList(homeModule));
    }

    private FollowsPresenter followsPresenter() {
      return HomeModule_ProvidePresenterFollowListFactory.providePresenterFollowList(homeModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), HomeModule_ProvideFragmentFollowListFactory.provideFragmentFollowList(homeModule));
    }

    private RecommendationPresenter recommendationPresenter() {
      return HomeModule_ProvidePresenterRecommendationFactory.providePresenterRecommendation(homeModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), HomeModule_ProvideFragmentRecommendationFactory.provideFragmentRecommendation(homeModule));
    }

    private QuestionPresenter questionPresenter() {
      return HomeModule_ProvidePresenterQuestionListFactory.providePresenterQuestionList(homeModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), HomeModule_ProvideFragmentQuestionListFactory.provideFragmentQuestionList(homeModule));
    }

    private AskPresenter askPresenter() {
      return HomeModule_ProvidePresenterAskListFactory.providePresenterAskList(homeModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), HomeModule_ProvideFragmentAskListFactory.provideFragmentAskList(homeModule));
    }

    /**
     * The edit presenter is paired with the ask list fragment, not a separate fragment, so that
     * fragment ends up given both an AskPresenter and an AskEditPresenter.
     */
    private AskEditPresenter askEditPresenter() {
      return HomeModule_ProvidePresenterAskEditFactory.providePresenterAskEdit(homeModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), HomeModule_ProvideFragmentAskListFactory.provideFragmentAskList(homeModule));
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Fills the six presenter fields one after another. Each helper call runs a module provider,
     * which also hands the presenter to its child fragment, so when this returns the HomeFragment
     * and its children refer to the same presenter objects.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectMPresenterFollow(instance, followPresenter());
      HomeFragment_MembersInjector.injectMPresenterFollows(instance, followsPresenter());
      HomeFragment_MembersInjector.injectMPresenterRecommendation(instance, recommendationPresenter());
      HomeFragment_MembersInjector.injectMPresenterQuestionList(instance, questionPresenter());
      HomeFragment_MembersInjector.injectMPresenterAskList(instance, askPresenter());
      HomeFragment_MembersInjector.injectMPresenterAskEdit(instance, askEditPresenter());
      return instance;
    }
  }
}
