/*
 * Supplies the list fragment handed in by the activity and a ListPresenter built on that fragment.
 */
package com.evbevan.app.ui.pages.article.activities.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleListModule {

    /**
     * Every provideFragment call returns this one instance.
     */
    private final RefreshableListFragment mFragment;

    public ArticleListModule(RefreshableListFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    RefreshableListFragment provideFragment() {
        return mFragment;
    }

    @Provides
    ListPresenter<ListDataConverter> providePresenter(DataManager dataManager,
                                                      RefreshableListFragment fragment) {
        ListPresenter<ListDataConverter> presenter = new ListPresenter<>(
                dataManager, fragment, ListDataConverter.class);
        // Links the fragment back to its presenter so each references the other. Each call makes a
        // new presenter and re-points the fragment at it.
        fragment.setPresenter(presenter);
        return presenter;
    }
}
