package com.evbevan.app.ui.main;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.main.message.MessagePresenter;

import dagger.internal.Preconditions;

public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private final MainModule mainModule;

    private final DataManagerComponent dataManagerComponent;

    private MainComponentImpl(MainModule mainModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.mainModule = mainModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private MainPresenter mainPresenter() {
      return MainModule_ProvidePresenterMainFactory.providePresenterMain(mainModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), MainModule_ProvideActivityMainFactory.provideActivityMain(mainModule));
    }

    private MessagePresenter messagePresenter() {
      return MainModule_ProvidePresenterMessageFactory.providePresenterMessage(mainModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), MainModule_ProvideFragmentMessageFactory.provideFragmentMessage(mainModule));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMPresenterMain(instance, mainPresenter());
      MainActivity_MembersInjector.injectMPresenterMessage(instance, messagePresenter());
      return instance;
    }
  }

  public static final class Builder {
    private MainModule mainModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new MainComponentImpl(mainModule, dataManagerComponent);
    }
  }
}
