/*
 * Shows a bottom sheet action menu for a comment or a sub-comment, picking its items by whether
 * the current user owns that item. Owners get copy and delete, and everyone else gets copy and
 * report. Each tapped item first dismisses the sheet and then passes the same comment object to
 * the matching callback of the given listener. If the listener is null, a tap only closes the
 * sheet. The activity given to the constructor is the context for every sheet and resolves every
 * label, so one instance can open any number of menus.
 */
package com.evbevan.app.ui.pages.comment.dialogs.helpers.menu;

import androidx.fragment.app.FragmentActivity;

import com.evbevan.app.R;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;

public class CommentContextMenu {

    /**
     * Menu ids given to addMenuItem and read back through getMenuId to tell which row was tapped.
     * They only need to differ from each other within one menu.
     */
    private static final int COMMENT_MENU_ITEM_COPY = 1;
    private static final int COMMENT_MENU_ITEM_REPORT = 2;
    private static final int COMMENT_MENU_ITEM_DELETE = 3;

    /**
     * These reuse the values 1 to 3 from the comment ids. They do not clash, because each sheet
     * holds only the items of one kind and has its own click listener.
     */
    private static final int SUB_COMMENT_MENU_ITEM_COPY = 1;
    private static final int SUB_COMMENT_MENU_ITEM_REPORT = 2;
    private static final int SUB_COMMENT_MENU_ITEM_DELETE = 3;

    /**
     * Context for building each bottom sheet and for resolving the label strings with getString.
     */
    private final FragmentActivity mActivity;

    public CommentContextMenu(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Builds and shows a new sheet on each call. The listener may be null, and comment must not be
     * null because getUserIsOwner is called on it straight away.
     */
    public void showCommentMenu(final Comment comment, OnCommentContextMenuEventListener eventListener) {
        // Ownership chooses the item set: delete for the owner and report for anyone else. Copy
        // sits first in both sets.
        if (comment.getUserIsOwner()) {
            new BottomSheetMenuBuilder(mActivity)
                    .addMenuItem(
                            COMMENT_MENU_ITEM_COPY,
                            mActivity.getString(R.string.bottom_sheet_menu_copy),
                            R.drawable.ic_bottom_sheet_menu_copy
                    )
                    .addMenuItem(
                            COMMENT_MENU_ITEM_DELETE,
                            mActivity.getString(R.string.bottom_sheet_menu_delete),
                            R.drawable.ic_bottom_sheet_menu_delete
                    )
                    .setMenuItemClickListener((which, menuItem, menuDialog) -> {
                        // Only the two ids added to this sheet can arrive here. An id with no case
                        // falls through without dismissing the sheet.
                        switch (menuItem.getMenuId()) {
                            case COMMENT_MENU_ITEM_COPY:
                                // Dismisses before the callback, so the sheet is gone even when
                                // there is no listener, and it is closed before the listener
                                // reacts.
                                menuDialog.dismiss();
                                if (eventListener != null) {
                                    eventListener.onCopyComment(comment);
                                }
                                break;
                            case COMMENT_MENU_ITEM_DELETE:
                                menuDialog.dismiss();
                                if (eventListener != null) {
                                    eventListener.onDeleteComment(comment);
                                }
                                break;
                        }
                    })
                    .show();
        } else {
            // A non-owner gets report in place of delete. The click handling matches the owner
            // branch, except that the second item calls onReportComment.
            new BottomSheetMenuBuilder(mActivity)
                    .addMenuItem(
                            COMMENT_MENU_ITEM_COPY,
                            mActivity.getString(R.string.bottom_sheet_menu_copy),
                            R.drawable.ic_bottom_sheet_menu_copy
                    )
                    .addMenuItem(
                            COMMENT_MENU_ITEM_REPORT,
                            mActivity.getString(R.string.bottom_sheet_menu_report),
                            R.drawable.ic_bottom_sheet_menu_report
                    )
                    .setMenuItemClickListener((which, menuItem, menuDialog) -> {
                        switch (menuItem.getMenuId()) {
                            case COMMENT_MENU_ITEM_COPY:
                                menuDialog.dismiss();
                                if (eventListener != null) {
                                    eventListener.onCopyComment(comment);
                                }
                                break;
                            case COMMENT_MENU_ITEM_REPORT:
                                menuDialog.dismiss();
                                if (eventListener != null) {
                                    eventListener.onReportComment(comment);
                                }
                                break;
                        }
                    })
                    .show();
        }
    }

    /**
     * Same flow as showCommentMenu, but it takes a sub-comment and calls the sub-comment
     * callbacks. The ownership check also decides between delete and report.
     */
    public void showSubCommentMenu(final SubComment subComment, OnCommentContextMenuEventListener eventListener) {
        if (subComment.getUserIsOwner()) {
            new BottomSheetMenuBuilder(mActivity)
                    .addMenuItem(
                            SUB_COMMENT_MENU_ITEM_COPY,
                            mActivity.getString(R.string.bottom_sheet_menu_copy),
                            R.drawable.ic_bottom_sheet_menu_copy
                    )
                    .addMenuItem(
                            SUB_COMMENT_MENU_ITEM_DELETE,
                            mActivity.getString(R.string.bottom_sheet_menu_delete),
                            R.drawable.ic_bottom_sheet_menu_delete
                    )
                    .setMenuItemClickListener((which, menuItem, menuDialog) -> {
                        // Any id other than copy or delete leaves the sheet open and calls
                        // nothing.
                        switch (menuItem.getMenuId()) {
                            case SUB_COMMENT_MENU_ITEM_COPY:
                                menuDialog.dismiss();
                                if (eventListener != null) {
                                    eventListener.onCopySubComment(subComment);
                                }
                                break;
                            case SUB_COMMENT_MENU_ITEM_DELETE:
                                menuDialog.dismiss();
                                if (eventListener != null) {
                                    eventListener.onDeleteSubComment(subComment);
                                }
                                break;
                        }
                    })
                    .show();
        } else {
            // A non-owner of the sub-comment sees copy and report, and report is routed to
            // onReportSubComment.
            new BottomSheetMenuBuilder(mActivity)
                    .addMenuItem(
                            SUB_COMMENT_MENU_ITEM_COPY,
                            mActivity.getString(R.string.bottom_sheet_menu_copy),
                            R.drawable.ic_bottom_sheet_menu_copy
                    )
                    .addMenuItem(
                            SUB_COMMENT_MENU_ITEM_REPORT,
                            mActivity.getString(R.string.bottom_sheet_menu_report),
                            R.drawable.ic_bottom_sheet_menu_report
                    )
                    .setMenuItemClickListener((which, menuItem, menuDialog) -> {
                        switch (menuItem.getMenuId()) {
                            case SUB_COMMENT_MENU_ITEM_COPY:
                                menuDialog.dismiss();
                                if (eventListener != null) {
                                    eventListener.onCopySubComment(subComment);
                                }
                                break;
                            case SUB_COMMENT_MENU_ITEM_REPORT:
                                menuDialog.dismiss();
                                if (eventListener != null) {
                                    eventListener.onReportSubComment(subComment);
                                }
                                break;
                        }
                    })
                    .show();
        }
    }

}
