/*
 * Writes the "Daily" named presenter into QuestionListDailyActivity's mPresenter field.
 * injectMembers pulls a fresh value from its Provider on each call. The static injectMPresenter
 * sets a supplied presenter directly, and is the path the daily component calls.
 */
package com.evbevan.app.ui.pages.question.list.daily;

import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class QuestionListDailyActivity_MembersInjector implements MembersInjector<QuestionListDailyActivity> {
  private final Provider<ListPresenter<QuestionListDailyDataConverter>> mPresenterProvider;

  public QuestionListDailyActivity_MembersInjector(
      Provider<ListPresenter<QuestionListDailyDataConverter>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionListDailyActivity> create(
      Provider<ListPresenter<QuestionListDailyDataConverter>> mPresenterProvider) {
    return new QuestionListDailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionListDailyActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @Named("Daily")
  public static void injectMPresenter(QuestionListDailyActivity instance,
      ListPresenter<QuestionListDailyDataConverter> mPresenter) {
    // This is a direct field write, so the field must stay non-private and in this package for it
    // to compile.
    instance.mPresenter = mPresenter;
  }
}
