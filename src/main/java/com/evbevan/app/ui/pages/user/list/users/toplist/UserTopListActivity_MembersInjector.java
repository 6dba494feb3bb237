/*
 * Writes presenters into the package-private fields of UserTopListActivity. As an injector object
 * it holds one provider per field, and injectMembers calls each provider once and assigns the
 * result. The static inject methods do only the assignment, and the component in this package
 * calls them directly with presenters it has already built. The direct field writes work only
 * because this class shares the activity's package.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListActivity_MembersInjector implements MembersInjector<UserTopListActivity> {
  // One provider per injected field, stored as given; nothing is resolved until injectMembers
  // runs.
  private final Provider<UserListPresenter> mPresenterCombinedProvider;

  private final Provider<UserListPresenter> mPresenterSuccessProvider;

  private final Provider<UserListPresenter> mPresenterPoftProvider;

  private final Provider<UserListPresenter> mPresenterQuizProvider;

  private final Provider<UserListPresenter> mPresenterPublishProvider;

  private final Provider<UserListPresenter> mPresenterAskAnswerProvider;

  private final Provider<FollowPresenter> mFollowPresenterProvider;

  // Stores the seven providers without calling them, so construction never triggers presenter
  // creation.
  public UserTopListActivity_MembersInjector(
      Provider<UserListPresenter> mPresenterCombinedProvider,
      Provider<UserListPresenter> mPresenterSuccessProvider,
      Provider<UserListPresenter> mPresenterPoftProvider,
      Provider<UserListPresenter> mPresenterQuizProvider,
      Provider<UserListPresenter> mPresenterPublishProvider,
      Provider<UserListPresenter> mPresenterAskAnswerProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    this.mPresenterCombinedProvider = mPresenterCombinedProvider;
    this.mPresenterSuccessProvider = mPresenterSuccessProvider;
    this.mPresenterPoftProvider = mPresenterPoftProvider;
    this.mPresenterQuizProvider = mPresenterQuizProvider;
    this.mPresenterPublishProvider = mPresenterPublishProvider;
    this.mPresenterAskAnswerProvider = mPresenterAskAnswerProvider;
    this.mFollowPresenterProvider = mFollowPresenterProvider;
  }

  // Returns the same object the constructor would, typed as MembersInjector<UserTopListActivity>.
  public static MembersInjector<UserTopListActivity> create(
      Provider<UserListPresenter> mPresenterCombinedProvider,
      Provider<UserListPresenter> mPresenterSuccessProvider,
      Provider<UserListPresenter> mPresenterPoftProvider,
      Provider<UserListPresenter> mPresenterQuizProvider,
      Provider<UserListPresenter> mPresenterPublishProvider,
      Provider<UserListPresenter> mPresenterAskAnswerProvider,
      Provider<FollowPresenter> mFollowPresenterProvider) {
    return new UserTopListActivity_MembersInjector(mPresenterCombinedProvider, mPresenterSuccessProvider, mPresenterPoftProvider, mPresenterQuizProvider, mPresenterPublishProvider, mPresenterAskAnswerProvider, mFollowPresenterProvider);
  }

  @Override
  public void injectMembers(UserTopListActivity instance) {
    injectMPresenterCombined(instance, mPresenterCombinedProvider.get());
    injectMPresenterSuccess(instance, mPresenterSuccessProvider.get());
    injectMPresenterPoft(instance, mPresenterPoftProvider.get());
    injectMPresenterQuiz(instance, mPresenterQuizProvider.get());
    injectMPresenterPublish(instance, mPresenterPublishProvider.get());
    injectMPresenterAskAnswer(instance, mPresenterAskAnswerProvider.get());
    injectMFollowPresenter(instance, mFollowPresenterProvider.get());
  }

  // The Named qualifier mirrors the field's and keeps each of the six same-typed UserListPresenter
  // setters tied to its own field; the value is assigned as given, including null.
  @Named("Combined")
  public static void injectMPresenterCombined(UserTopListActivity instance,
      UserListPresenter mPresenterCombined) {
    instance.mPresenterCombined = mPresenterCombined;
  }

  @Named("Success")
  public static void injectMPresenterSuccess(UserTopListActivity instance,
      UserListPresenter mPresenterSuccess) {
    instance.mPresenterSuccess = mPresenterSuccess;
  }

  @Named("Poft")
  public static void injectMPresenterPoft(UserTopListActivity instance,
      UserListPresenter mPresenterPoft) {
    instance.mPresenterPoft = mPresenterPoft;
  }

  @Named("Quiz")
  public static void injectMPresenterQuiz(UserTopListActivity instance,
      UserListPresenter mPresenterQuiz) {
    instance.mPresenterQuiz = mPresenterQuiz;
  }

  @Named("Publish")
  public static void injectMPresenterPublish(UserTopListActivity instance,
      UserListPresenter mPresenterPublish) {
    instance.mPresenterPublish = mPresenterPublish;
  }

  @Named("AskAnswer")
  public static void injectMPresenterAskAnswer(UserTopListActivity instance,
      UserListPresenter mPresenterAskAnswer) {
    instance.mPresenterAskAnswer = mPresenterAskAnswer;
  }

  // Carries no qualifier because the activity has only one FollowPresenter field.
  public static void injectMFollowPresenter(UserTopListActivity instance,
      FollowPresenter mFollowPresenter) {
    instance.mFollowPresenter = mFollowPresenter;
  }
}
