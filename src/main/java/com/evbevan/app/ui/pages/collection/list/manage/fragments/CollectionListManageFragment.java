/*
 * Shows a paged, refreshable list of collections and lets the owner edit, delete or create them.
 * The management context from the arguments decides whether holders use the manageable sub type,
 * and the item menu opens only in the OWNER context for collections the user owns. Edit launches
 * an editor whose result replaces the item at the position saved when the menu opened; delete asks
 * for confirmation, then the presenter's success callback removes the item by id. The create
 * dialog reports back to onCreateCollection, and a created collection is prepended. The presenter
 * arrives through setPresenter.
 */
package com.evbevan.app.ui.pages.collection.list.manage.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.collection.CollectionItemHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.create.CollectionCreateDialog;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.create.OnCollectionCreateDialogEventListener;

/**
 * Collection list management screen.
 */
public class CollectionListManageFragment extends LoadFragmentListRefreshable
        implements OnBaseItemListEventListener, CollectionListManageContract.View, OnCollectionCreateDialogEventListener,
        OnApiRequestEventListener {

    // Collection management menu item IDs
    private static final int COLLECTION_MENU_ITEM_EDIT = 1;
    /**
     * These IDs are the values the menu click switch compares against, so each must stay distinct.
     */
    private static final int COLLECTION_MENU_ITEM_DELETE = 2;

    // Handling data for collection operation context (e.g. owner)
    private static final String DATA_KEY_MANAGE_CONTEXT = "DATA_KEY_MANAGE_CONTEXT";

    // Constant value for no operation permission context
    public static final int COLLECTION_MANAGE_CONTEXT_NONE = 0;

    // Constant value for managing collection for owner
    public static final int COLLECTION_MANAGE_CONTEXT_OWNER = 1;

    // Instance of presenter for collection management list
    private CollectionListManageContract.Presenter mPresenter;

    // Required activity launcher to manage activity result
    private ActivityResultLauncher<Intent> mEditorResultLauncher;

    // Management context
    private int mManageContext = COLLECTION_MANAGE_CONTEXT_NONE;

    // Item index reference for current context item
    private int mCurrentCollectionPosition = -1;

    /**
     * Method to create this fragment with arguments.
     *
     * @param manageContext Management context of collection list, {@link CollectionListManageFragment#mManageContext}
     * @return A new instance of fragment CollectionListManageFragment.
     */
    public static CollectionListManageFragment newInstance(int manageContext) {

        // The context is carried in the arguments and read back in onCreate.
        Bundle args = new Bundle();
        args.putInt(DATA_KEY_MANAGE_CONTEXT, manageContext);

        CollectionListManageFragment fragment = new CollectionListManageFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments the context stays NONE, so no menu is offered and holders keep their
        // default sub type.
        if (bundle != null) {
            mManageContext = bundle.getInt(DATA_KEY_MANAGE_CONTEXT, COLLECTION_MANAGE_CONTEXT_NONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // AndroidX requires result launchers to be registered before the fragment is created;
        // registering during attach meets that.
        mEditorResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();

                    // A cancelled editor or one returning no data leaves the list unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        // The updated collection replaces whatever item sits at
                        // mCurrentCollectionPosition, the index saved when the menu was opened.
                        Collection collection = data.getParcelableExtra("DATA_RESULT_UPDATED_COLLECTION");

                        if (collection != null) {
                            updateItem(collection, mCurrentCollectionPosition);
                        }
                    }
                }
        );
    }

    @Override
    public void onLoad() {
        // Until setPresenter has run, load requests are ignored.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int page) {
        if (mPresenter != null) {
            // The page number is not passed on; the presenter counts pages itself.
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView recyclerView, BaseItemAdapter listAdapter) {
        // Enable to load next page
        listAdapter.enableLoadMore();

        // Set list view version
        listAdapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE);

        // Set view holder sub type
        if (mManageContext != COLLECTION_MANAGE_CONTEXT_NONE) {
            // Any context other than NONE, not just OWNER, switches the holders to
            // COLLECTION_ITEM_MANAGEABLE.
            listAdapter.setViewHolderSubType(CollectionItemHelper.COLLECTION_ITEM_MANAGEABLE);
        }
    }

    @Override
    public void onListItemSubViewClick(View subView, int subViewIndex, BaseItem baseItem, RecyclerView.Adapter<?> listAdapter) {
        // Only taps on a collection's menu icon are handled; other sub views and item types fall
        // through.
        if (baseItem instanceof Collection && subView.getId() == R.id.item_collection_lite_menu) {
            Collection collection = (Collection) baseItem;
            // The index is saved before any menu opens so the editor result can later be written
            // back to this row.
            mCurrentCollectionPosition = subViewIndex;

            // In any context but OWNER, or for a collection the user does not own, the tap records
            // the position and shows nothing.
            if (mManageContext == COLLECTION_MANAGE_CONTEXT_OWNER && collection.getIsOwner()) {

                BottomSheetMenuBuilder menuBuilder = new BottomSheetMenuBuilder(requireActivity())
                        .setTitle(getString(R.string.bottom_sheet_menu_title_collection, collection.getTitle()))
                        .addMenuItem(
                                COLLECTION_MENU_ITEM_EDIT,
                                getString(R.string.collection_menu_title_edit),
                                R.drawable.ic_bottom_sheet_menu_edit
                        )
                        .addMenuItem(
                                COLLECTION_MENU_ITEM_DELETE,
                                getString(R.string.collection_menu_title_delete),
                                R.drawable.ic_bottom_sheet_menu_delete
                        );

                // Each menu ID maps to one action; the sheet is dismissed after starting either
                // one.
                menuBuilder.setMenuItemClickListener((index, menuItem, dialog) -> {
                    switch (menuItem.getMenuId()) {
                        case COLLECTION_MENU_ITEM_EDIT:
                            // The editor is started through the registered launcher so its result
                            // returns to the callback set up in onAttach.
                            ActivityHelper.startCollectionEditActivity(requireActivity(), mEditorResultLauncher, collection);
                            dialog.dismiss();
                            break;
                        case COLLECTION_MENU_ITEM_DELETE:
                            // The delete request is sent only from the positive button; cancelling
                            // closes the alert and keeps the item.
                            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext())
                                    .setMessage(R.string.alert_dialog_message_collection_delete)
                                    .setNegativeButton(R.string.cancel, null)
                                    .setPositiveButton(R.string.delete, (dialogInterface, i) -> mPresenter.delete(collection));
                            alertDialogBuilder.show();
                            // Only the bottom sheet closes here; the confirmation alert stays
                            // shown.
                            dialog.dismiss();
                            break;
                    }
                }).show();
            }
        }
    }

    @Override
    public void setPresenter(CollectionListManageContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showOnDeleteSuccess(Collection collection) {
        // The removed row is found by matching ids, not by the saved position; an item with a null
        // id never matches.
        deleteItem(baseItem -> {
            if (baseItem instanceof Collection) {
                Collection otherCollection = (Collection) baseItem;
                return otherCollection.getId() != null && otherCollection.getId().equals(collection.getId());
            }
            return false;
        });
    }

    @Override
    public void showOnDeleteFailed(Collection collection, Throwable e) {
        // Delete and create failures both go to the shared API failure display.
        showOnApiRequestFailed(e);
    }

    @Override
    public void showOnCreateSuccess(Collection collection) {
        // A newly created collection is placed at the top of the list.
        prependItem(collection);
    }

    @Override
    public void showOnCreateFailed(Throwable e) {
        showOnApiRequestFailed(e);
    }

    /**
     * Method to show up collection create editor.
     */
    public void showCreateCollectionEditor() {
        // Showing through the child fragment manager makes this fragment the dialog's parent,
        // which is how the dialog's onAttach finds this fragment as its listener.
        CollectionCreateDialog collectionCreateDialog = new CollectionCreateDialog();

        collectionCreateDialog.show(getChildFragmentManager(), CollectionCreateDialog.TAG);
    }

    /**
     * The boolean from the dialog becomes 1 or 0 for the presenter.
     */
    @Override
    public void onCreateCollection(String collectionTitle, boolean collectionPrivate) {
        // Do create collection
        mPresenter.create(collectionTitle, collectionPrivate ? 1 : 0);
    }
}
