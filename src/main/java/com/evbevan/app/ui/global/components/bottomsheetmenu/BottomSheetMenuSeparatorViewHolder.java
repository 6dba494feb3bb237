/*
 * Holds a divider row: its inflated layout is shown as it is, with no data or click handling
 * bound.
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

import android.view.View;

public class BottomSheetMenuSeparatorViewHolder extends BottomSheetMenuViewHolder {

    BottomSheetMenuSeparatorViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onSetData(int position, BottomSheetMenuItem menuItem) {
        // Do nothing
    }
}
