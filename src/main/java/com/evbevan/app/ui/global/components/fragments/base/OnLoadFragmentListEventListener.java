/*
 * Lets the list content fragment hand its RecyclerView to its parent fragment.
 */
package com.evbevan.app.ui.global.components.fragments.base;

import androidx.recyclerview.widget.RecyclerView;

public interface OnLoadFragmentListEventListener {

    void onSetListView(RecyclerView listView);
}
