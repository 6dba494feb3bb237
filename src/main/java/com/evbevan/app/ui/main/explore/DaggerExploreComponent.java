/*
 * Builds the explore component from a module and a data-manager component, then injects a
 * presenter into an ExploreFragment. The builder holds both inputs until build confirms they are
 * set. The implementation creates a new presenter on each inject call, from the module's stored
 * fragment and the data manager exposed by the data-manager component. Nothing else is kept, so
 * every injection yields a fresh presenter and sets it on the fragment again.
 */
package com.evbevan.app.ui.main.explore;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.main.explore.main.ExploreMainPresenter;

import dagger.internal.Preconditions;

public final class DaggerExploreComponent {
    private DaggerExploreComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DataManagerComponent dataManagerComponent;

        private ExploreModule exploreModule;

        private Builder() {
        }

        public Builder exploreModule(ExploreModule exploreModule) {
            // Null is rejected when it is passed in, not later at build time.
            this.exploreModule = Preconditions.checkNotNull(exploreModule);
            return this;
        }

        public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
            this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
            return this;
        }

        public ExploreComponent build() {
            // build throws if either setter was never called, so both the module and the
            // data-manager component must be supplied first.
            Preconditions.checkBuilderRequirement(exploreModule, ExploreModule.class);
            Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
            return new ExploreComponentImpl(exploreModule, dataManagerComponent);
        }
    }

    private static final class ExploreComponentImpl implements ExploreComponent {
        private final ExploreModule exploreModule;

        private final DataManagerComponent dataManagerComponent;

        private final ExploreComponentImpl exploreComponentImpl = this;

        private ExploreComponentImpl(ExploreModule exploreModuleParam,
                DataManagerComponent dataManagerComponentParam) {
            this.exploreModule = exploreModuleParam;
            this.dataManagerComponent = dataManagerComponentParam;
        }

        /**
         * Not cached: each call makes a new presenter, and the module's provider also sets it on
         * the stored ExploreMainFragment, so the most recent call wins.
         */
        private ExploreMainPresenter exploreMainPresenter() {
            return ExploreModule_ProvidePresenterMainFactory
                    .providePresenterMain(exploreModule, Preconditions.
                            checkNotNullFromComponent(dataManagerComponent.dataManager()), ExploreModule_ProvideFragmentMainFactory.provideFragmentMain(exploreModule));
        }

        @Override
        public void inject(ExploreFragment fragment) {
            injectExploreFragment(fragment);
        }

        private ExploreFragment injectExploreFragment(ExploreFragment instance) {
            ExploreFragment_MembersInjector.injectMMainPresenter(instance, exploreMainPresenter());
            return instance;
        }
    }
}
