/*
 * Builds the dependency graph that fills the presenter fields of QuestionDetailActivity. Builder
 * collects a QuestionDetailModule and a DataManagerComponent. build() checks that both were given
 * and wraps them in QuestionDetailComponentImpl. inject() then creates six presenters through the
 * module's provide methods, taking the DataManager from the parent component and the fragment from
 * the module. No presenter is cached: each private factory method makes a new object on every
 * call, so each inject() call produces a fresh set.
 */
package com.evbevan.app.ui.pages.question.detail;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.ad.NativeAdPresenter;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.share.SharePresenter;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailPresenter;

import dagger.internal.Preconditions;

/**
 * builder() is the only way in, because the private constructor blocks instantiation.
 */
public final class DaggerQuestionDetailComponent {
  private DaggerQuestionDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs for its whole life, and every presenter it makes receives the fragment
   * that the module holds.
   */
  private static final class QuestionDetailComponentImpl implements QuestionDetailComponent {
    private final QuestionDetailComponentImpl questionDetailComponentImpl = this;

    private final QuestionDetailModule questionDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private QuestionDetailComponentImpl(QuestionDetailModule questionDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.questionDetailModule = questionDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private QuestionDetailPresenter questionDetailPresenter() {
      // checkNotNullFromComponent throws a NullPointerException if the parent component returns a
      // null DataManager, so a missing data layer fails here rather than inside the presenter.
      return QuestionDetailModule_ProvidePresenterFactory.providePresenter(questionDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionDetailModule_ProvideFragmentFactory.provideFragment(questionDetailModule));
    }

    private FollowPresenter followPresenter() {
      return QuestionDetailModule_ProvidePresenterFollowFactory.providePresenterFollow(questionDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionDetailModule_ProvideFragmentFactory.provideFragment(questionDetailModule));
    }

    private ReportPresenter reportPresenter() {
      return QuestionDetailModule_ProvidePresenterReportFactory.providePresenterReport(questionDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionDetailModule_ProvideFragmentFactory.provideFragment(questionDetailModule));
    }

    private SharePresenter sharePresenter() {
      return QuestionDetailModule_ProvidePresenterShareFactory.providePresenterShare(questionDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionDetailModule_ProvideFragmentFactory.provideFragment(questionDetailModule));
    }

    private NativeAdPresenter nativeAdPresenter() {
      // Unlike the other presenters, this one is built from the fragment alone, so the DataManager
      // is never requested.
      return QuestionDetailModule_ProvidePresenterNativeAdFactory.providePresenterNativeAd(questionDetailModule, QuestionDetailModule_ProvideFragmentFactory.provideFragment(questionDetailModule));
    }

    private RewardVideoAdPresenter rewardVideoAdPresenter() {
      return QuestionDetailModule_ProvidePresenterRewardVideoAdFactory.providePresenterRewardVideoAd(questionDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), QuestionDetailModule_ProvideFragmentFactory.provideFragment(questionDetailModule));
    }

    @Override
    public void inject(QuestionDetailActivity activity) {
      injectQuestionDetailActivity(activity);
    }

    /**
     * Assigns the fields in a fixed order. Most module provide methods also register their
     * presenter on the fragment (setPresenter, setReportPresenter and so on), so this call also
     * wires those presenters into the fragment.
     */
    private QuestionDetailActivity injectQuestionDetailActivity(QuestionDetailActivity instance) {
      QuestionDetailActivity_MembersInjector.injectMPresenter(instance, questionDetailPresenter());
      QuestionDetailActivity_MembersInjector.injectMFollowPresenter(instance, followPresenter());
      QuestionDetailActivity_MembersInjector.injectMReportPresenter(instance, reportPresenter());
      QuestionDetailActivity_MembersInjector.injectMSharePresenter(instance, sharePresenter());
      QuestionDetailActivity_MembersInjector.injectMNativeAdPresenter(instance, nativeAdPresenter());
      QuestionDetailActivity_MembersInjector.injectMRewardVideoAdPresenter(instance, rewardVideoAdPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private QuestionDetailModule questionDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder questionDetailModule(QuestionDetailModule questionDetailModule) {
      this.questionDetailModule = Preconditions.checkNotNull(questionDetailModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Both inputs are mandatory. checkBuilderRequirement throws an IllegalStateException naming
     * the missing class if a setter was skipped, and the setters themselves reject null with a
     * NullPointerException.
     */
    public QuestionDetailComponent build() {
      Preconditions.checkBuilderRequirement(questionDetailModule, QuestionDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new QuestionDetailComponentImpl(questionDetailModule, dataManagerComponent);
    }
  }
}
