/*
 * Builds a PublishReviewComponent from a PublishReviewModule and a DataManagerComponent, then uses
 * it to fill the presenter field of a PublishReviewDialog. The Builder collects both inputs, and
 * build() refuses to continue unless both were given. The component keeps the two inputs and
 * caches nothing. Each inject call asks the module for its fragment and the dependency component
 * for its data manager, hands both to the module's presenter provider, and writes the result into
 * the dialog.
 */
package com.evbevan.app.ui.pages.publish.detail.dialogs.reviews;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.internal.Preconditions;

public final class DaggerPublishReviewComponent {

    private DaggerPublishReviewComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PublishReviewModule publishReviewModule;

        private DataManagerComponent dataManagerComponent;

        private Builder() {
        }

        public Builder publishReviewModule(PublishReviewModule module) {
            // A null module throws here, at the setter, instead of surfacing later in build().
            this.publishReviewModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dataManagerComponent(DataManagerComponent component) {
            this.dataManagerComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public PublishReviewComponent build() {
            // Both setters are mandatory; build() throws naming the missing class if either was
            // never called.
            Preconditions.checkBuilderRequirement(publishReviewModule, PublishReviewModule.class);
            Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
            return new PublishReviewComponentImpl(publishReviewModule, dataManagerComponent);
        }
    }

    private static final class PublishReviewComponentImpl implements PublishReviewComponent {
        private final PublishReviewComponentImpl publishReviewComponentImpl = this;

        private final PublishReviewModule publishReviewModule;

        private final DataManagerComponent dataManagerComponent;

        /**
         * Unscoped, so each call makes a new presenter. The module also attaches that presenter to
         * the fragment, so a second call replaces the fragment's presenter.
         */
        private ListPresenter<ListDataConverter> listPresenterOfListDataConverter() {
            // The data manager must be non-null; checkNotNullFromComponent throws if the
            // dependency component returns null.
            return PublishReviewModule_ProvidePresenterFactory.providePresenter(publishReviewModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), PublishReviewModule_ProvideFragmentFactory.provideFragment(publishReviewModule));
        }

        private PublishReviewComponentImpl(PublishReviewModule publishReviewModuleParam, DataManagerComponent dataManagerComponentParam) {
            this.publishReviewModule = publishReviewModuleParam;
            this.dataManagerComponent = dataManagerComponentParam;
        }

        @Override
        public void inject(PublishReviewDialog dialog) {
            injectPublishReviewDialog(dialog);
        }

        private PublishReviewDialog injectPublishReviewDialog(PublishReviewDialog instance) {
            // Assigns the package-visible field directly rather than going through a Provider.
            PublishReviewDialog_MembersInjector.injectMPresenter(instance, listPresenterOfListDataConverter());
            return instance;
        }
    }
}
