/*
 * Base view holder for menu rows. The package-private setData forwards the position and item to
 * the abstract onSetData, which each subclass implements to bind its views.
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetMenuViewHolder extends RecyclerView.ViewHolder {

    BottomSheetMenuViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    void setData(int position, BottomSheetMenuItem item) {
        onSetData(position, item);
    }

    public abstract void onSetData(int position, BottomSheetMenuItem item);

}
