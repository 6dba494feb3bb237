/*
 * Assembles the dependencies for the answer-detail dialog. The Builder collects an
 * AskAnswerDetailModule and a parent DataManagerComponent, and build() refuses to go on unless
 * both were given. The component's inject() then fills four presenter fields on an
 * AskAnswerDetailDialog. Each presenter is made on demand by calling the module's provide methods
 * through the static factory helpers, with the DataManager taken from the parent component and the
 * fragment from the module. Nothing is scoped or cached, so injecting twice builds a fresh set of
 * presenters.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerAskAnswerDetailComponent {
  private DaggerAskAnswerDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AskAnswerDetailModule askAnswerDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder askAnswerDetailModule(AskAnswerDetailModule askAnswerDetailModule) {
      // A null module is rejected right in this setter, so the error points at the caller rather
      // than at build().
      this.askAnswerDetailModule = Preconditions.checkNotNull(askAnswerDetailModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public AskAnswerDetailComponent build() {
      // Catches a setter that was never called: checkBuilderRequirement throws an
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(askAnswerDetailModule, AskAnswerDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new AskAnswerDetailComponentImpl(askAnswerDetailModule, dataManagerComponent);
    }
  }

  private static final class AskAnswerDetailComponentImpl implements AskAnswerDetailComponent {
    private final AskAnswerDetailComponentImpl askAnswerDetailComponentImpl = this;

    private final AskAnswerDetailModule askAnswerDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private AskAnswerDetailComponentImpl(AskAnswerDetailModule askAnswerDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.askAnswerDetailModule = askAnswerDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private AskAnswerDetailPresenter askAnswerDetailPresenter() {
      // The parent's DataManager is null-checked with checkNotNullFromComponent, so a parent that
      // hands out null fails here. provideFragment is called anew for each presenter rather than
      // once per component.
      return AskAnswerDetailModule_ProvidePresenterFactory.providePresenter(askAnswerDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskAnswerDetailModule_ProvideFragmentFactory.provideFragment(askAnswerDetailModule));
    }

    private VotePresenter votePresenter() {
      return AskAnswerDetailModule_ProvidePresenterVoteFactory.providePresenterVote(askAnswerDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskAnswerDetailModule_ProvideFragmentFactory.provideFragment(askAnswerDetailModule));
    }

    private ReportPresenter reportPresenter() {
      return AskAnswerDetailModule_ProvidePresenterReportFactory.providePresenterReport(askAnswerDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskAnswerDetailModule_ProvideFragmentFactory.provideFragment(askAnswerDetailModule));
    }

    private AskAnswerEditPresenter askAnswerEditPresenter() {
      return AskAnswerDetailModule_ProvidePresenterAskAnswerEditFactory.providePresenterAskAnswerEdit(askAnswerDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskAnswerDetailModule_ProvideFragmentFactory.provideFragment(askAnswerDetailModule));
    }

    @Override
    public void inject(AskAnswerDetailDialog dialog) {
      injectAskAnswerDetailDialog(dialog);
    }

    private AskAnswerDetailDialog injectAskAnswerDetailDialog(AskAnswerDetailDialog instance) {
      // Each of the four calls builds its own presenter. The dialog's presenters share no instance
      // made here, although each gets the DataManager and fragment the module and parent return at
      // that moment.
      AskAnswerDetailDialog_MembersInjector.injectMPresenter(instance, askAnswerDetailPresenter());
      AskAnswerDetailDialog_MembersInjector.injectMVotePresenter(instance, votePresenter());
      AskAnswerDetailDialog_MembersInjector.injectMReportPresenter(instance, reportPresenter());
      AskAnswerDetailDialog_MembersInjector.injectMPresenterAskAnswerEdit(instance, askAnswerEditPresenter());
      return instance;
    }
  }
}
