/*
 * Sets the activity's injected presenter field. injectMembers takes a presenter from the held
 * Provider, while the static injectMPresenter writes a given presenter directly and is the path
 * the component uses.
 */
package com.evbevan.app.ui.pages.questionquizaction;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionQuizActionActivity_MembersInjector implements MembersInjector<QuestionQuizActionActivity> {
  private final Provider<ListPresenter<ListDataConverter>> mPresenterProvider;

  public QuestionQuizActionActivity_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionQuizActionActivity> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    return new QuestionQuizActionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionQuizActionActivity instance) {
    // get() is called once per injection, so each injected activity receives whatever instance the
    // provider returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(QuestionQuizActionActivity instance,
      ListPresenter<ListDataConverter> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
