/*
 * Supplies the six top list fragments and pairs each with a UserListPresenter, all told apart by
 * Named qualifiers. The activity passes in fragments it has already created, and each fragment
 * provider returns the stored reference. Each presenter provider builds a presenter over the
 * DataManager and that fragment, sets a list-specific query, and registers the presenter back on
 * the fragment. A single FollowPresenter is then created and registered on all six fragments, so
 * follow actions from any tab go through one object.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.user.UserItemQueryParameter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.Provides;

import javax.inject.Named;

/**
 * This is {@code Dagger Module} of {@link UserTopListActivity}
 *
 */

@SuppressWarnings("all")
@dagger.Module
public class UserTopListModule {

    /**
     * Held for the module's lifetime and handed out unchanged, so every lookup of a qualifier
     * returns the same fragment the activity shows.
     */
    private final UserListFragment mFragmentCombined;
    private final UserListFragment mFragmentSuccess;
    private final UserListFragment mFragmentPoft;
    private final UserListFragment mFragmentQuiz;
    private final UserListFragment mFragmentPublish;
    private final UserListFragment mFragmentAskAnswer;

    /**
     * Accepts nulls without checking; a null fragment fails only later, when its factory's
     * non-null check rejects the provided value.
     */
    public UserTopListModule(UserListFragment fragmentCombined, UserListFragment fragmentSuccess, UserListFragment fragmentPoft, UserListFragment fragmentQuiz, UserListFragment fragmentPublish, UserListFragment fragmentAskAnswer) {
        mFragmentCombined = fragmentCombined;
        mFragmentSuccess = fragmentSuccess;
        mFragmentPoft = fragmentPoft;
        mFragmentQuiz = fragmentQuiz;
        mFragmentPublish = fragmentPublish;
        mFragmentAskAnswer = fragmentAskAnswer;
    }

    @Named("Combined")
    @Provides
    UserListFragment provideFragmentCombined() {
        return mFragmentCombined;
    }

    /**
     * Returns a new presenter on every call, since the method carries no scope annotation; each
     * call also replaces the fragment's presenter through setPresenter.
     */
    @Named("Combined")
    @Provides
    UserListPresenter providePresenterCombined(DataManager dataManager, @Named("Combined") UserListFragment fragmentCombined) {
        UserListPresenter presenter = new UserListPresenter(dataManager, fragmentCombined, ListDataConverter.class);
        // The query parameter is what tells the six presenters apart; otherwise they all use the
        // same DataManager and ListDataConverter class.
        presenter.setQueryParameter(new UserItemQueryParameter().queryTopListCombined());
        // Links the fragment back to the presenter, so after this call the fragment and the
        // presenter reference each other.
        fragmentCombined.setPresenter(presenter);
        return presenter;
    }

    @Named("Success")
    @Provides
    UserListFragment provideFragmentSuccess() {
        return mFragmentSuccess;
    }

    @Named("Success")
    @Provides
    UserListPresenter providePresenterSuccess(DataManager dataManager, @Named("Success") UserListFragment fragmentSuccess) {
        // Same construction as the combined presenter but with the success query; the poft, quiz,
        // publish and ask-answer providers below differ only in their query and fragment.
        UserListPresenter presenter = new UserListPresenter(dataManager, fragmentSuccess, ListDataConverter.class);
        presenter.setQueryParameter(new UserItemQueryParameter().queryTopListSuccess());
        fragmentSuccess.setPresenter(presenter);
        return presenter;
    }

    @Named("Poft")
    @Provides
    UserListFragment provideFragmentPoft() {
        return mFragmentPoft;
    }

    @Named("Poft")
    @Provides
    UserListPresenter providePresenterPoft(DataManager dataManager, @Named("Poft") UserListFragment fragmentPoft) {
        UserListPresenter presenter = new UserListPresenter(dataManager, fragmentPoft, ListDataConverter.class);
        presenter.setQueryParameter(new UserItemQueryParameter().queryTopListPoft());
        fragmentPoft.setPresenter(presenter);
        return presenter;
    }

    @Named("Quiz")
    @Provides
    UserListFragment provideFragmentQuiz() {
        return mFragmentQuiz;
    }

    @Named("Quiz")
    @Provides
    UserListPresenter providePresenterQuiz(DataManager dataManager, @Named("Quiz") UserListFragment fragmentQuiz) {
        UserListPresenter presenter = new UserListPresenter(dataManager, fragmentQuiz, ListDataConverter.class);
        presenter.setQueryParameter(new UserItemQueryParameter().queryTopListQuiz());
        fragmentQuiz.setPresenter(presenter);
        return presenter;
    }

    @Named("Publish")
    @Provides
    UserListFragment provideFragmentPublish() {
        return mFragmentPublish;
    }

    @Named("Publish")
    @Provides
    UserListPresenter providePresenterPublish(DataManager dataManager, @Named("Publish") UserListFragment fragmentPublish) {
        UserListPresenter presenter = new UserListPresenter(dataManager, fragmentPublish, ListDataConverter.class);
        presenter.setQueryParameter(new UserItemQueryParameter().queryTopListPublish());
        fragmentPublish.setPresenter(presenter);
        return presenter;
    }

    @Named("AskAnswer")
    @Provides
    UserListFragment provideFragmentAskAnswer() {
        return mFragmentAskAnswer;
    }

    @Named("AskAnswer")
    @Provides
    UserListPresenter providePresenterAskAnswer(DataManager dataManager, @Named("AskAnswer") UserListFragment fragmentAskAnswer) {
        UserListPresenter presenter = new UserListPresenter(dataManager, fragmentAskAnswer, ListDataConverter.class);
        presenter.setQueryParameter(new UserItemQueryParameter().queryTopListAskAnswer());
        fragmentAskAnswer.setPresenter(presenter);
        return presenter;
    }

    /**
     * Provide a {@link FollowPresenter} for user items
     */
    @Provides
    FollowPresenter providePresenterFollowUser(
            DataManager dataManager,
            @Named("Combined") UserListFragment fragmentCombined,
            @Named("Success") UserListFragment fragmentSuccess,
            @Named("Poft") UserListFragment fragmentPoft,
            @Named("Quiz") UserListFragment fragmentQuiz) {
        // The combined fragment is the presenter's own view argument, while the other five
        // fragments only receive a reference to it.
        FollowPresenter presenter = new FollowPresenter(dataManager, fragmentCombined);
        fragmentCombined.setFollowPresenter(presenter);
        fragmentSuccess.setFollowPresenter(presenter);
        fragmentPoft.setFollowPresenter(presenter);
        fragmentQuiz.setFollowPresenter(presenter);
        // The publish and ask-answer fragments come from the module's fields rather than from
        // parameters. These are the same objects their Named providers return, so all six
        // fragments share this presenter.
        mFragmentPublish.setFollowPresenter(presenter);
        mFragmentAskAnswer.setFollowPresenter(presenter);
        return presenter;
    }
}
