/*
 * Supplies the list fragment and its presenter for the question quiz action screen, both built
 * from values given at construction.
 */
package com.evbevan.app.ui.pages.questionquizaction;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.question.quiz.action.QuestionQuizActionItemQueryParameter;

import dagger.Provides;

@dagger.Module
public class QuestionQuizActionModule {

    private final RefreshableListFragment mFragment;
    /**
     * May be null when the launching intent had no query extra, and it is passed on unchanged.
     */
    private final QuestionQuizActionItemQueryParameter mQueryParameter;

    public QuestionQuizActionModule(RefreshableListFragment fragment,
                                    QuestionQuizActionItemQueryParameter queryParameter) {
        mFragment = fragment;
        mQueryParameter = queryParameter;
    }

    @Provides
    RefreshableListFragment provideFragment() {
        return mFragment;
    }

    /**
     * Builds a ListPresenter over the DataManager and fragment, gives it the query parameter, then
     * registers it on the fragment so the two reference each other. Each call makes a new
     * presenter.
     */
    @Provides
    ListPresenter<ListDataConverter> providePresenter(DataManager dataManager,
                                                      RefreshableListFragment fragment) {

        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(
                dataManager,
                fragment,
                ListDataConverter.class
        );
        presenter.setQueryParameter(mQueryParameter);
        fragment.setPresenter(presenter);
        return presenter;
    }
}
