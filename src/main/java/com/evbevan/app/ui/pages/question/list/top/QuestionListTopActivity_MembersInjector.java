/*
 * Writes a ListPresenter into QuestionListTopActivity's mPresenter field. Instances take the value
 * from a Provider in injectMembers, while the static injectMPresenter lets a component pass a
 * presenter it has already built.
 */
package com.evbevan.app.ui.pages.question.list.top;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionListTopActivity_MembersInjector implements MembersInjector<QuestionListTopActivity> {
  private final Provider<ListPresenter<ListDataConverter>> mPresenterProvider;

  public QuestionListTopActivity_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionListTopActivity> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    return new QuestionListTopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionListTopActivity instance) {
    // The provider is queried once per injectMembers call, and the result goes through the same
    // static path the component uses.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(QuestionListTopActivity instance,
      ListPresenter<ListDataConverter> mPresenter) {
    // A plain field assignment, which only works because mPresenter is not private and this class
    // shares the activity's package.
    instance.mPresenter = mPresenter;
  }
}
