/*
 * Writes six presenter instances into a HomeFragment's package-private @Inject fields.
 * injectMembers takes one value from each Provider in a fixed order and passes it to the matching
 * static setter. The static setters can also be called on their own, which is how
 * DaggerHomeComponent fills the fragment without building Provider objects.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.main.home.asks.AskPresenter;
import com.evbevan.app.ui.main.home.follows.FollowsPresenter;
import com.evbevan.app.ui.main.home.questions.QuestionPresenter;
import com.evbevan.app.ui.main.home.recommendation.RecommendationPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<FollowPresenter> mPresenterFollowProvider;

  private final Provider<FollowsPresenter> mPresenterFollowsProvider;

  private final Provider<RecommendationPresenter> mPresenterRecommendationProvider;

  private final Provider<QuestionPresenter> mPresenterQuestionListProvider;

  private final Provider<AskPresenter> mPresenterAskListProvider;

  private final Provider<AskEditPresenter> mPresenterAskEditProvider;

  /**
   * Providers are stored as given, with no null checks, and are only queried when injectMembers
   * runs.
   */
  public HomeFragment_MembersInjector(Provider<FollowPresenter> mPresenterFollowProvider,
      Provider<FollowsPresenter> mPresenterFollowsProvider,
      Provider<RecommendationPresenter> mPresenterRecommendationProvider,
      Provider<QuestionPresenter> mPresenterQuestionListProvider,
      Provider<AskPresenter> mPresenterAskListProvider,
      Provider<AskEditPresenter> mPresenterAskEditProvider) {
    this.mPresenterFollowProvider = mPresenterFollowProvider;
    this.mPresenterFollowsProvider = mPresenterFollowsProvider;
    this.mPresenterRecommendationProvider = mPresenterRecommendationProvider;
    this.mPresenterQuestionListProvider = mPresenterQuestionListProvider;
    this.mPresenterAskListProvider = mPresenterAskListProvider;
    this.mPresenterAskEditProvider = mPresenterAskEditProvider;
  }

  /**
   * Static counterpart of the constructor, typed as MembersInjector so callers depend only on the
   * interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<FollowPresenter> mPresenterFollowProvider,
      Provider<FollowsPresenter> mPresenterFollowsProvider,
      Provider<RecommendationPresenter> mPresenterRecommendationProvider,
      Provider<QuestionPresenter> mPresenterQuestionListProvider,
      Provider<AskPresenter> mPresenterAskListProvider,
      Provider<AskEditPresenter> mPresenterAskEditProvider) {
    return new HomeFragment_MembersInjector(mPresenterFollowProvider, mPresenterFollowsProvider, mPresenterRecommendationProvider, mPresenterQuestionListProvider, mPresenterAskListProvider, mPresenterAskEditProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each get() is called once per injection; whether it yields a new or a shared presenter
    // depends on the Provider supplied.
    injectMPresenterFollow(instance, mPresenterFollowProvider.get());
    injectMPresenterFollows(instance, mPresenterFollowsProvider.get());
    injectMPresenterRecommendation(instance, mPresenterRecommendationProvider.get());
    injectMPresenterQuestionList(instance, mPresenterQuestionListProvider.get());
    injectMPresenterAskList(instance, mPresenterAskListProvider.get());
    injectMPresenterAskEdit(instance, mPresenterAskEditProvider.get());
  }

  public static void injectMPresenterFollow(HomeFragment instance,
      FollowPresenter mPresenterFollow) {
    instance.mPresenterFollow = mPresenterFollow;
  }

  public static void injectMPresenterFollows(HomeFragment instance,
      FollowsPresenter mPresenterFollows) {
    instance.mPresenterFollows = mPresenterFollows;
  }

  public static void injectMPresenterRecommendation(HomeFragment instance,
      RecommendationPresenter mPresenterRecommendation) {
    instance.mPresenterRecommendation = mPresenterRecommendation;
  }

  public static void injectMPresenterQuestionList(HomeFragment instance,
      QuestionPresenter mPresenterQuestionList) {
    instance.mPresenterQuestionList = mPresenterQuestionList;
  }

  public static void injectMPresenterAskList(HomeFragment instance,
      AskPresenter mPresenterAskList) {
    instance.mPresenterAskList = mPresenterAskList;
  }

  /**
   * Overwrites whatever presenter the field held, with no null check on the value.
   */
  public static void injectMPresenterAskEdit(HomeFragment instance,
      AskEditPresenter mPresenterAskEdit) {
    instance.mPresenterAskEdit = mPresenterAskEdit;
  }
}
