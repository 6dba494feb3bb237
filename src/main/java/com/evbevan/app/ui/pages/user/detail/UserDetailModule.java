/*
 * Supplies the user detail screen's presenters and fragments to Dagger from objects the caller has
 * already built. The constructor takes the activity, a user id and four fragments, and the
 * fragment provides methods simply return those. Each presenter provides method wraps the
 * DataManager in a new presenter and, for the fragment presenters, sets the user id and wires the
 * presenter back into its fragment. Three fragment bindings and three UserDetailOverviewsPresenter
 * bindings share a type; the Questions, Collections and Asks qualifiers separate them, and each
 * qualifier pairs one fragment with one query type string.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsDataConverter;
import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsFragment;
import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsPresenter;
import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsDataConverter;
import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsFragment;
import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsPresenter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class UserDetailModule {

    private final UserDetailActivity mActivity;

    private final UserDetailQuizActionsFragment mFragmentQuizActions;
    private final UserDetailOverviewsFragment mFragmentQuestions;
    private final UserDetailOverviewsFragment mFragmentCollections;
    private final UserDetailOverviewsFragment mFragmentAsks;

    /**
     * Boxed Long passed unchanged to every setUserId call below; this module neither checks it for
     * null nor converts it.
     */
    private final Long mUserId;

    public UserDetailModule(UserDetailActivity activity, Long userId,
                            UserDetailQuizActionsFragment fragmentQuizActions,
                            UserDetailOverviewsFragment fragmentQuestions,
                            UserDetailOverviewsFragment fragmentCollections,
                            UserDetailOverviewsFragment fragmentAsks) {
        mActivity = activity;
        mUserId = userId;
        mFragmentQuizActions = fragmentQuizActions;
        mFragmentQuestions = fragmentQuestions;
        mFragmentCollections = fragmentCollections;
        mFragmentAsks = fragmentAsks;
    }

    @Provides
    UserDetailActivityPresenter providePresenterActivity(DataManager dataManager) {
        // Each call builds a new presenter bound to the module's activity, so the result is not
        // shared between requests.
        UserDetailActivityPresenter presenter = new UserDetailActivityPresenter(dataManager, mActivity);
        presenter.setUserId(mUserId);
        return presenter;
    }

    @Provides
    UserDetailQuizActionsFragment provideFragmentQuizActions() {
        return mFragmentQuizActions;
    }

    @Provides
    UserDetailQuizActionsPresenter providePresenterQuizActions(DataManager dataManager, UserDetailQuizActionsFragment fragment) {
        // The converter is passed as a Class object rather than an instance.
        UserDetailQuizActionsPresenter presenter = new UserDetailQuizActionsPresenter(dataManager, fragment, UserDetailQuizActionsDataConverter.class);
        presenter.setUserId(mUserId);
        // Each call creates a new presenter and replaces the one the fragment holds, so calling
        // this more than once leaves earlier presenters detached from the fragment.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    @Named("Questions")
    UserDetailOverviewsFragment provideFragmentQuestions() {
        return mFragmentQuestions;
    }

    @Provides
    @Named("Questions")
    UserDetailOverviewsPresenter providePresenterQuestions(DataManager dataManager, @Named("Questions") UserDetailOverviewsFragment fragment) {
        UserDetailOverviewsPresenter presenter = new UserDetailOverviewsPresenter(dataManager, fragment, UserDetailOverviewsDataConverter.class);
        presenter.setUserId(mUserId);
        // The query type is the only setting that differs among the three overview presenters:
        // questions here, collections and asks in the two methods below.
        presenter.setQueryType("questions");
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    @Named("Collections")
    UserDetailOverviewsFragment provideFragmentCollections() {
        return mFragmentCollections;
    }

    @Provides
    @Named("Collections")
    UserDetailOverviewsPresenter providePresenterCollections(DataManager dataManager, @Named("Collections") UserDetailOverviewsFragment fragment) {
        UserDetailOverviewsPresenter presenter = new UserDetailOverviewsPresenter(dataManager, fragment, UserDetailOverviewsDataConverter.class);
        presenter.setUserId(mUserId);
        presenter.setQueryType("collections");
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    @Named("Asks")
    UserDetailOverviewsFragment provideFragmentAsks() {
        return mFragmentAsks;
    }

    @Provides
    @Named("Asks")
    UserDetailOverviewsPresenter providePresenterAsks(DataManager dataManager, @Named("Asks") UserDetailOverviewsFragment fragment) {
        UserDetailOverviewsPresenter presenter = new UserDetailOverviewsPresenter(dataManager, fragment, UserDetailOverviewsDataConverter.class);
        presenter.setUserId(mUserId);
        presenter.setQueryType("asks");
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    ReportPresenter providePresenterReport(DataManager dataManager) {
        // The Report and Follow presenters get the activity as their view and no user id, unlike
        // the other presenters in this module.
        return new ReportPresenter(dataManager, mActivity);
    }

    @Provides
    FollowPresenter providePresenterFollow(DataManager dataManager) {
        return new FollowPresenter(dataManager, mActivity);
    }
}
