/*
 * Shows the paged collection chooser list and records which collections the user has switched
 * between collected and not collected. The presenter is injected through setPresenter and drives
 * loading, while list events come in from the item adapter: a header tap opens the create dialog,
 * and a checkbox change updates the item and the toggled-id list. A collection created from the
 * dialog comes back through showOnCreateSuccess and is inserted, checked, under the header.
 * getToggledCollections hands the resulting differences to the caller.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.chooser.CollectionChooserItem;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.header.CollectionChooserHeaderItem;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.create.CollectionCreateDialog;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.create.OnCollectionCreateDialogEventListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionChooserFragment extends LoadFragmentList implements
        OnBaseItemListEventListener,
        CollectionChooserContract.View,
        OnCollectionCreateDialogEventListener,
        OnApiRequestEventListener
{

    private CollectionChooserContract.Presenter mPresenter;

    /**
     * Ids of collections whose checked state now differs from their server collected flag; the
     * toggle handler adds an id only if it is absent.
     */
    private final List<Long> mToggledCollections = new ArrayList<>();

    public static CollectionChooserFragment newInstance() {
        Bundle bundle = new Bundle();
        CollectionChooserFragment fragment = new CollectionChooserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int currentPage) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        // Turns on paging so the adapter can request further pages through onListLoadMore.
        adapter.enableLoadMore();
    }

    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Only the header row reacts to a row click; chooser rows handle taps through the checkbox
        // sub-view event instead.
        if (item instanceof CollectionChooserHeaderItem) {
            CollectionCreateDialog.newInstance().show(
                    getChildFragmentManager(), "COLLECTION_EDITOR_DIALOG"
            );
        }
    }

    @Override
    public void onListItemSubViewEventListener(View subView, int position, BaseItem item, Object params) {
        if (!(item instanceof CollectionChooserItem)) {
            return;
        }
        // Only events from the toggle checkbox are handled, which makes the cast of subView to
        // MaterialCheckBox below valid.
        if (subView.getId() != R.id.item_collection_chooser_toggle) {
            return;
        }
        CollectionChooserItem chooserItem = (CollectionChooserItem) item;
        // Get collection
        Collection collection = chooserItem.getCollection();
        // Checked status
        MaterialCheckBox toggle = (MaterialCheckBox) subView;
        // Set current collection to checked status
        chooserItem.setChecked(toggle.isChecked());
        // Get colleciton id to check if it was toggled before
        long collectionId = collection.getId();
        // If the collection collected status has been toggled
        if (collection.getCollectableCollected() != toggle.isChecked()) {
            // Append colleciton id into list if possible
            if (!mToggledCollections.contains(collectionId)) {
                mToggledCollections.add(collectionId);
            }
        }
        // Otherwise
        else {
            // When the collection collected status has not been changed
            // Remove the collection id in the list if possible
            mToggledCollections.removeIf(id -> id == collectionId);
        }
    }

    @Override
    public CharSequence onListLoadMoreMessageEnd() {
        return getString(R.string.load_more_end_collection_chooser_item);
    }

    @Override
    public void setPresenter(CollectionChooserContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public List<Long> getToggledCollections() {
        return mToggledCollections;
    }

    @Override
    public void showOnCreateSuccess(Collection collection) {
        CollectionChooserItem item = new CollectionChooserItem(collection);
        item.setChecked(true);
        // The new collection is shown checked, so its id is recorded as a change to apply.
        mToggledCollections.add(item.getCollection().getId());
        // Position 1 places it just below the header item, which the converter puts at position 0
        // of the first page.
        insertItem(1, item);
    }

    @Override
    public void showOnCreateFailed(Throwable throwable) {
        showOnApiRequestFailed(throwable);
    }

    @Override
    public void onCreateCollection(String title, boolean isPrivate) {
        // Maps the dialog's boolean to the 1/0 value that the presenter's create expects.
        mPresenter.create(title, isPrivate ? 1 : 0);
    }
}
