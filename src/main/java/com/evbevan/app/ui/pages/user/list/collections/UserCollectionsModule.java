/*
 * Supplies the two tab fragments and their presenters for the user collections screen, keyed by
 * the names Created and Following. The activity builds it with fragments that already exist and
 * the user id. Each presenter provider builds a CollectionListManagePresenter over the DataManager
 * and its fragment, sets a query scoped to that user, and registers itself on the fragment.
 */
package com.evbevan.app.ui.pages.user.list.collections;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManageFragment;
import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManagePresenter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class UserCollectionsModule {

    private final CollectionListManageFragment mFragmentCreated;
    private final CollectionListManageFragment mFragmentFollowing;
    /**
     * Copied once when the module is built. Both queries use this value, so a later change to the
     * activity's id does not reach them.
     */
    private final long mUserId;

    public UserCollectionsModule(
            CollectionListManageFragment fragmentCreated,
            CollectionListManageFragment fragmentFollowing,
            long userId
    ) {
        mFragmentCreated = fragmentCreated;
        mFragmentFollowing = fragmentFollowing;
        mUserId = userId;
    }

    /**
     * Returns the instance given to the constructor, so injection never creates a fragment of its
     * own.
     */
    @Provides
    @Named("Created")
    CollectionListManageFragment provideFragmentCreated() {
        return mFragmentCreated;
    }

    @Provides
    @Named("Following")
    CollectionListManageFragment provideFragmentFollowing() {
        return mFragmentFollowing;
    }

    @Provides
    @Named("Created")
    CollectionListManagePresenter providePresenterCreated(
            DataManager dataManager, @Named("Created") CollectionListManageFragment fragment
    ) {
        CollectionListManagePresenter presenter = new CollectionListManagePresenter(
                dataManager,
                fragment,
                ListDataConverter.class
        );
        // The created tab queries collections this user made.
        presenter.setQueryParameter(new CollectionItemQueryParameter().queryUserCreated(mUserId));
        // The fragment-to-presenter link is set here, so every call rebinds the fragment to the
        // newest presenter. If this provider runs twice, the fragment points only at the second
        // presenter.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    @Named("Following")
    CollectionListManagePresenter providePresenterFollowing(
            DataManager dataManager, @Named("Following") CollectionListManageFragment fragment
    ) {
        CollectionListManagePresenter presenter = new CollectionListManagePresenter(
                dataManager,
                fragment,
                ListDataConverter.class
        );
        // Differs from the created provider only in querying the collections this user follows.
        presenter.setQueryParameter(new CollectionItemQueryParameter().queryUserFollowing(mUserId));
        fragment.setPresenter(presenter);
        return presenter;
    }

}
