/*
 * Supplies the objects for one answers list, with the fragment and question id fixed when the
 * module is built. Each presenter provider builds its presenter from the shared DataManager and
 * the fragment. It then hands the new instance back to the fragment through a setter, so the
 * fragment can reach its presenters only after those providers have run. The list presenter also
 * gets a query parameter built from the stored question id before it is returned.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.question.answer.QuestionAnswerItemQueryParameter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersFragment;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionAnswersModule {

    private final QuestionAnswersFragment mFragment;
    /**
     * Kept only to build the query parameter in providePresenter.
     */
    private final Long mQuestionId;

    public QuestionAnswersModule(QuestionAnswersFragment fragment, Long questionId) {
        mFragment = fragment;
        mQuestionId = questionId;
    }

    @Provides
    public QuestionAnswersFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public QuestionAnswersPresenter providePresenter(DataManager dataManager, QuestionAnswersFragment fragment) {
        QuestionAnswersPresenter presenter = new QuestionAnswersPresenter(
                dataManager,
                fragment,
                ListDataConverter.class
        );
        // Must be set before the presenter is used, since load, loadMore and saveAnswer all read
        // it and saveAnswer dereferences it directly.
        presenter.setQueryParameter(new QuestionAnswerItemQueryParameter(mQuestionId));
        // Until this runs, the fragment's onLoad and onListLoadMore do nothing, because both check
        // the presenter for null.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    VotePresenter providePresenterVote(DataManager dataManager, QuestionAnswersFragment fragment) {
        // Unlike the list presenter, the fragment uses this one without a null check, so it must
        // be provided before the user can tap vote.
        VotePresenter votePresenter = new VotePresenter(dataManager, fragment);
        fragment.setVotePresenter(votePresenter);
        return votePresenter;
    }

    @Provides
    ReportPresenter providePresenterReport(DataManager dataManager, QuestionAnswersFragment fragment) {
        // Also stored on the fragment, which uses it without a null check when the user reports or
        // submits a report.
        ReportPresenter reportPresenter = new ReportPresenter(dataManager, fragment);
        fragment.setReportPresenter(reportPresenter);
        return reportPresenter;
    }
}
