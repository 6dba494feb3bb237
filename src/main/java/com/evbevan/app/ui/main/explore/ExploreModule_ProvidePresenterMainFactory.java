/*
 * Creates ExploreMainPresenter through the module, in one of two ways. It can make one from its
 * three stored inputs on each get, or directly through the static method the component calls. Each
 * get asks both providers again and makes a new presenter, which the module also attaches to the
 * fragment.
 */
package com.evbevan.app.ui.main.explore;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.explore.main.ExploreMainFragment;
import com.evbevan.app.ui.main.explore.main.ExploreMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreModule_ProvidePresenterMainFactory implements
        Factory<ExploreMainPresenter> {
    private final ExploreModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<ExploreMainFragment> fragmentProvider;

    public ExploreModule_ProvidePresenterMainFactory(ExploreModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<ExploreMainFragment> fragmentProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ExploreMainPresenter get() {
        // The providers are queried in argument order, data manager first and then fragment, and
        // each supplies one value per get.
        return providePresenterMain(module, dataManagerProvider.get(), fragmentProvider.get());
    }

    public static ExploreModule_ProvidePresenterMainFactory create(ExploreModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<ExploreMainFragment> fragmentProvider) {
        return new ExploreModule_ProvidePresenterMainFactory(
                module, dataManagerProvider, fragmentProvider);
    }

    public static ExploreMainPresenter providePresenterMain(
            ExploreModule instance,
            DataManager dataManager,
            ExploreMainFragment fragment) {
        // A null result from the module method would throw here; the module returns a newly
        // constructed presenter, so this check passes unless construction itself throws.
        return Preconditions.checkNotNullFromProvides(instance.providePresenterMain(dataManager, fragment));
    }
}
