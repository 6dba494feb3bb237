/*
 * Implements CollectionChooserComponent. The Builder collects the module and the
 * DataManagerComponent, and build checks that both were set. The implementation injects a dialog
 * by creating a presenter from the module and storing it in the dialog's field. No instance is
 * cached, so each inject call produces a new presenter.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserPresenter;

import dagger.internal.Preconditions;

public final class DaggerCollectionChooserComponent {
  private DaggerCollectionChooserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class CollectionChooserComponentImpl implements CollectionChooserComponent {
    private final CollectionChooserModule collectionChooserModule;

    private final DataManagerComponent dataManagerComponent;

    private final CollectionChooserComponentImpl collectionChooserComponentImpl = this;

    private CollectionChooserComponentImpl(CollectionChooserModule collectionChooserModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.collectionChooserModule = collectionChooserModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private CollectionChooserPresenter collectionChooserPresenter() {
      // Pulls the data manager from the parent component and rejects null, then takes the fragment
      // from the module, and passes both to the module's presenter method.
      return CollectionChooserModule_ProvidePresenterFactory.providePresenter(collectionChooserModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), CollectionChooserModule_ProvideFragmentFactory.provideFragment(collectionChooserModule));
    }

    @Override
    public void inject(CollectionChooserDialog dialog) {
      injectCollectionChooserDialog(dialog);
    }

    private CollectionChooserDialog injectCollectionChooserDialog(CollectionChooserDialog instance) {
      // Uses the static injector helper rather than a provider-backed MembersInjector.
      CollectionChooserDialog_MembersInjector.injectMPresenter(instance, collectionChooserPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private CollectionChooserModule collectionChooserModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder collectionChooserModule(CollectionChooserModule collectionChooserModule) {
      // A null argument fails here with a NullPointerException instead of later, at build.
      this.collectionChooserModule = Preconditions.checkNotNull(collectionChooserModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public CollectionChooserComponent build() {
      // build throws an IllegalStateException if either setter was skipped; the dialog calls both
      // setters.
      Preconditions.checkBuilderRequirement(collectionChooserModule, CollectionChooserModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new CollectionChooserComponentImpl(collectionChooserModule, dataManagerComponent);
    }
  }
}
