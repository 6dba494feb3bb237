/*
 * Sets up a RecyclerView as a form list and later swaps in rows and a listener. updateFormList
 * acts only on a list already prepared by initFormList, because it reuses that adapter.
 */
package com.evbevan.app.ui.global.items.form;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.itemdecoration.DividerHelper;

import java.util.List;

public class FormItemHelper {

    public static void initFormList(@NonNull RecyclerView listView, OnFormItemEventListener itemEventListener) {
        listView.setAdapter(new FormItemAdapter(null, itemEventListener));
        int inset = ApplicationHelper.getResources().getDimensionPixelSize(R.dimen.card_padding);
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        // Turns off nested scrolling, so the list does not scroll on its own inside an outer
        // scrolling list.
        listView.setNestedScrollingEnabled(false);
        DividerHelper.setListDividerLineInset(listView, false, inset, inset);
    }

    public static void updateFormList(
        RecyclerView listView,
        List<? extends FormItemBase<?>> formItems,
        OnFormItemEventListener itemEventListener
    ) {
        if (listView.getAdapter() instanceof FormItemAdapter) {
            FormItemAdapter adapter = (FormItemAdapter) listView.getAdapter();
            // Set before updateItems so holders created for the new rows get this listener.
            adapter.updateItemEventListener(itemEventListener);
            adapter.updateItems(formItems);
        }
    }
}
