/*
 * Builds the Following presenter from a UserAsksModule, a DataManager provider and a fragment
 * provider. get pulls one value from each provider and passes them to the static method. That
 * method calls the module's providePresenterFollowing and rejects a null result with a
 * NullPointerException. The component in this package calls the static method directly with its
 * own arguments, so the stored providers are used only through get.
 */
package com.evbevan.app.ui.pages.user.list.asks;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAsksModule_ProvidePresenterFollowingFactory implements Factory<ListPresenter<ListDataConverter>> {
    private final UserAsksModule module;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * Expected to yield the Following fragment; the type alone does not say which named fragment
     * is supplied.
     */
    private final Provider<RefreshableListFragment> fragmentProvider;

    public UserAsksModule_ProvidePresenterFollowingFactory(UserAsksModule module, Provider<DataManager> dataManagerProvider, Provider<RefreshableListFragment> fragmentProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ListPresenter<ListDataConverter> get() {
        // Each call asks both providers afresh and builds a new presenter, which is also handed to
        // the fragment again.
        return providePresenterFollowing(module, dataManagerProvider.get(), fragmentProvider.get());
    }

    public static UserAsksModule_ProvidePresenterFollowingFactory create(UserAsksModule module, Provider<DataManager> dataManagerProvider, Provider<RefreshableListFragment> fragmentProvider) {
        return new UserAsksModule_ProvidePresenterFollowingFactory(module, dataManagerProvider, fragmentProvider);
    }

    /** Proxies {@link UserAsksModule#providePresenterFollowing(DataManager, RefreshableListFragment)}. */
    public static ListPresenter<ListDataConverter> providePresenterFollowing(UserAsksModule instance, DataManager dataManager, RefreshableListFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenterFollowing(dataManager, fragment));
    }
}
