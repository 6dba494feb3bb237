/*
 * Assembles a RetrieveAccountComponent. A Builder collects a RetrieveAccountModule and a
 * DataManagerComponent, build() checks that both were set, and the resulting implementation
 * injects a RetrieveAccountActivity. During injection it takes the DataManager from the
 * DataManagerComponent and the fragment from the module, passes both to the module's presenter
 * method, and writes the presenter into the activity. Nothing is cached, so each inject call
 * builds a new presenter.
 */
package com.evbevan.app.ui.pages.account.retrieve;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.account.retrieve.fragments.username.RetrieveAccountByUserNamePresenter;

import dagger.internal.Preconditions;

public final class DaggerRetrieveAccountComponent {
  private DaggerRetrieveAccountComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RetrieveAccountModule retrieveAccountModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once; calling this again replaces the module
     * set earlier.
     */
    public Builder retrieveAccountModule(RetrieveAccountModule retrieveAccountModule) {
      this.retrieveAccountModule = Preconditions.checkNotNull(retrieveAccountModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Both setters must have been called: if either field is still null, checkBuilderRequirement
     * throws IllegalStateException naming the missing class.
     */
    public RetrieveAccountComponent build() {
      Preconditions.checkBuilderRequirement(retrieveAccountModule, RetrieveAccountModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new RetrieveAccountComponentImpl(retrieveAccountModule, dataManagerComponent);
    }
  }

  private static final class RetrieveAccountComponentImpl implements RetrieveAccountComponent {
    private final RetrieveAccountComponentImpl retrieveAccountComponentImpl = this;

    private final RetrieveAccountModule retrieveAccountModule;

    private final DataManagerComponent dataManagerComponent;

    private RetrieveAccountComponentImpl(RetrieveAccountModule retrieveAccountModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.retrieveAccountModule = retrieveAccountModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Arguments are evaluated left to right, so dataManager() runs and is null-checked before the
     * module hands out its fragment. The module's presenter method then links that fragment to the
     * presenter it creates.
     */
    private RetrieveAccountByUserNamePresenter retrieveAccountByUserNamePresenter() {
      return RetrieveAccountModule_ProvidePresenterUserNameFactory.providePresenterUserName(retrieveAccountModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), RetrieveAccountModule_ProvideFragmentUserNameFactory.provideFragmentUserName(retrieveAccountModule));
    }

    @Override
    public void inject(RetrieveAccountActivity activity) {
      injectRetrieveAccountActivity(activity);
    }

    /**
     * Returns the same activity it received, with mPresenterUserName now set.
     */
    private RetrieveAccountActivity injectRetrieveAccountActivity(RetrieveAccountActivity instance) {
      RetrieveAccountActivity_MembersInjector.injectMPresenterUserName(instance, retrieveAccountByUserNamePresenter());
      return instance;
    }
  }
}
