/*
 * Builds the ask detail activity's object graph. A Builder collects an AskDetailModule and a
 * DataManagerComponent, and build checks that both are present before handing them to a private
 * component. That component's inject fills the activity's five presenter fields. Each presenter is
 * made by passing the module, the DataManager from the component and the module's fragment to a
 * static factory helper. Nothing is cached here, so each inject call makes new presenters.
 */
package com.evbevan.app.ui.pages.ask.detail;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAskDetailComponent {
  private DaggerAskDetailComponent() {
  }

  // The only way to obtain a component, since the constructor is private; a new builder starts
  // with both inputs unset.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AskDetailModule askDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    /**
     * Rejects a null module at once with a NullPointerException; calling it twice keeps the last
     * module.
     */
    public Builder askDetailModule(AskDetailModule askDetailModule) {
      this.askDetailModule = Preconditions.checkNotNull(askDetailModule);
      return this;
    }

    /**
     * Same null check as the module setter; this component is where every presenter's DataManager
     * comes from.
     */
    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either setter was never called, so a
     * half-configured builder fails here instead of during injection.
     */
    public AskDetailComponent build() {
      Preconditions.checkBuilderRequirement(askDetailModule, AskDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new AskDetailComponentImpl(askDetailModule, dataManagerComponent);
    }
  }

  // Holds the two inputs for its whole life; the presenter methods below read them on each call.
  private static final class AskDetailComponentImpl implements AskDetailComponent {
    private final AskDetailModule askDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private final AskDetailComponentImpl askDetailComponentImpl = this;

    private AskDetailComponentImpl(AskDetailModule askDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.askDetailModule = askDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;


    }

    /**
     * checkNotNullFromComponent throws if dataManager() returns null, and the module is asked for
     * the fragment again for every presenter rather than once; the four methods below follow the
     * same pattern with a different factory.
     */
    private AskDetailPresenter askDetailPresenter() {
      return AskDetailModule_ProvidePresenterFactory.providePresenter(askDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskDetailModule_ProvideFragmentFactory.provideFragment(askDetailModule));
    }

    private ReportPresenter reportPresenter() {
      return AskDetailModule_ProvidePresenterReportFactory.providePresenterReport(askDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskDetailModule_ProvideFragmentFactory.provideFragment(askDetailModule));
    }

    private FollowPresenter followPresenter() {
      return AskDetailModule_ProvidePresenterFollowFactory.providePresenterFollow(askDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskDetailModule_ProvideFragmentFactory.provideFragment(askDetailModule));
    }

    private AskAnswerEditPresenter askAnswerEditPresenter() {
      return AskDetailModule_ProvidePresenterAskAnswerEditFactory.providePresenterAskAnswerEdit(askDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskDetailModule_ProvideFragmentFactory.provideFragment(askDetailModule));
    }

    private AskEditPresenter askEditPresenter() {
      return AskDetailModule_ProvidePresenterAskEditFactory.providePresenterAskEdit(askDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AskDetailModule_ProvideFragmentFactory.provideFragment(askDetailModule));
    }

    @Override
    public void inject(AskDetailActivity activity) {
      injectAskDetailActivity(activity);
    }

    /**
     * Builds and assigns the presenters one at a time in this order, so each is created just
     * before it is stored; returns the same instance it received.
     */
    private AskDetailActivity injectAskDetailActivity(AskDetailActivity instance) {
      AskDetailActivity_MembersInjector.injectMPresenter(instance, askDetailPresenter());
      AskDetailActivity_MembersInjector.injectMReportPresenter(instance, reportPresenter());
      AskDetailActivity_MembersInjector.injectMFollowPresenter(instance, followPresenter());
      AskDetailActivity_MembersInjector.injectMPresenterAskAnswerEdit(instance, askAnswerEditPresenter());
      AskDetailActivity_MembersInjector.injectMPresenterAskEdit(instance, askEditPresenter());
      return instance;
    }
  }
}
