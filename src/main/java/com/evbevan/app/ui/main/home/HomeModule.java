/*
 * Supplies the home screen's child fragments and their presenters to Dagger. The four fragments
 * are fixed at construction and returned as they are. Each presenter provider builds a presenter
 * from the shared DataManager and the matching fragment, then calls a setter on that fragment so
 * that fragment and presenter refer to each other. Two presenters go to the follow list fragment
 * (list and follow) and two to the ask list fragment (list and editing).
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.main.home.asks.AskFragment;
import com.evbevan.app.ui.main.home.asks.AskPresenter;
import com.evbevan.app.ui.main.home.follows.FollowsDataConverter;
import com.evbevan.app.ui.main.home.follows.FollowsFragment;
import com.evbevan.app.ui.main.home.follows.FollowsPresenter;
import com.evbevan.app.ui.main.home.questions.QuestionFragment;
import com.evbevan.app.ui.main.home.questions.QuestionPresenter;
import com.evbevan.app.ui.main.home.recommendation.RecommendationDataConverter;
import com.evbevan.app.ui.main.home.recommendation.RecommendationFragment;
import com.evbevan.app.ui.main.home.recommendation.RecommendationPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    /**
     * Child fragments
     */
    private final FollowsFragment mFragmentFollowList;
    private final RecommendationFragment mFragmentRecommendation;
    private final QuestionFragment mFragmentQuestionList;
    private final AskFragment mFragmentAskList;

    /**
     * Constructor
     *
     * @param fragmentFollowList    Fragment for follow list
     * @param fragmentRecommendation Fragment for recommendation
     * @param fragmentQuestionList  Fragment for question list
     * @param fragmentAskList       Fragment for ask list
     */
    public HomeModule(
        FollowsFragment fragmentFollowList,
        RecommendationFragment fragmentRecommendation,
        QuestionFragment fragmentQuestionList,
        AskFragment fragmentAskList) {
        // No null checks are made here; a null fragment is caught only when a factory's
        // checkNotNullFromProvides reads it back.
        mFragmentFollowList = fragmentFollowList;
        mFragmentRecommendation = fragmentRecommendation;
        mFragmentQuestionList = fragmentQuestionList;
        mFragmentAskList = fragmentAskList;
    }

    @Provides
    FollowsFragment provideFragmentFollowList() {
        return mFragmentFollowList;
    }

    /**
     * Creates a new presenter on every call and gives it to the fragment through setPresenter
     * before returning it. The converter is passed as a Class object, not an instance.
     */
    @Provides
    FollowsPresenter providePresenterFollowList(
        DataManager dataManager, FollowsFragment fragment) {

        FollowsPresenter presenter = new FollowsPresenter(
            dataManager, fragment, FollowsDataConverter.class);

        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    FollowPresenter providePresenterFollowUser(
        DataManager dataManager, FollowsFragment fragment) {

        // Shares the follow list fragment with providePresenterFollowList but registers through
        // setFollowPresenter, a separate setter from the one the list presenter uses.
        FollowPresenter presenter = new FollowPresenter(dataManager, fragment);

        fragment.setFollowPresenter(presenter);

        return presenter;
    }

    @Provides
    RecommendationFragment provideFragmentRecommendation() {
        return mFragmentRecommendation;
    }

    @Provides
    RecommendationPresenter providePresenterRecommendation(
        DataManager dataManager, RecommendationFragment fragment) {

        RecommendationPresenter presenter = new RecommendationPresenter(
            dataManager, fragment, RecommendationDataConverter.class);

        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    QuestionFragment provideFragmentQuestionList() {
        return mFragmentQuestionList;
    }

    @Provides
    QuestionPresenter providePresenterQuestionList(
        DataManager dataManager, QuestionFragment fragment) {

        // The query parameter is set before the fragment receives the presenter, with queryAll
        // given null for all seven arguments.
        QuestionPresenter presenter = new QuestionPresenter(dataManager, fragment);

        // Set query parameter
        presenter.setQueryParameter(
            new QuestionItemQueryParameter().queryAll(
                null, null, null, null, null, null, null)
        );

        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    AskFragment provideFragmentAskList() {
        return mFragmentAskList;
    }

    @Provides
    AskPresenter providePresenterAskList(
        DataManager dataManager, AskFragment fragment) {

        // As with the question list, the query parameter is set before setPresenter; queryAll here
        // takes a single null argument.
        AskPresenter presenter = new AskPresenter(dataManager, fragment);

        // Set query parameter
        presenter.setQueryParameter(
            new AskItemQueryParameter().queryAll(
                null)
        );

        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    AskEditPresenter providePresenterAskEdit(
        DataManager dataManager, AskFragment fragment) {

        // Attached to the ask list fragment through setAskEditPresenter, alongside the
        // AskPresenter that providePresenterAskList gives the same fragment.
        AskEditPresenter presenter = new AskEditPresenter(dataManager, fragment);

        fragment.setAskEditPresenter(presenter);

        return presenter;
    }
}
