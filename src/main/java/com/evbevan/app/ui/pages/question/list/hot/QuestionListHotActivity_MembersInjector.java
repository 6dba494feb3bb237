/*
 * Writes the hot presenter into the activity's package-visible field. The component calls the
 * static injectMPresenter directly with a presenter it has just built. injectMembers is the
 * Provider-based route and takes one presenter from the provider per call.
 */
package com.evbevan.app.ui.pages.question.list.hot;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class QuestionListHotActivity_MembersInjector implements MembersInjector<QuestionListHotActivity> {
  private final Provider<ListPresenter<ListDataConverter>> mPresenterProvider;

  public QuestionListHotActivity_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionListHotActivity> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    return new QuestionListHotActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionListHotActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @Named("Hot")
  public static void injectMPresenter(QuestionListHotActivity instance,
      ListPresenter<ListDataConverter> mPresenter) {
    // Plain assignment with no null check, so passing null leaves the field null.
    instance.mPresenter = mPresenter;
  }
}
