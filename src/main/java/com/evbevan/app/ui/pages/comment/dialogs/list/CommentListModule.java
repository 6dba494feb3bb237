/*
 * Dagger module for the comment list dialog. It keeps the fragment and query parameter given to
 * its constructor and supplies the fragment and three presenters. Each presenter is built from the
 * DataManager and the fragment, and is handed to that fragment before it is returned. The provide
 * methods have no scope annotation, so each request builds a new presenter and replaces the one
 * already set on the fragment.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.comment.CommentItemQueryParameter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListFragment;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentListModule {

    private final CommentListFragment mFragment;

    private final CommentItemQueryParameter mQueryParameter;

    public CommentListModule(CommentListFragment fragment, CommentItemQueryParameter queryParameter) {
        mFragment = fragment;
        mQueryParameter = queryParameter;
    }

    @Provides
    CommentListFragment provideFragment() {
        // Gives back the instance passed to the constructor, so every consumer shares the one
        // fragment the dialog shows.
        return mFragment;
    }

    @Provides
    public CommentListPresenter providePresenter(DataManager dataManager, CommentListFragment fragment) {
        // The presenter gets the query parameter before it is attached to the fragment, so the
        // fragment never holds a presenter without it.
        CommentListPresenter presenter = new CommentListPresenter(dataManager, fragment, ListDataConverter.class);
        presenter.setQueryParameter(mQueryParameter);
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    VotePresenter providePresenterVote(DataManager dataManager, CommentListFragment fragment) {
        // Builds the vote presenter and registers it on the fragment through setVotePresenter.
        VotePresenter presenter = new VotePresenter(dataManager, fragment);
        fragment.setVotePresenter(presenter);
        return presenter;
    }

    @Provides
    ReportPresenter providePresenterReport(DataManager dataManager, CommentListFragment fragment) {
        // Builds the report presenter and registers it on the fragment through setReportPresenter.
        ReportPresenter presenter = new ReportPresenter(dataManager, fragment);
        fragment.setReportPresenter(presenter);
        return presenter;
    }

}
