/*
 * Gives Dagger the three list fragments it was constructed with and builds one presenter per
 * fragment. Each fragment and its presenter share a @Named qualifier, and that shared qualifier
 * pairs them. Each presenter gets the DataManager, its fragment, the same converter class and a
 * query parameter: all, top or official. The presenter is then set on its fragment, so the two
 * refer to each other.
 */
package com.evbevan.app.ui.pages.collection.list.center;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListDataConverter;
import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListFragment;
import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListPresenter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class CollectionCenterModule {

    /**
     * The module does not create fragments. It returns the instances passed to its constructor.
     */
    private final CollectionListFragment mFragmentCategory;

    private final CollectionListFragment mFragmentTop;

    private final CollectionListFragment mFragmentOfficial;

    public CollectionCenterModule(
            CollectionListFragment fragmentCategory,
            CollectionListFragment fragmentTop,
            CollectionListFragment fragmentOfficial
    ) {
        mFragmentCategory = fragmentCategory;
        mFragmentTop = fragmentTop;
        mFragmentOfficial = fragmentOfficial;
    }

    @Provides
    @Named("Category")
    CollectionListFragment provideFragmentCategory() {
        return mFragmentCategory;
    }

    @Provides
    @Named("Top")
    CollectionListFragment provideFragmentTop() {
        return mFragmentTop;
    }

    @Provides
    @Named("Official")
    CollectionListFragment provideFragmentOfficial() {
        return mFragmentOfficial;
    }

    @Provides
    @Named("Category")
    CollectionListPresenter providePresenterCategory(
            DataManager dataManager,
            @Named("Category") CollectionListFragment fragment
    ) {
        // The "Category" fragment parameter resolves through provideFragmentCategory, so this
        // presenter wraps the activity's category fragment.
        CollectionListPresenter presenter = new CollectionListPresenter(
                dataManager,
                fragment,
                CollectionListDataConverter.class
        );

        // The query is set before the presenter is returned, so the presenter already has it when
        // anything else uses it.
        presenter.setQueryParameter(
                new CollectionItemQueryParameter()
                        .queryAll()
        );

        // This links the fragment back to its presenter. A second call to this method would build
        // a new presenter and replace the fragment's link.
        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    @Named("Top")
    CollectionListPresenter providePresenterTop(
            DataManager dataManager,
            @Named("Top") CollectionListFragment fragment
    ) {
        CollectionListPresenter presenter = new CollectionListPresenter(
                dataManager,
                fragment,
                CollectionListDataConverter.class
        );

        // Same wiring as the category presenter, except that it queries top collections.
        presenter.setQueryParameter(
                new CollectionItemQueryParameter()
                        .queryTop()
        );

        fragment.setPresenter(presenter);

        return presenter;
    }

    @Provides
    @Named("Official")
    CollectionListPresenter providePresenterOfficial(
            DataManager dataManager,
            @Named("Official") CollectionListFragment fragment
    ) {
        CollectionListPresenter presenter = new CollectionListPresenter(
                dataManager,
                fragment,
                CollectionListDataConverter.class
        );

        // Same wiring again, except that it queries official collections.
        presenter.setQueryParameter(
                new CollectionItemQueryParameter()
                        .queryOfficial()
        );

        fragment.setPresenter(presenter);

        return presenter;
    }

}
