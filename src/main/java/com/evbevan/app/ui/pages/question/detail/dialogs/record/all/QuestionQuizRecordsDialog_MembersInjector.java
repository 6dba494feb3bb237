/*
 * Sets the dialog's two named presenter fields: injectMembers pulls one value from each provider,
 * and the static setters assign a given presenter directly. The component above calls the static
 * setters with presenters it builds itself. The setters write the fields directly, so the dialog's
 * presenter fields cannot be private.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionQuizRecordsDialog_MembersInjector implements MembersInjector<QuestionQuizRecordsDialog> {
  private final Provider<ListPresenter<ListDataConverter>> mPresenterAllProvider;

  private final Provider<ListPresenter<ListDataConverter>> mPresenterPoftProvider;

  public QuestionQuizRecordsDialog_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterAllProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterPoftProvider) {
    this.mPresenterAllProvider = mPresenterAllProvider;
    this.mPresenterPoftProvider = mPresenterPoftProvider;
  }

  public static MembersInjector<QuestionQuizRecordsDialog> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterAllProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterPoftProvider) {
    return new QuestionQuizRecordsDialog_MembersInjector(mPresenterAllProvider, mPresenterPoftProvider);
  }

  @Override
  public void injectMembers(QuestionQuizRecordsDialog instance) {
    // Fetches from each provider once per call, "All" first, then "Poft"; whether a provider
    // returns a new presenter each time depends on that provider.
    injectMPresenterAll(instance, mPresenterAllProvider.get());
    injectMPresenterPoft(instance, mPresenterPoftProvider.get());
  }

  @Named("All")
  public static void injectMPresenterAll(QuestionQuizRecordsDialog instance,
      ListPresenter<ListDataConverter> mPresenterAll) {
    // Overwrites any presenter already in the field without checks.
    instance.mPresenterAll = mPresenterAll;
  }

  @Named("Poft")
  public static void injectMPresenterPoft(QuestionQuizRecordsDialog instance,
      ListPresenter<ListDataConverter> mPresenterPoft) {
    instance.mPresenterPoft = mPresenterPoft;
  }
}
