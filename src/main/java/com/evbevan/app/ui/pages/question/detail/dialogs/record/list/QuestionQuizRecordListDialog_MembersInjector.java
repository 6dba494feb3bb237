/*
 * Sets the dialog's presenter field, either from a held provider through injectMembers or through
 * the static injectMPresenter, which the component calls directly.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.list;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class QuestionQuizRecordListDialog_MembersInjector implements MembersInjector<QuestionQuizRecordListDialog> {
  private final Provider<ListPresenter<ListDataConverter>> mPresenterProvider;

  public QuestionQuizRecordListDialog_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionQuizRecordListDialog> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    return new QuestionQuizRecordListDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionQuizRecordListDialog instance) {
    // Asks the provider on every call, so repeated injection can assign a different presenter each
    // time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(QuestionQuizRecordListDialog instance,
      ListPresenter<ListDataConverter> mPresenter) {
    // Plain field write with no null check; the field has to stay non-private for this access to
    // compile.
    instance.mPresenter = mPresenter;
  }
}
