/*
 * Writes the three time-range presenters into the latest activity's package-visible fields. The
 * component calls the static setters directly with presenters it has just built. injectMembers is
 * the Provider-based route and takes one presenter from each provider per call, in the order
 * today, week, month. The setters are independent of one another and none checks for null.
 */
package com.evbevan.app.ui.pages.question.list.latest;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class QuestionListLatestActivity_MembersInjector implements MembersInjector<QuestionListLatestActivity> {
  /**
   * The three providers share one type, so only constructor argument position tells them apart.
   * Swapping arguments would compile and silently cross the tabs.
   */
  private final Provider<ListPresenter<ListDataConverter>> mPresenterTodayProvider;

  private final Provider<ListPresenter<ListDataConverter>> mPresenterWeekProvider;

  private final Provider<ListPresenter<ListDataConverter>> mPresenterMonthProvider;

  public QuestionListLatestActivity_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterTodayProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterWeekProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterMonthProvider) {
    this.mPresenterTodayProvider = mPresenterTodayProvider;
    this.mPresenterWeekProvider = mPresenterWeekProvider;
    this.mPresenterMonthProvider = mPresenterMonthProvider;
  }

  public static MembersInjector<QuestionListLatestActivity> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterTodayProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterWeekProvider,
      Provider<ListPresenter<ListDataConverter>> mPresenterMonthProvider) {
    return new QuestionListLatestActivity_MembersInjector(mPresenterTodayProvider, mPresenterWeekProvider, mPresenterMonthProvider);
  }

  @Override
  public void injectMembers(QuestionListLatestActivity instance) {
    // Each get is made once per injected activity, so a provider that builds new objects yields a
    // new presenter for each activity.
    injectMPresenterToday(instance, mPresenterTodayProvider.get());
    injectMPresenterWeek(instance, mPresenterWeekProvider.get());
    injectMPresenterMonth(instance, mPresenterMonthProvider.get());
  }

  /**
   * The qualifier on each setter records which named binding feeds that field. The assignment
   * itself is unconditional.
   */
  @Named("Today")
  public static void injectMPresenterToday(QuestionListLatestActivity instance,
      ListPresenter<ListDataConverter> mPresenterToday) {
    instance.mPresenterToday = mPresenterToday;
  }

  @Named("Week")
  public static void injectMPresenterWeek(QuestionListLatestActivity instance,
      ListPresenter<ListDataConverter> mPresenterWeek) {
    instance.mPresenterWeek = mPresenterWeek;
  }

  @Named("Month")
  public static void injectMPresenterMonth(QuestionListLatestActivity instance,
      ListPresenter<ListDataConverter> mPresenterMonth) {
    instance.mPresenterMonth = mPresenterMonth;
  }
}
