/*
 * Supplies the fragments and presenters for the three user ask tabs, all tied to one user id. The
 * activity hands in ready-made fragments and the id. Each presenter provider takes the data
 * manager plus the fragment of the same name, sets that tab's query, and gives itself to the
 * fragment. Fragment providers return the same stored instance on every call, while presenter
 * providers build a new presenter each time.
 */
package com.evbevan.app.ui.pages.user.list.asks;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
class UserAsksModule {

    private final RefreshableListFragment mFragmentPublished;
    private final RefreshableListFragment mFragmentAnswered;
    private final RefreshableListFragment mFragmentFollowing;
    /**
     * Passed unchanged into each tab's AskItemQueryParameter; the constructor does not check it
     * for null.
     */
    private final Long mUserId;

    UserAsksModule(RefreshableListFragment mFragmentPublished,
                   RefreshableListFragment mFragmentAnswered,
                   RefreshableListFragment mFragmentFollowing,
                   Long mUserId) {
        this.mFragmentPublished = mFragmentPublished;
        this.mFragmentAnswered = mFragmentAnswered;
        this.mFragmentFollowing = mFragmentFollowing;
        this.mUserId = mUserId;
    }

    @Provides
    @Named("Published")
    RefreshableListFragment provideFragmentPublished() {
        // Returns the stored instance rather than a new fragment, so the presenter and the
        // activity refer to the same Published fragment.
        return mFragmentPublished;
    }

    @Provides
    @Named("Answered")
    RefreshableListFragment provideFragmentAnswered() {
        return mFragmentAnswered;
    }

    @Provides
    @Named("Following")
    RefreshableListFragment provideFragmentFollowing() {
        return mFragmentFollowing;
    }

    @Provides
    @Named("Published")
    ListPresenter<ListDataConverter> providePresenterPublished(DataManager dataManager, @Named("Published") RefreshableListFragment fragment) {
        // The query is set and the fragment is linked before the presenter is returned, so every
        // caller receives a presenter already wired to its tab.
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        // Selects the published query for mUserId; the other two providers differ only in this
        // call.
        presenter.setQueryParameter(new AskItemQueryParameter().queryUserPublished(mUserId));
        // Gives the fragment this presenter, so the fragment and the presenter refer to each
        // other.
        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    @Named("Answered")
    ListPresenter<ListDataConverter> providePresenterAnswered(DataManager dataManager, @Named("Answered") RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        // Same steps as the Published provider, with the answered query.
        presenter.setQueryParameter(new AskItemQueryParameter().queryUserAnswered(mUserId));
        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    @Named("Following")
    ListPresenter<ListDataConverter> providePresenterFollowing(DataManager dataManager, @Named("Following") RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(dataManager, fragment, ListDataConverter.class);
        // Same steps as the Published provider, with the following query.
        presenter.setQueryParameter(new AskItemQueryParameter().queryUserFollowing(mUserId));
        fragment.setPresenter(presenter);

        return presenter;
    }

}
