/*
 * Hosts the collection editor: it reads the collection id from the launching intent, builds the DI
 * graph that creates the editor presenter and binds it to the editor fragment, and hands that
 * fragment to the base activity as its content. The fragment reports each successful edit through
 * onCollectionUpdated, which stores the latest collection. On back press, if any edit succeeded,
 * that collection is returned as the activity result. The code needs mCollectionId to be read in
 * onGetActivityData before onActivityInjection runs, because the module captures the id when the
 * graph is built.
 */
package com.evbevan.app.ui.pages.collection.editor;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditFragment;
import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditPresenter;

import javax.inject.Inject;

public class CollectionEditActivity extends BasicActivity implements OnCollectionEditActivityEventListener {

    /**
     * Intent extra key for the id of the collection to edit, read as a long.
     */
    public static final String DATA_KEY_COLLECTION_ID = "DATA_KEY_COLLECTION_ID";
    /**
     * Result extra key under which the last updated collection is returned to the caller.
     */
    public static final String DATA_RESULT_UPDATED_COLLECTION = "DATA_RESULT_UPDATED_COLLECTION";

    @Inject
    CollectionEditPresenter mPresenter;

    private CollectionEditFragment mEditorFragment;

    /**
     * Boxed id passed to the module; it stays null until onGetActivityData runs.
     */
    private Long mCollectionId;

    /**
     * Set by the first successful edit and never reset, so one change is enough to return a
     * result.
     */
    private boolean mCollectionUpdated;
    private Collection mCollection;

    @Override
    protected void onGetActivityData(@NonNull Intent intent) {
        // A missing extra yields 0, so an intent without an id still produces an id value rather
        // than null.
        mCollectionId = intent.getLongExtra(DATA_KEY_COLLECTION_ID, 0);
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_collection_editor);
    }

    @Override
    protected void onActivityInjection() {
        // Looks up an existing content fragment by tag first, so after recreation the presenter is
        // wired to the fragment that is actually attached instead of a new, unattached one.
        mEditorFragment = (CollectionEditFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mEditorFragment == null) {
            mEditorFragment = CollectionEditFragment.newInstance();
        }
        // Building the graph and injecting creates the presenter, sets its collection id and calls
        // setPresenter on mEditorFragment, all inside the module's provides method.
        DaggerCollectionEditComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .collectionEditModule(new CollectionEditModule(mEditorFragment, mCollectionId))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mEditorFragment;
    }

    @Override
    public void onBackPressed() {
        // Without any edit no result is set, so the caller receives the platform default
        // RESULT_CANCELED with no data.
        if (mCollectionUpdated) {
            Intent intent = new Intent();
            intent.putExtra(DATA_RESULT_UPDATED_COLLECTION, mCollection);
            setResult(RESULT_OK, intent);
        }
        // The result must be set before calling super, which finishes the activity.
        super.onBackPressed();
    }

    @Override
    public void onCollectionUpdated(Collection collection) {
        // Called by the fragment once per successful edit; the latest call wins, so the result
        // carries the most recent server copy.
        mCollectionUpdated = true;
        mCollection = collection;
    }
}
