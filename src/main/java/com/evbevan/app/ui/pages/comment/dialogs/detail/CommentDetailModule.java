/*
 * Supplies the content fragment and the three presenters for one comment detail dialog. Each
 * presenter is built on the data manager with the fragment as its view and then registered back on
 * the fragment, so providing a presenter also links it into the fragment.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

import androidx.annotation.NonNull;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailDataConverter;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailFragment;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module()
public class CommentDetailModule {

    private final CommentDetailFragment mFragment;

    private final Long mCommentId;

    public CommentDetailModule(@NonNull CommentDetailFragment fragment, @NonNull Long commentId) {
        mFragment = fragment;
        mCommentId = commentId;
    }

    /**
     * Returns the same fragment on every call, which keeps every presenter tied to the dialog's
     * content.
     */
    @Provides
    CommentDetailFragment provideFragment() {
        return mFragment;
    }

    /**
     * Unscoped: every call builds a new presenter and re-points the fragment to it, so the
     * fragment keeps the one provided last.
     */
    @Provides
    public CommentDetailPresenter providePresenter(DataManager dataManager,
                                                   CommentDetailFragment fragment) {
        CommentDetailPresenter presenter = new CommentDetailPresenter(dataManager, fragment, CommentDetailDataConverter.class);
        presenter.setCommentId(mCommentId);
        fragment.setPresenter(presenter);
        return presenter;
    }

    /**
     * Vote and report presenters follow the same pattern: a fresh instance, registered on the
     * fragment.
     */
    @Provides
    VotePresenter providePresenterVote(DataManager dataManager, CommentDetailFragment fragment) {
        VotePresenter presenter = new VotePresenter(dataManager, fragment);
        fragment.setVotePresenter(presenter);
        return presenter;
    }

    @Provides
    ReportPresenter providePresenterReport(DataManager dataManager, CommentDetailFragment fragment) {
        ReportPresenter presenter = new ReportPresenter(dataManager, fragment);
        fragment.setReportPresenter(presenter);
        return presenter;
    }

}
