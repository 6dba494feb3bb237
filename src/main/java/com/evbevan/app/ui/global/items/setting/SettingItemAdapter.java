/*
 * Shows a flat list of setting items, picking a layout and holder class from each item's runtime
 * type. getItemViewType turns the item into a type constant. onCreateViewHolder inflates the
 * matching layout and gives the new holder the adapter's current listener, and onBindViewHolder
 * passes the item to the holder's setItemData. The adapter works on its own copy of the items. The
 * package-private update methods change that copy in place and send RecyclerView the narrowest
 * change notice that covers the edit.
 */
package com.evbevan.app.ui.global.items.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;

import java.util.ArrayList;
import java.util.List;

public class SettingItemAdapter extends RecyclerView.Adapter<SettingItemBaseViewHolder> {
    private final static int SETTING_ITEM_TYPE_ENTRY = 1;
    private final static int SETTING_ITEM_TYPE_SWITCH = 2;
    private final static int SETTING_ITEM_TYPE_SELECT = 3;
    private final static int SETTING_ITEM_TYPE_IMAGE = 4;
    private final static int SETTING_ITEM_TYPE_ACTION = 5;
    private final static int SETTING_ITEM_TYPE_LOGO = 6;

    private final List<SettingItemBase> mSettingItems;
    private OnSettingItemEventListener mItemEventListener;

    /**
     * The given list is copied, so the caller's list can change afterwards without affecting the
     * adapter; null gives an empty adapter.
     */
    public SettingItemAdapter(List<? extends SettingItemBase> settingItems, OnSettingItemEventListener itemEventListener) {
        mSettingItems = new ArrayList<>();
        if (settingItems != null) {
            mSettingItems.addAll(settingItems);
        }
        mItemEventListener = itemEventListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The instanceof checks run in this order, so a subclass of one of these classes takes its
        // parent's layout.
        SettingItemBase item = mSettingItems.get(position);
        if (item instanceof SettingItemEntry) {
            return SETTING_ITEM_TYPE_ENTRY;
        }
        if (item instanceof SettingItemToggle) {
            return SETTING_ITEM_TYPE_SWITCH;
        }
        if (item instanceof SettingItemChoice) {
            return SETTING_ITEM_TYPE_SELECT;
        }
        if (item instanceof SettingItemImage) {
            return SETTING_ITEM_TYPE_IMAGE;
        }
        if (item instanceof SettingItemAction) {
            return SETTING_ITEM_TYPE_ACTION;
        }
        if (item instanceof SettingItemLogo) {
            return SETTING_ITEM_TYPE_LOGO;
        }
        // Any other SettingItemBase subclass is shown with the entry layout and holder.
        return SETTING_ITEM_TYPE_ENTRY; // Default to entry item
    }

    @NonNull
    @Override
    public SettingItemBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false because RecyclerView attaches the view
        // itself.
        switch (viewType) {
            case SETTING_ITEM_TYPE_SWITCH:
                View toggleItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_toggle, parent, false);
                return new SettingItemToggleViewHolder(toggleItemView, mItemEventListener);
            case SETTING_ITEM_TYPE_SELECT:
                View choiceItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_choice, parent, false);
                return new SettingItemChoiceViewHolder(choiceItemView, mItemEventListener);
            case SETTING_ITEM_TYPE_IMAGE:
                View infoItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry_image, parent, false);
                return new SettingItemImageViewHolder(infoItemView, mItemEventListener);
            case SETTING_ITEM_TYPE_ACTION:
                View actionItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_action, parent, false);
                return new SettingItemActionViewHolder(actionItemView, mItemEventListener);
            case SETTING_ITEM_TYPE_LOGO:
                View logoItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_logo, parent, false);
                return new SettingItemLogoViewHolder(logoItemView, mItemEventListener);
            case SETTING_ITEM_TYPE_ENTRY:
            default:
                View defaultItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_entry, parent, false);
                return new SettingItemEntryViewHolder(defaultItemView, mItemEventListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SettingItemBaseViewHolder holder, int position) {
        holder.setItemData(position, mSettingItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mSettingItems == null ? 0 : mSettingItems.size();
    }

    /**
     * Holders keep the listener they were given at creation in a final field, so a new listener
     * reaches only holders created after this call.
     */
    void updateItemEventListener(@NonNull OnSettingItemEventListener itemEventListener) {
        mItemEventListener = itemEventListener;
    }

    void updateSettingItems(@NonNull List<? extends SettingItemBase> entryItems) {
        // The old count is read before clearing because the removal notice needs it. For example,
        // replacing 5 items with 3 sends a removal of positions 0 to 4, then an insert of
        // positions 0 to 2.
        int oldEntryItemCount = mSettingItems.size();
        mSettingItems.clear();
        notifyItemRangeRemoved(0, oldEntryItemCount);

        mSettingItems.addAll(entryItems);
        notifyItemRangeInserted(0, mSettingItems.size());
    }

    /**
     * Works by position. An item at that position that is not an entry is left alone, and a
     * position outside the list makes List.get throw IndexOutOfBoundsException.
     */
    void updateSettingItemBadgeCount(int position, int badgeCount) {
        SettingItemBase settingItem = mSettingItems.get(position);
        if (settingItem instanceof SettingItemEntry) {
            ((SettingItemEntry) settingItem).setBadgeCount(badgeCount);
            notifyItemChanged(position);
        }
    }

    void updateSettingItemNote(int position, String note) {
        SettingItemBase settingItem = mSettingItems.get(position);
        if (settingItem instanceof SettingItemEntry) {
            ((SettingItemEntry) settingItem).setNote(note);
            notifyItemChanged(position);
        }
    }

    /**
     * Matches by item id rather than position, and updates and refreshes every image item carrying
     * that id, not only the first.
     */
    void updateSettingItemImage(int itemId, String url) {
        // Find out the image item
        for (int i = 0; i < mSettingItems.size(); ++i) {
            SettingItemBase settingItem = mSettingItems.get(i);
            if (!(settingItem instanceof SettingItemImage) || settingItem.getId() != itemId) {
                continue;
            }
            // Replace the image
            SettingItemImage settingItemImage = (SettingItemImage) settingItem;
            settingItemImage.setUrl(url);

            // Refresh the view holder
            notifyItemChanged(i);
        }
    }

    /**
     * A value is stored only on a choice item at that position; anything else there is ignored
     * without a refresh.
     */
    void updateChoiceItemValue(int position, long value) {
        SettingItemBase settingItem = mSettingItems.get(position);
        if (settingItem instanceof SettingItemChoice) {
            ((SettingItemChoice) settingItem).setValue(value);
            // Update view
            notifyItemChanged(position);
        }
    }

    /**
     * Same position rule as the choice update, applied to toggle items.
     */
    void updateToggleItemValue(int position, boolean toggled) {
        SettingItemBase settingItem = mSettingItems.get(position);
        if (settingItem instanceof SettingItemToggle) {
            ((SettingItemToggle) settingItem).setToggled(toggled);
            notifyItemChanged(position);
        }
    }
}
