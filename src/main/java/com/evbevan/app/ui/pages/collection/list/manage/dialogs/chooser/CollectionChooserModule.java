/*
 * Supplies the dialog's content fragment and a presenter bound to it, using the fragment and query
 * parameter the dialog passed at construction.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserDataConverter;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserFragment;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionChooserModule {

    private final CollectionChooserFragment mFragment;

    private final CollectionItemQueryParameter mQueryParameter;

    public CollectionChooserModule(CollectionChooserFragment fragment, CollectionItemQueryParameter queryParameter) {
        mFragment = fragment;
        mQueryParameter = queryParameter;
    }

    @Provides
    CollectionChooserFragment provideFragment() {
        return mFragment;
    }

    @Provides
    CollectionChooserPresenter providePresenter(DataManager dataManager, CollectionChooserFragment fragment) {
        CollectionChooserPresenter presenter = new CollectionChooserPresenter(dataManager, fragment, CollectionChooserDataConverter.class);
        presenter.setQueryParameter(mQueryParameter);
        // The fragment receives its presenter here, as a side effect of providing the presenter.
        fragment.setPresenter(presenter);
        return presenter;
    }
}
