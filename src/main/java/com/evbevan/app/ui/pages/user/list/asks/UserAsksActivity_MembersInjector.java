/*
 * Writes the three named presenters into a UserAsksActivity's package-visible fields. An instance
 * wraps one Provider per field and, on injectMembers, pulls a value from each in Published,
 * Answered, Following order. The static inject methods let a caller that already holds the
 * presenters assign them without any Provider, which is how the component in this package uses
 * them.
 */
package com.evbevan.app.ui.pages.user.list.asks;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class UserAsksActivity_MembersInjector implements MembersInjector<UserAsksActivity> {
    /**
     * Each provider is asked once per injectMembers call; whether values repeat across calls
     * depends on the provider.
     */
    private final Provider<ListPresenter<ListDataConverter>> mPresenterPublishedProvider;

    private final Provider<ListPresenter<ListDataConverter>> mPresenterAnsweredProvider;

    private final Provider<ListPresenter<ListDataConverter>> mPresenterFollowingProvider;

    public UserAsksActivity_MembersInjector(Provider<ListPresenter<ListDataConverter>> mPresenterPublishedProvider, Provider<ListPresenter<ListDataConverter>> mPresenterAnsweredProvider, Provider<ListPresenter<ListDataConverter>> mPresenterFollowingProvider) {
        this.mPresenterPublishedProvider = mPresenterPublishedProvider;
        this.mPresenterAnsweredProvider = mPresenterAnsweredProvider;
        this.mPresenterFollowingProvider = mPresenterFollowingProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static MembersInjector<UserAsksActivity> create(Provider<ListPresenter<ListDataConverter>> mPresenterPublishedProvider, Provider<ListPresenter<ListDataConverter>> mPresenterAnsweredProvider, Provider<ListPresenter<ListDataConverter>> mPresenterFollowingProvider) {
        return new UserAsksActivity_MembersInjector(mPresenterPublishedProvider, mPresenterAnsweredProvider, mPresenterFollowingProvider);
    }

    @Override
    public void injectMembers(UserAsksActivity instance) {
        // With this module's providers, each get builds a presenter and also hands it to its
        // fragment, so this line has side effects beyond the field write.
        injectMPresenterPublished(instance, mPresenterPublishedProvider.get());
        injectMPresenterAnswered(instance, mPresenterAnsweredProvider.get());
        injectMPresenterFollowing(instance, mPresenterFollowingProvider.get());
    }

    /**
     * Plain field write with no null check; the Named qualifier marks which binding this field
     * expects.
     */
    @Named("Published")
    public static void injectMPresenterPublished(UserAsksActivity instance,
      ListPresenter<ListDataConverter> mPresenterPublished) {
        instance.mPresenterPublished = mPresenterPublished;
    }

    /**
     * Same as the Published method, for the Answered field.
     */
    @Named("Answered")
    public static void injectMPresenterAnswered(UserAsksActivity instance,
      ListPresenter<ListDataConverter> mPresenterAnswered) {
        instance.mPresenterAnswered = mPresenterAnswered;
    }

    /**
     * Same as the Published method, for the Following field.
     */
    @Named("Following")
    public static void injectMPresenterFollowing(UserAsksActivity instance,
      ListPresenter<ListDataConverter> mPresenterFollowing) {
        instance.mPresenterFollowing = mPresenterFollowing;
    }
}
