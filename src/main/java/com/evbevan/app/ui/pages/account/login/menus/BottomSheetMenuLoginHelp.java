/*
 * Builds a two-item bottom sheet menu for login help and shows it on request. Picking an item
 * closes the sheet and opens either the password-retrieval screen or the account-retrieval screen.
 * The whole menu, including its click handling, is assembled once in the constructor, and show()
 * only displays it.
 */
package com.evbevan.app.ui.pages.account.login.menus;

import androidx.fragment.app.FragmentActivity;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;
import com.evbevan.app.ui.global.helpers.ActivityHelper;

/**
 * Bottom Sheet Menu for Login Help.
 */
public class BottomSheetMenuLoginHelp {

    /**
     * Menu ids that the click listener's switch matches on; they must stay distinct so that each
     * item maps to exactly one screen.
     */
    private static final int MENU_ITEM_FIND_PASSWORD = 1;
    private static final int MENU_ITEM_FIND_ACCOUNT = 2;

    private final FragmentActivity mContext;
    private final BottomSheetMenuBuilder mMenuBuilder;

    public BottomSheetMenuLoginHelp(FragmentActivity context) {

        mContext = context;

        mMenuBuilder = new BottomSheetMenuBuilder(context)
                .addMenuItem(MENU_ITEM_FIND_PASSWORD, context.getString(R.string.login_help_menu_item_find_password), 0)
                .addMenuItem(MENU_ITEM_FIND_ACCOUNT, context.getString(R.string.login_help_menu_item_find_account), 0)
                .setMenuItemClickListener((menuBuilder, menuItem, dialogFragment) -> {
                    // Ids other than the two added above match no case, so the sheet stays open
                    // and nothing starts.
                    switch (menuItem.getMenuId()) {
                        case MENU_ITEM_FIND_PASSWORD:
                            dialogFragment.dismiss();
                            ActivityHelper.startRetrievePasswordActivity(mContext);
                            break;
                        case MENU_ITEM_FIND_ACCOUNT:
                            dialogFragment.dismiss();
                            ActivityHelper.startRetrieveAccountActivity(mContext);
                            break;
                    }
                });
    }

    public void show() {
        mMenuBuilder.show();
    }
}
