/*
 * Static helpers that attach a SettingItemAdapter to a RecyclerView and pass updates on to it.
 * initSettingList has to run first: updateSettingList does nothing unless the list's adapter is a
 * SettingItemAdapter. Choice and toggle value updates are posted to the main looper. Note, badge
 * and image updates call the adapter directly on the caller's thread.
 */
package com.evbevan.app.ui.global.items.setting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SettingItemHelper {

    /**
     * The adapter starts with a null item list; items arrive later through updateSettingList.
     * Nested scrolling is turned off on the list.
     */
    public static void initSettingList(Context context, RecyclerView listView, OnSettingItemEventListener onSettingItemEventListener) {
        // Set up Adapter
        listView.setAdapter(new SettingItemAdapter(null, onSettingItemEventListener));
        // Set up Layout Manager
        listView.setLayoutManager(new LinearLayoutManager(context));
        // Disable nested scrolling
        listView.setNestedScrollingEnabled(false);
    }

    /**
     * The listener is replaced before the items are updated. If the list holds any other adapter,
     * the call is silently ignored.
     */
    public static void updateSettingList(RecyclerView listView, List<? extends SettingItemBase> entryItems, OnSettingItemEventListener itemEventListener) {
        if (listView.getAdapter() instanceof SettingItemAdapter) {
            SettingItemAdapter adapter = (SettingItemAdapter) listView.getAdapter();
            // Update listener
            adapter.updateItemEventListener(itemEventListener);
            // Update items
            adapter.updateSettingItems(entryItems);
        }
    }

    public static void updateEntryItemNote(SettingItemAdapter adapter, int position, String note) {
        adapter.updateSettingItemNote(position, note);
    }

    public static void updateEntryItemBadgeCount(SettingItemAdapter adapter, int position, int count) {
        adapter.updateSettingItemBadgeCount(position, count);
    }

    public static void updateChoiceItemValue(SettingItemAdapter adapter, int position, long value) {
        // The update runs later on the main thread, even when this is called from the main thread.
        // The adapter's value is therefore not changed yet when this method returns.
        new Handler(Looper.getMainLooper()).post(() -> adapter.updateChoiceItemValue(position, value));
    }

    public static void updateToggleItemValue(SettingItemAdapter adapter, int position, boolean toggled) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.updateToggleItemValue(position, toggled));
    }

    /**
     * Takes the list instead of the adapter and forwards itemId unchanged to
     * updateSettingItemNote. It is a no-op when the adapter is not a SettingItemAdapter.
     */
    @Deprecated
    public static void updateEntryItemNote(RecyclerView listView, int itemId, String note) {
        RecyclerView.Adapter<?> adapter = listView.getAdapter();
        if (adapter instanceof SettingItemAdapter) {
            ((SettingItemAdapter) adapter).updateSettingItemNote(itemId, note);
        }
    }

    /**
     * Forwards itemId and url unchanged to the adapter's updateSettingItemImage, and only when the
     * adapter is a SettingItemAdapter.
     */
    @Deprecated
    public static void updateEntryItemImage(RecyclerView listView, int itemId, String url) {
        RecyclerView.Adapter<?> adapter = listView.getAdapter();
        if (adapter instanceof SettingItemAdapter) {
            ((SettingItemAdapter) adapter).updateSettingItemImage(itemId, url);
        }
    }
}
