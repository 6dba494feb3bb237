/*
 * Supplies the answer detail fragment and the presenters built around it, all sharing the one
 * fragment and answer id passed to the constructor. Each presenter method builds a new presenter
 * from the DataManager and that fragment. It also registers the presenter on the fragment through
 * a setter, so the fragment gets its presenters as a side effect of injection.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailFragment;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AskAnswerDetailModule {

    private final AskAnswerDetailFragment mFragment;
    /**
     * A boxed Long, so it can hold null; it is passed unchanged to the main presenter.
     */
    private final Long mAnswerId;

    public AskAnswerDetailModule(AskAnswerDetailFragment fragment, Long answerId) {
        this.mFragment = fragment;
        this.mAnswerId = answerId;
    }

    @Provides
    public AskAnswerDetailFragment provideFragment() {
        return mFragment;
    }

    /**
     * The answer id is set on the presenter before it is returned. Calling this again creates a
     * second presenter, and the fragment's setter receives the newer one; the vote, report and
     * edit methods below behave the same way, minus the id.
     */
    @Provides
    public AskAnswerDetailPresenter providePresenter(DataManager dataManager,
                                                     AskAnswerDetailFragment fragment) {
        AskAnswerDetailPresenter mPresenter = new AskAnswerDetailPresenter(dataManager, fragment);
        mPresenter.setAnswerId(mAnswerId);
        fragment.setPresenter(mPresenter);
        return mPresenter;
    }

    @Provides
    VotePresenter providePresenterVote(DataManager dataManager,
                                       AskAnswerDetailFragment fragment) {
        VotePresenter presenter = new VotePresenter(dataManager, fragment);
        fragment.setVotePresenter(presenter);
        return presenter;
    }

    @Provides
    ReportPresenter providePresenterReport(DataManager dataManager,
                                           AskAnswerDetailFragment fragment) {
        ReportPresenter reportPresenter = new ReportPresenter(dataManager, fragment);
        fragment.setReportPresenter(reportPresenter);
        return reportPresenter;
    }

    @Provides
    AskAnswerEditPresenter providePresenterAskAnswerEdit(DataManager dataManager,
                                                         AskAnswerDetailFragment fragment) {
        AskAnswerEditPresenter askAnswerEditPresenter = new AskAnswerEditPresenter(dataManager, fragment);
        fragment.setAskAnswerEditPresenter(askAnswerEditPresenter);
        return askAnswerEditPresenter;
    }
}
