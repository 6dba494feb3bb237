/*
 * Dagger module that binds the filter dialog's content fragment and builds its presenter. The
 * fragment instance is fixed when the module is constructed. Each presenter request makes a new
 * CollectionFilterPresenter from the DataManager, that fragment and the converter class, then
 * links the fragment back to it.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterDataConverter;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterFragment;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionFilterModule {

    private final CollectionFilterFragment mFragment;

    /**
     * The fragment is not checked here; a null reaches checkNotNullFromProvides in the fragment
     * factory and throws there.
     */
    public CollectionFilterModule(CollectionFilterFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    CollectionFilterFragment provideFragment() {
        return mFragment;
    }

    @Provides
    CollectionFilterPresenter providePresenter(DataManager dataManager, CollectionFilterFragment fragment) {
        CollectionFilterPresenter presenter = new CollectionFilterPresenter(dataManager, fragment, CollectionFilterDataConverter.class);
        fragment.setPresenter(presenter);
        return presenter;
    }
}
