/*
 * Supplies the presenters for the question detail page. It keeps the fragment and question id
 * given by the activity, and each provide method builds a presenter around that fragment. For all
 * but FollowPresenter, the provide method also registers the presenter back on the fragment
 * through a setter, so the fragment and the activity end up holding the same instances. No provide
 * method is scoped, so each call makes a new presenter.
 */
package com.evbevan.app.ui.pages.question.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.ad.NativeAdPresenter;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.share.SharePresenter;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailFragment;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailPresenter;

import dagger.Provides;

@dagger.Module
public class QuestionDetailModule {

    private final QuestionDetailFragment mFragment;

    /**
     * Passed unchanged to QuestionDetailPresenter.setQuestionId, and may be null.
     */
    private final Long mQuestionId;

    public QuestionDetailModule(QuestionDetailFragment fragment, Long questionId) {
        mFragment = fragment;
        mQuestionId = questionId;
    }

    @Provides
    public QuestionDetailFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public QuestionDetailPresenter providePresenter(DataManager dataManager, QuestionDetailFragment fragment) {
        // The fragment argument is this module's own fragment, supplied through provideFragment.
        // The presenter is registered on it before receiving the question id.
        QuestionDetailPresenter presenter =  new QuestionDetailPresenter(dataManager, fragment);
        fragment.setPresenter(presenter);
        presenter.setQuestionId(mQuestionId);
        return presenter;
    }

    @Provides
    public FollowPresenter providePresenterFollow(DataManager dataManager, QuestionDetailFragment fragment) {
        // The only presenter not registered on the fragment, so only the activity holds it.
        return new FollowPresenter(dataManager, fragment);
    }

    @Provides
    ReportPresenter providePresenterReport(DataManager dataManager, QuestionDetailFragment fragment) {
        ReportPresenter presenter = new ReportPresenter(dataManager, fragment);
        fragment.setReportPresenter(presenter);
        return presenter;
    }

    @Provides
    SharePresenter providePresenterShare(DataManager dataManager, QuestionDetailFragment fragment) {
        SharePresenter presenter = new SharePresenter(dataManager, fragment);
        fragment.setSharePresenter(presenter);
        return presenter;
    }

    @Provides
    NativeAdPresenter providePresenterNativeAd(QuestionDetailFragment fragment) {
        // Needs no DataManager, so the component never requests one for this presenter.
        NativeAdPresenter presenter = new NativeAdPresenter(fragment);
        fragment.setNativeAdPresenter(presenter);
        return presenter;
    }

    @Provides
    RewardVideoAdPresenter providePresenterRewardVideoAd(DataManager dataManager, QuestionDetailFragment fragment) {
        RewardVideoAdPresenter presenter = new RewardVideoAdPresenter(dataManager, fragment);
        fragment.setRewardVideoAdPresenter(presenter);
        return presenter;
    }
}
