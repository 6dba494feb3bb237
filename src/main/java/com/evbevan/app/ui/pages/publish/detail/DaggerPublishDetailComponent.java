/*
 * Builds the component that supplies PublishDetailActivity's two presenters. The Builder collects
 * a PublishDetailModule and a DataManagerComponent, both required, and build wraps them in the
 * component implementation. Each inject call creates fresh presenters. The DataManager comes from
 * the dependency component and is checked to be non-null. The fragment comes from the module, so
 * both presenters get the same fragment instance. Because the presenters are made through the
 * module, each one is also set on that fragment as it is built.
 */
package com.evbevan.app.ui.pages.publish.detail;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPublishDetailComponent {
  private DaggerPublishDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Holds the module and dependency component given to the builder and builds presenters from them
  // on each request; nothing is cached.
  private static final class PublishDetailComponentImpl implements PublishDetailComponent {
    private final PublishDetailModule publishDetailModule;

    private final DataManagerComponent dataManagerComponent;

    private final PublishDetailComponentImpl publishDetailComponentImpl = this;

    private PublishDetailComponentImpl(PublishDetailModule publishDetailModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.publishDetailModule = publishDetailModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private PublishDetailPresenter publishDetailPresenter() {
      // Returns a new presenter on each call, pairing the DataManager from the dependency
      // component with the fragment held by the module; a null DataManager throws here.
      return PublishDetailModule_ProvidePresenterFactory.providePresenter(publishDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PublishDetailModule_ProvideFragmentFactory.provideFragment(publishDetailModule));
    }

    private AskEditPresenter askEditPresenter() {
      // Built the same way as the main presenter and also set on the shared fragment by the
      // module.
      return PublishDetailModule_ProvideAskEditPresenterFactory.provideAskEditPresenter(publishDetailModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PublishDetailModule_ProvideFragmentFactory.provideFragment(publishDetailModule));
    }

    @Override
    public void inject(PublishDetailActivity activity) {
      injectPublishDetailActivity(activity);
    }

    private PublishDetailActivity injectPublishDetailActivity(PublishDetailActivity instance) {
      // The publish detail presenter is created and set on the fragment first, then the ask edit
      // presenter, so each injection runs both module providers in that order.
      PublishDetailActivity_MembersInjector.injectMPresenter(instance, publishDetailPresenter());
      PublishDetailActivity_MembersInjector.injectMPresenterAskEdit(instance, askEditPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private PublishDetailModule publishDetailModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder publishDetailModule(PublishDetailModule publishDetailModule) {
      // A null argument is rejected right away with an exception instead of being caught later at
      // build time.
      this.publishDetailModule = Preconditions.checkNotNull(publishDetailModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public PublishDetailComponent build() {
      // build throws if either setter was never called, naming the missing class, so the component
      // never holds a null module or dependency.
      Preconditions.checkBuilderRequirement(publishDetailModule, PublishDetailModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new PublishDetailComponentImpl(publishDetailModule, dataManagerComponent);
    }
  }
}
