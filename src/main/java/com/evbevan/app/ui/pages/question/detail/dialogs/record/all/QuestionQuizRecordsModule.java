/*
 * Holds the fragments the dialog creates and the question id, and serves them to Dagger. The two
 * presenter methods each build a ListPresenter with the same question id but a different query,
 * queryAll or queryPoft. Each also calls setPresenter on the fragment it receives. Because of that
 * side effect, every call of a presenter method replaces the presenter on that fragment.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.global.items.question.quiz.record.QuestionQuizRecordItemQueryParameter;
import com.evbevan.app.ui.pages.question.detail.dialogs.record.all.fragments.QuestionQuizRecordChartFragment;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class QuestionQuizRecordsModule {

    private final SimpleListFragment mFragmentAll, mFragmentPoft;

    private final QuestionQuizRecordChartFragment mFragmentChart;

    private final Long mQuestionId;

    public QuestionQuizRecordsModule(
            SimpleListFragment fragmentAll,
            SimpleListFragment fragmentPoft,
            QuestionQuizRecordChartFragment fragmentChart,
            Long questionId) {
        // Stores the dialog's own instances, so Dagger returns these exact fragments rather than
        // creating new ones.
        mFragmentAll = fragmentAll;
        mFragmentPoft = fragmentPoft;
        mFragmentChart = fragmentChart;
        mQuestionId = questionId;
    }

    @Provides
    @Named("All")
    public SimpleListFragment provideFragmentAll() {
        return mFragmentAll;
    }

    @Provides
    @Named("All")
    public ListPresenter<ListDataConverter> providePresenterAll(DataManager dataManager, @Named("All") SimpleListFragment fragment) {
        // Creates a new presenter on each call, with no scope or caching.
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        presenter.setQueryParameter(new QuestionQuizRecordItemQueryParameter(mQuestionId).queryAll());
        // Wires the fragment back to its presenter, which the list fragment needs before it can
        // load anything.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    @Named("Poft")
    public SimpleListFragment provideFragmentPoft() {
        return mFragmentPoft;
    }

    @Provides
    @Named("Poft")
    public ListPresenter<ListDataConverter> providePresenterPoft(DataManager dataManager, @Named("Poft") SimpleListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        // Differs from the "All" presenter only in the query, which narrows the records to Poft
        // ones.
        presenter.setQueryParameter(new QuestionQuizRecordItemQueryParameter(mQuestionId).queryPoft());
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    public QuestionQuizRecordChartFragment provideFragmentChart() {
        return mFragmentChart;
    }
}
