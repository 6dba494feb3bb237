/*
 * Assigns the explore presenter into ExploreFragment's package-visible field, either directly
 * through the static method or from a provider when injectMembers runs.
 */
package com.evbevan.app.ui.main.explore;

import com.evbevan.app.ui.main.explore.main.ExploreMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
    private final Provider<ExploreMainPresenter> mMainPresenterProvider;

    public ExploreFragment_MembersInjector(Provider<ExploreMainPresenter> mMainPresenterProvider) {
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<ExploreFragment> create(
            Provider<ExploreMainPresenter> mMainPresenterProvider) {
        return new ExploreFragment_MembersInjector(mMainPresenterProvider);
    }

    @Override
    public void injectMembers(ExploreFragment instance) {
        // Pulls one presenter from the provider per call, so repeated injections get whatever the
        // provider returns each time.
        injectMMainPresenter(instance, mMainPresenterProvider.get());
    }

    public static void injectMMainPresenter(ExploreFragment instance,
            ExploreMainPresenter mMainPresenter) {
        instance.mMainPresenter = mMainPresenter;
    }
}
