/*
 * Assembles the comment list dependency graph. A Builder collects a CommentListModule and a
 * DataManagerComponent, and build() hands both to a private component implementation. Calling
 * inject on that implementation fills the dialog's three presenter fields. Each presenter comes
 * from a module provider method that receives the data manager from DataManagerComponent and the
 * fragment from the module's fragment provider. Nothing is cached here, so every inject call asks
 * the module for new presenter values and reads dataManager() again.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.list.fragments.CommentListPresenter;

import dagger.internal.Preconditions;

public final class DaggerCommentListComponent {
  private DaggerCommentListComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two dependencies given to the Builder; every presenter is derived from them on
   * demand.
   */
  private static final class CommentListComponentImpl implements CommentListComponent {
    private final CommentListModule commentListModule;

    private final DataManagerComponent dataManagerComponent;

    private final CommentListComponentImpl commentListComponentImpl = this;

    private CommentListComponentImpl(
        CommentListModule commentListModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.commentListModule = commentListModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private CommentListPresenter commentListPresenter() {
      // checkNotNullFromComponent throws a NullPointerException if dataManager() returns null, so
      // a missing data manager fails at injection rather than inside the presenter.
      return CommentListModule_ProvidePresenterFactory.providePresenter(commentListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CommentListModule_ProvideFragmentFactory.provideFragment(commentListModule));
    }

    private VotePresenter votePresenter() {
      return CommentListModule_ProvidePresenterVoteFactory.providePresenterVote(commentListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CommentListModule_ProvideFragmentFactory.provideFragment(commentListModule));
    }

    private ReportPresenter reportPresenter() {
      return CommentListModule_ProvidePresenterReportFactory.providePresenterReport(commentListModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CommentListModule_ProvideFragmentFactory.provideFragment(commentListModule));
    }

    @Override
    public void inject(CommentListDialog dialog) {
      injectCommentListDialog(dialog);
    }

    /**
     * Sets the main, vote and report presenters in that order, each built just before it is
     * assigned.
     */
    private CommentListDialog injectCommentListDialog(CommentListDialog instance) {
      CommentListDialog_MembersInjector.injectMPresenter(instance, commentListPresenter());
      CommentListDialog_MembersInjector.injectMVotePresenter(instance, votePresenter());
      CommentListDialog_MembersInjector.injectMReportPresenter(instance, reportPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private CommentListModule commentListModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder commentListModule(CommentListModule commentListModule) {
      // Rejects null at once with a NullPointerException, so a null module cannot reach build().
      this.commentListModule = Preconditions.checkNotNull(commentListModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public CommentListComponent build() {
      // Both dependencies are required; if either setter was never called, checkBuilderRequirement
      // throws an IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(commentListModule, CommentListModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new CommentListComponentImpl(commentListModule, dataManagerComponent);
    }
  }
}
