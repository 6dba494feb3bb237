/*
 * Builds the comment detail injection component from a CommentDetailModule and a
 * DataManagerComponent. The builder needs both before build(). The resulting implementation
 * resolves each presenter on demand, taking the data manager from the dependency and the fragment
 * from the module, and then writes the presenters into the dialog. Nothing is cached, so every
 * inject call builds new presenters.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.comment.dialogs.detail.fragments.CommentDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerCommentDetailComponent {
  private DaggerCommentDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommentDetailModule commentDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null argument at once with NullPointerException, and the data manager
     * setter below does the same.
     */
    public Builder commentDetailModule(CommentDetailModule commentDetailModule) {
      this.commentDetailModule = Preconditions.checkNotNull(commentDetailModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     */
    public CommentDetailComponent build() {
      Preconditions.checkBuilderRequirement(commentDetailModule, CommentDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new CommentDetailComponentImpl(commentDetailModule, dataManagerComponent);
    }
  }

  /**
   * Holds only the module and the dependency component and keeps no presenter instances between
   * calls.
   */
  private static final class CommentDetailComponentImpl implements CommentDetailComponent {
    private final CommentDetailComponentImpl commentDetailComponentImpl = this;

    private final CommentDetailModule commentDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private CommentDetailComponentImpl(CommentDetailModule commentDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.commentDetailModule = commentDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;


    }

    /**
     * checkNotNullFromComponent throws if the dependency returns a null data manager; the fragment
     * comes from the module, so all three presenters share the dialog's one fragment.
     */
    private CommentDetailPresenter commentDetailPresenter() {
      return CommentDetailModule_ProvidePresenterFactory.providePresenter(commentDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CommentDetailModule_ProvideFragmentFactory.provideFragment(commentDetailModule));
    }

    private VotePresenter votePresenter() {
      return CommentDetailModule_ProvidePresenterVoteFactory.providePresenterVote(commentDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CommentDetailModule_ProvideFragmentFactory.provideFragment(commentDetailModule));
    }

    private ReportPresenter reportPresenter() {
      return CommentDetailModule_ProvidePresenterReportFactory.providePresenterReport(commentDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CommentDetailModule_ProvideFragmentFactory.provideFragment(commentDetailModule));
    }

    @Override
    public void inject(CommentDetailDialog fragment) {
      injectCommentDetailDialog(fragment);
    }

    /**
     * The order is main, vote, report; each provider call also registers its presenter on the
     * fragment, so afterwards the fragment and the dialog hold the same three instances.
     */
    private CommentDetailDialog injectCommentDetailDialog(CommentDetailDialog instance) {
      CommentDetailDialog_MembersInjector.injectMPresenter(instance, commentDetailPresenter());
      CommentDetailDialog_MembersInjector.injectMVotePresenter(instance, votePresenter());
      CommentDetailDialog_MembersInjector.injectMReportPresenter(instance, reportPresenter());
      return instance;
    }
  }
}
