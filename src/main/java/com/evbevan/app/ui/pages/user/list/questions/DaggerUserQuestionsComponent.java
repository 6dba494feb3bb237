/*
 * Builds the object graph that fills the two presenter fields of UserQuestionsActivity. A Builder
 * collects a UserQuestionsModule and a DataManagerComponent, both required, and build() hands them
 * to a private implementation. Each inject call then asks the module for each fragment and
 * presenter, pulling the DataManager from the component every time. Nothing is cached, so every
 * inject call creates two new presenters and rebinds both fragments to them.
 */
package com.evbevan.app.ui.pages.user.list.questions;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

public final class DaggerUserQuestionsComponent {
  private DaggerUserQuestionsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class UserQuestionsComponentImpl implements UserQuestionsComponent {
    private final DataManagerComponent dataManagerComponent;

    private final UserQuestionsModule userQuestionsModule;

    private final UserQuestionsComponentImpl userQuestionsComponentImpl = this;

    private UserQuestionsComponentImpl(UserQuestionsModule userQuestionsModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.userQuestionsModule = userQuestionsModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    /**
     * Builds the "Published" presenter. The module's stored published fragment is fetched first
     * and passed in so the presenter can attach to it. checkNotNullFromComponent throws if the
     * component's dataManager() returns null.
     */
    private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter() {
      return UserQuestionsModule_ProvidePresenterPublishedFactory.providePresenterPublished(userQuestionsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserQuestionsModule_ProvideFragmentPublishedFactory.provideFragmentPublished(userQuestionsModule));
    }

    /**
     * Same as the published path, but uses the module's answered fragment and answered presenter
     * provider.
     */
    private ListPresenter<ListDataConverter> namedListPresenterOfListDataConverter2() {
      return UserQuestionsModule_ProvidePresenterAnsweredFactory.providePresenterAnswered(userQuestionsModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), UserQuestionsModule_ProvideFragmentAnsweredFactory.provideFragmentAnswered(userQuestionsModule));
    }

    @Override
    public void inject(UserQuestionsActivity activity) {
      injectUserQuestionsActivity(activity);
    }

    /**
     * The published presenter is built and assigned before the answered one. Each presenter
     * provider also calls setPresenter on its fragment, so once this returns both fragments point
     * at the presenters stored in the activity.
     */
    private UserQuestionsActivity injectUserQuestionsActivity(UserQuestionsActivity instance) {
      UserQuestionsActivity_MembersInjector.injectMPresenterPublished(instance, namedListPresenterOfListDataConverter());
      UserQuestionsActivity_MembersInjector.injectMPresenterAnswered(instance, namedListPresenterOfListDataConverter2());
      return instance;
    }
  }

  public static final class Builder {
    private UserQuestionsModule userQuestionsModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder userQuestionsModule(UserQuestionsModule userQuestionsModule) {
      this.userQuestionsModule = Preconditions.checkNotNull(userQuestionsModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public UserQuestionsComponent build() {
      // build() throws if either setter was never called. The setters themselves reject null, so a
      // half-configured builder fails here rather than during inject.
      Preconditions.checkBuilderRequirement(userQuestionsModule, UserQuestionsModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new UserQuestionsComponentImpl(userQuestionsModule, dataManagerComponent);
    }
  }
}
