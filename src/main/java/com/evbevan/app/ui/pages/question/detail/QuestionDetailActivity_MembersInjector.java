/*
 * Assigns the six presenter fields of QuestionDetailActivity by two routes. One is an instance
 * from create() that pulls one value from each Provider in injectMembers. The other is a set of
 * static per-field setters that QuestionDetailComponentImpl calls directly with presenters it has
 * just made. The setters are plain assignments, which works because the fields are package-private
 * and this class shares their package.
 */
package com.evbevan.app.ui.pages.question.detail;

import com.evbevan.app.ui.global.presenters.ad.NativeAdPresenter;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.share.SharePresenter;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailActivity_MembersInjector implements MembersInjector<QuestionDetailActivity> {
  /**
   * One Provider per injected field, stored as given; nothing is fetched from them until
   * injectMembers runs.
   */
  private final Provider<QuestionDetailPresenter> mPresenterProvider;

  private final Provider<FollowPresenter> mFollowPresenterProvider;

  private final Provider<ReportPresenter> mReportPresenterProvider;

  private final Provider<SharePresenter> mSharePresenterProvider;

  private final Provider<NativeAdPresenter> mNativeAdPresenterProvider;

  private final Provider<RewardVideoAdPresenter> mRewardVideoAdPresenterProvider;

  public QuestionDetailActivity_MembersInjector(Provider<QuestionDetailPresenter> mPresenterProvider,
      Provider<FollowPresenter> mFollowPresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider,
      Provider<SharePresenter> mSharePresenterProvider,
      Provider<NativeAdPresenter> mNativeAdPresenterProvider,
      Provider<RewardVideoAdPresenter> mRewardVideoAdPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFollowPresenterProvider = mFollowPresenterProvider;
    this.mReportPresenterProvider = mReportPresenterProvider;
    this.mSharePresenterProvider = mSharePresenterProvider;
    this.mNativeAdPresenterProvider = mNativeAdPresenterProvider;
    this.mRewardVideoAdPresenterProvider = mRewardVideoAdPresenterProvider;
  }

  /**
   * Same as the constructor; the returned injector holds the providers without calling any of
   * them.
   */
  public static MembersInjector<QuestionDetailActivity> create(
      Provider<QuestionDetailPresenter> mPresenterProvider,
      Provider<FollowPresenter> mFollowPresenterProvider,
      Provider<ReportPresenter> mReportPresenterProvider,
      Provider<SharePresenter> mSharePresenterProvider,
      Provider<NativeAdPresenter> mNativeAdPresenterProvider,
      Provider<RewardVideoAdPresenter> mRewardVideoAdPresenterProvider) {
    return new QuestionDetailActivity_MembersInjector(mPresenterProvider, mFollowPresenterProvider, mReportPresenterProvider, mSharePresenterProvider, mNativeAdPresenterProvider, mRewardVideoAdPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionDetailActivity instance) {
    // Calls get() once per provider, in field order, so each injection receives whatever each
    // provider returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFollowPresenter(instance, mFollowPresenterProvider.get());
    injectMReportPresenter(instance, mReportPresenterProvider.get());
    injectMSharePresenter(instance, mSharePresenterProvider.get());
    injectMNativeAdPresenter(instance, mNativeAdPresenterProvider.get());
    injectMRewardVideoAdPresenter(instance, mRewardVideoAdPresenterProvider.get());
  }

  /**
   * A plain assignment, so a second call replaces the presenter set by the first.
   */
  public static void injectMPresenter(QuestionDetailActivity instance,
      QuestionDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMFollowPresenter(QuestionDetailActivity instance,
      FollowPresenter mFollowPresenter) {
    instance.mFollowPresenter = mFollowPresenter;
  }

  public static void injectMReportPresenter(QuestionDetailActivity instance,
      ReportPresenter mReportPresenter) {
    instance.mReportPresenter = mReportPresenter;
  }

  public static void injectMSharePresenter(QuestionDetailActivity instance,
      SharePresenter mSharePresenter) {
    instance.mSharePresenter = mSharePresenter;
  }

  public static void injectMNativeAdPresenter(QuestionDetailActivity instance,
      NativeAdPresenter mNativeAdPresenter) {
    instance.mNativeAdPresenter = mNativeAdPresenter;
  }

  /**
   * Like the other static setters, this only assigns the field; registering the presenter on the
   * fragment happens in QuestionDetailModule, not here.
   */
  public static void injectMRewardVideoAdPresenter(QuestionDetailActivity instance,
      RewardVideoAdPresenter mRewardVideoAdPresenter) {
    instance.mRewardVideoAdPresenter = mRewardVideoAdPresenter;
  }
}
