/*
 * Assigns the two named presenter fields of UserQuestionsActivity. It works either as an instance
 * holding two providers, whose injectMembers pulls one presenter from each, or through the static
 * setters. The component calls the static setters directly with presenters it has just built.
 */
package com.evbevan.app.ui.pages.user.list.questions;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class UserQuestionsActivity_MembersInjector implements MembersInjector<UserQuestionsActivity> {
  private final Provider<ListPresenter<ListDataConverter>> mPresenterPublishedProvider;

  private final Provider<ListPresenter<ListDataConverter>> mPresenterAnsweredProvider;

  public UserQuestionsActivity_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterPublishedProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterAnsweredProvider) {
    this.mPresenterPublishedProvider = mPresenterPublishedProvider;
    this.mPresenterAnsweredProvider = mPresenterAnsweredProvider;
  }

  public static MembersInjector<UserQuestionsActivity> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterPublishedProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterAnsweredProvider) {
    return new UserQuestionsActivity_MembersInjector(mPresenterPublishedProvider, mPresenterAnsweredProvider);
  }

  @Override
  public void injectMembers(UserQuestionsActivity instance) {
    // Published is assigned before answered, and each provider is asked exactly once per call. A
    // repeated call therefore replaces both fields with whatever the providers return next.
    injectMPresenterPublished(instance, mPresenterPublishedProvider.get());
    injectMPresenterAnswered(instance, mPresenterAnsweredProvider.get());
  }

  @Named("Published")
  public static void injectMPresenterPublished(UserQuestionsActivity instance,
      ListPresenter<ListDataConverter> mPresenterPublished) {
    // Plain field assignment with no null check here. The component's path already rejects null
    // presenters through checkNotNullFromProvides.
    instance.mPresenterPublished = mPresenterPublished;
  }

  @Named("Answered")
  public static void injectMPresenterAnswered(UserQuestionsActivity instance,
      ListPresenter<ListDataConverter> mPresenterAnswered) {
    instance.mPresenterAnswered = mPresenterAnswered;
  }
}
