/*
 * Receives a clicked menu item with its position, plus the dialog, which the handler may dismiss.
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

public interface OnBottomSheetMenuEventListener {

    void onBottomSheetMenuItemClick(int position, BottomSheetMenuItem item, BottomSheetMenuDialog dialog);

}
