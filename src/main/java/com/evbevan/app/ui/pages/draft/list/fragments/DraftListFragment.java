/*
 * Shows a paged list of drafts and turns taps into actions: long-pressing a draft offers deletion
 * behind a confirmation, and tapping one opens the action for its type. Loading, paging and
 * deletion go through DraftListContract.Presenter, which returns delete outcomes through the
 * showOnDeleteDraft callbacks. Ask drafts go through a separate AskEditPresenter, and the AskEdit
 * that reaches showOnLoadAskEditSuccess opens the ask editor through an activity-result launcher.
 * Both presenters are supplied from outside through the setters. When the editor returns OK, a
 * publish result shows a reviewing dialog and reloads the list, and an ask result opens that ask's
 * detail page.
 */
package com.evbevan.app.ui.pages.draft.list.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Draft;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;
import com.evbevan.app.ui.global.components.fragments.base.ContentFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.publish.PublishItemHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.OnAskEditPresenterEventListener;

import java.util.Objects;

/**
 * Draft list fragment
 */
public class DraftListFragment extends LoadFragmentListRefreshable implements
        DraftListContract.View,
        OnBaseItemListEventListener,
        OnAskEditPresenterEventListener,
        OnApiRequestEventListener {

    /* Menu item IDs */
    private static final int DRAFT_MENU_ITEM_DELETE = 1;

    /* Presenters */
    private DraftListContract.Presenter mPresenter;
    /**
     * Set through setAskEditPresenter and used only for drafts whose type is "ask".
     */
    private AskEditPresenter mPresenterAskEdit;

    /**
     * Ask editor launcher
     */
    private final ActivityResultLauncher<Intent> mAskEditorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Registered as a field initializer so it exists before the fragment is created,
                // as the Activity Result API requires. Any code other than RESULT_OK, or OK
                // without data, is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    // The publish extra is checked first, so if both extras are present the ask
                    // one is ignored.
                    Publish publish = data.getParcelableExtra("DATA_RESULT_PUBLISH");
                    Ask ask = data.getParcelableExtra("DATA_RESULT_ASK");
                    if (publish != null) {
                        // The reload runs only when the dialog's click listener fires, not when
                        // the result arrives.
                        PublishItemHelper.showPublishReviewingDialog(requireActivity(), (dialog, which) -> {
                            setDataLoaded(false);
                            // Reload data
                            if (mPresenter != null) {
                                mPresenter.load();
                            }
                        });
                    } else if (ask != null) {
                        // For an ask result the detail page opens and the loaded flag is cleared,
                        // but no reload is requested here.
                        ActivityHelper.startAskDetailActivity(requireActivity(), ask.getId());
                        setDataLoaded(false);
                    }
                }
            });

    /**
     * Factory
     *
     * @return Fragment
     */
    public static DraftListFragment newInstance() {
        // Empty arguments, because the fragment reads no extras.
        Bundle args = new Bundle();
        DraftListFragment fragment = new DraftListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set presenter
     *
     * @param presenter DraftListContract.Presenter
     */
    @Override
    public void setPresenter(DraftListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * On load (first time)
     */
    @Override
    public void onLoad() {
        // Loading is skipped silently if no presenter has been set yet.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    /**
     * On ListView init
     *
     * @param rv      RecyclerView
     * @param adapter BaseItemAdapter
     */
    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        // Enable load more item
        adapter.enableLoadMore();
    }

    /**
     * On load more
     *
     * @param currentPage int
     */
    @Override
    public void onListLoadMore(int currentPage) {
        // The page number is not passed on, because the presenter counts pages itself.
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    /**
     * On list item long click
     *
     * @param position int
     * @param item     BaseItem
     * @return boolean
     */
    @Override
    public boolean onListItemLongClick(int position, BaseItem item) {
        // Only Draft rows get the menu and report the long press as consumed. Other rows return
        // false, leaving the event unconsumed.
        if (item instanceof Draft) {
            final Draft draft = (Draft) item;
            BottomSheetMenuBuilder menuBuilder = new BottomSheetMenuBuilder(requireActivity());
            menuBuilder.addMenuItem(DRAFT_MENU_ITEM_DELETE,
                    getString(R.string.bottom_sheet_menu_delete), R.drawable.ic_bottom_sheet_menu_delete)
                    .setMenuItemClickListener((menu, menuItem, dialog) -> {
                        // The sheet closes before the confirmation opens. Deletion runs only from
                        // the positive button, and the negative button has no listener, so it just
                        // closes the dialog.
                        dialog.dismiss();
                        if (menuItem.getMenuId() == DRAFT_MENU_ITEM_DELETE) {
                            (new MaterialAlertDialogBuilder(requireContext()))
                                    .setTitle(R.string.alert_dialog_title_draft_delete)
                                    .setMessage(R.string.alert_dialog_message_draft_delete)
                                    .setPositiveButton(R.string.confirm, (dialogInterface, i) ->
                                            // Delete a draft
                                            mPresenter.delete(draft))
                                    .setNegativeButton(R.string.cancel, null).show();
                        }
                    }).show();
            return true;
        }
        return false;
    }

    /**
     * On list item click
     *
     * @param position int
     * @param item     BaseItem
     * @param adapter  RecyclerView.Adapter
     */
    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        if (!(item instanceof Draft)) {
            return;
        }
        Draft draft = (Draft) item;
        // Types are matched as exact lowercase strings. Any other type falls through the switch,
        // and the click does nothing.
        switch (draft.getDraftType()) {
            // Question and article drafts are not edited here; the presenter only shows a hint.
            case "question":
                mPresenter.editDraftQuestion(draft);
                break;

            case "article":
                mPresenter.editDraftArticle(draft);
                break;

            case "ask":
                // Only the draft id is passed. The editor is opened from showOnLoadAskEditSuccess,
                // not by this call.
                mPresenterAskEdit.editAsk(null, null, draft.getId());
                break;
        }
    }

    /**
     * Show on delete draft success
     *
     * @param draft  Draft
     * @param result Boolean
     */
    @Override
    public void showOnDeleteDraftSuccess(Draft draft, Boolean result) {
        // Remove item from ListView
        BaseItemHelper.listDeleteItem(((ContentFragmentList) mContentFragment).getListView(), item -> {
            // Removes rows whose Draft id equals the deleted one. Objects.equals accepts null ids,
            // and non-Draft rows never match.
            if (item instanceof Draft) {
                return Objects.equals(((Draft) item).getId(), draft.getId());
            }
            return false;
        });
    }

    /**
     * Show on delete draft failed
     *
     * @param draft Draft
     * @param e     Throwable
     */
    @Override
    public void showOnDeleteDraftFailed(Draft draft, Throwable e) {
        // A failed delete is reported through the same display as any other failed API request.
        showOnApiRequestFailed(e);
    }

    /**
     * Set AskEdit presenter
     *
     * @param presenter AskEditPresenter
     */
    @Override
    public void setAskEditPresenter(AskEditPresenter presenter) {
        mPresenterAskEdit = presenter;
    }

    /**
     * Show on load AskEdit success
     *
     * @param askEdit AskEdit
     */
    @Override
    public void showOnLoadAskEditSuccess(AskEdit askEdit) {
        // Launching through mAskEditorLauncher routes the editor's result back into the launcher
        // callback, which handles publish and ask results.
        ActivityHelper.startAskEditorActivity(
                mAskEditorLauncher,
                requireActivity(),
                askEdit);
    }

}
