/*
 * Assigns the three named presenters to PointRecordActivity's fields. injectMembers takes one
 * value from each provider, in All, Income, Outcome order. The static inject methods let a caller
 * supply the values directly, as DaggerPointRecordComponent does. Because the fields are written
 * directly, they have to stay non-private and in this package.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PointRecordActivity_MembersInjector
    implements MembersInjector<PointRecordActivity> {
  private final Provider<ListPresenter<ListDataConverter>> mPresenterAllProvider;

  private final Provider<ListPresenter<ListDataConverter>> mPresenterIncomeProvider;

  private final Provider<ListPresenter<ListDataConverter>> mPresenterOutcomeProvider;

  // Only stores the providers; no presenter is requested until injectMembers runs.
  public PointRecordActivity_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterAllProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterIncomeProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterOutcomeProvider) {
    this.mPresenterAllProvider = mPresenterAllProvider;
    this.mPresenterIncomeProvider = mPresenterIncomeProvider;
    this.mPresenterOutcomeProvider = mPresenterOutcomeProvider;
  }

  public static MembersInjector<PointRecordActivity> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterAllProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterIncomeProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterOutcomeProvider) {
    return new PointRecordActivity_MembersInjector(
        mPresenterAllProvider, mPresenterIncomeProvider, mPresenterOutcomeProvider);
  }

  // Calls get() on each provider once per injection, so whether the activity gets new presenters
  // depends on what each provider returns.
  @Override
  public void injectMembers(PointRecordActivity instance) {
    injectMPresenterAll(instance, mPresenterAllProvider.get());
    injectMPresenterIncome(instance, mPresenterIncomeProvider.get());
    injectMPresenterOutcome(instance, mPresenterOutcomeProvider.get());
  }

  // The qualifier matches the field's @Named("All"), tying this method to that field.
  @Named("All")
  public static void injectMPresenterAll(
      PointRecordActivity instance, ListPresenter<ListDataConverter> mPresenterAll) {
    instance.mPresenterAll = mPresenterAll;
  }

  @Named("Income")
  public static void injectMPresenterIncome(
      PointRecordActivity instance, ListPresenter<ListDataConverter> mPresenterIncome) {
    instance.mPresenterIncome = mPresenterIncome;
  }

  @Named("Outcome")
  public static void injectMPresenterOutcome(
      PointRecordActivity instance, ListPresenter<ListDataConverter> mPresenterOutcome) {
    instance.mPresenterOutcome = mPresenterOutcome;
  }
}
