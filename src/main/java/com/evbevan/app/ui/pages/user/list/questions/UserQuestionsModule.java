/*
 * Supplies the two list fragments and their presenters for the user-questions screen, keyed by the
 * names Published and Answered. The fragments and the user id come in through the constructor, so
 * one module serves one activity instance. Each presenter provider builds a ListPresenter and
 * gives it a question query for the user. It then registers the presenter on the fragment, tying
 * presenter and fragment together in both directions.
 */
package com.evbevan.app.ui.pages.user.list.questions;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class UserQuestionsModule {

    /**
     * Created and owned by the activity. The module only hands them out under the matching names.
     */
    private final RefreshableListFragment mFragmentPublished;
    private final RefreshableListFragment mFragmentAnswered;
    /**
     * Passed to both queries. It is 0 when the activity's intent carried no user id.
     */
    private final long mUserId;

    public UserQuestionsModule(RefreshableListFragment fragmentPublished,
                                RefreshableListFragment fragmentAnswered,
                                long userId) {
        mFragmentPublished = fragmentPublished;
        mFragmentAnswered = fragmentAnswered;
        mUserId = userId;
    }

    @Provides
    @Named("Published")
    RefreshableListFragment provideFragmentPublished() {
        return mFragmentPublished;
    }

    @Provides
    @Named("Answered")
    RefreshableListFragment provideFragmentAnswered() {
        return mFragmentAnswered;
    }

    /*
     * Provide a list presenter
     */

    @Provides
    @Named("Published")
    ListPresenter<ListDataConverter> providePresenterPublished(DataManager dataManager,
                                                                 @Named("Published") RefreshableListFragment fragment) {
        // Create a list presenter object
        ListPresenter<ListDataConverter> presenter = new ListPresenter(dataManager, fragment, ListDataConverter.class);

        // Set item query parameter
        presenter.setQueryParameter(new QuestionItemQueryParameter()
                .queryUserPublished(mUserId));

        // Set list presenter to list fragment
        fragment.setPresenter(presenter);

        // setPresenter runs before the presenter is returned, so the fragment already points at it
        // when the caller receives it. Calling this provider again rebinds the fragment to a new
        // presenter.
        return presenter;
    }

    /**
     * Same as the published provider, except the query selects questions the user answered.
     */
    @Provides
    @Named("Answered")
    ListPresenter<ListDataConverter> providePresenterAnswered(DataManager dataManager,
                                                                @Named("Answered") RefreshableListFragment fragment) {
        // Create a list presenter object
        ListPresenter<ListDataConverter> presenter = new ListPresenter(dataManager, fragment, ListDataConverter.class);

        // Set item query parameter
        presenter.setQueryParameter(new QuestionItemQueryParameter()
                .queryUserAnswered(mUserId));

        // Set list presenter to list fragment
        fragment.setPresenter(presenter);

        return presenter;
    }

}
