/*
 * Supplies the editor's DI bindings from values fixed at construction: the fragment instance and
 * the collection id. The presenter provider builds a new presenter from the DataManager and the
 * fragment, sets the id on it and, as a side effect, registers it with the fragment, so injecting
 * the activity is also what connects the view to its presenter.
 */
package com.evbevan.app.ui.pages.collection.editor;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditFragment;
import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionEditModule {

    /**
     * Fixed when the module is constructed; every provision returns this same fragment instance
     * rather than creating a new one.
     */
    private final CollectionEditFragment mEditorFragment;
    /**
     * May be null if the activity has not read its intent yet; it is passed through to the
     * presenter unchecked.
     */
    private final Long mCollectionId;

    public CollectionEditModule(CollectionEditFragment editorFragment, Long collectionId) {
        mEditorFragment = editorFragment;
        mCollectionId = collectionId;
    }

    @Provides
    CollectionEditFragment provideCollectionEditFragment() {
        return mEditorFragment;
    }

    @Provides
    CollectionEditPresenter provideCollectionEditPresenter(
            DataManager dataManager, CollectionEditFragment editorFragment) {
        // No scope annotation, so each call creates a new presenter and points the fragment at it,
        // replacing any earlier one.
        CollectionEditPresenter presenter = new CollectionEditPresenter(dataManager, editorFragment);
        presenter.setParameter(mCollectionId);
        // Uses the stored field rather than the editorFragment argument; both resolve to the same
        // instance because provideCollectionEditFragment returns this field.
        mEditorFragment.setPresenter(presenter);
        return presenter;
    }
}
