/*
 * Assigns AskListActivity's ListPresenter field, either from a Provider in injectMembers or
 * directly through the static injectMPresenter. It sits in the same package as the activity so it
 * can write the package-private field.
 */
package com.evbevan.app.ui.pages.ask.list;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskListActivity_MembersInjector implements MembersInjector<AskListActivity> {

    private final Provider<ListPresenter<ListDataConverter>> mPresenterProvider;

    public AskListActivity_MembersInjector(Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AskListActivity> create(Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
        return new AskListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AskListActivity instance) {
        // The provider is asked for a presenter on every call, not once at construction.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(AskListActivity instance, ListPresenter<ListDataConverter> mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
