/*
 * Binds a rank card item to a card view that holds a title and a nested list of users. The
 * constructor finds both views and sets the nested RecyclerView up through BaseItemHelper, with a
 * listener that passes the inner list's clicks outward. It also narrows the card to a fraction of
 * the screen width. onSetItemData then colors the card and title from the item's color resource,
 * sets the nested adapter's sub type from the item's rank type, and hands the item's users to the
 * nested list.
 */
package com.evbevan.app.ui.global.items.user;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class UserItemRankCardViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final RecyclerView mListView;

    public UserItemRankCardViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mTextTitle = itemView.findViewById(R.id.item_user_rank_card_title);
        mListView = itemView.findViewById(R.id.item_user_rank_card_list_view);

        BaseItemHelper.initListView(mListView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(@NonNull RecyclerView rv, @NonNull BaseItemAdapter adapter) {
                // Turns off nested scrolling for the inner list, so its scroll gestures are not
                // coordinated with a scrolling parent.
                rv.setNestedScrollingEnabled(false);
                // Show rank numbers in the nested list
                adapter.setViewHolderSubType(UserItemHelper.USER_SUB_TYPE_RANK);
            }

            @Override
            public void onListItemClick(int position, @NonNull BaseItem item, @NonNull RecyclerView.Adapter<?> adapter) {
                // Clicks are forwarded with the inner list's own position, item and adapter, not
                // the card's position in the outer list.
                if (itemEventListener != null) {
                    itemEventListener.onListItemClick(position, item, adapter);
                }
            }
        });

        // The card gets 0.618 of the screen width. For example, 1080 px gives (int) 667.44 = 667
        // px. A non-positive width leaves the inflated layout width unchanged.
        final int size = ApplicationHelper.getScreenWidth();
        // Set width with golden ratio
        if (size > 0) {
            itemView.getLayoutParams().width = (int) (0.618f * size);
        }
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        if (!(baseItem instanceof UserItemRankCard)) {
            return;
        }
        final UserItemRankCard itemData = ((UserItemRankCard) baseItem);
        final Context context = itemView.getContext();
        // One color resource id drives both the card's background tint and the title text color.
        itemView.setBackgroundTintList(ContextCompat.getColorStateList(context, itemData.getColorId()));
        mTextTitle.setText(itemData.getTitle());
        mTextTitle.setTextColor(ContextCompat.getColor(context, itemData.getColorId()));
        // If the nested list has no BaseItemAdapter, the sub type and users are left unchanged. On
        // every bind, the sub type set in onListViewInit is replaced by the item's rank type
        // before the users reach the list.
        if (mListView.getAdapter() instanceof BaseItemAdapter) {
            ((BaseItemAdapter) mListView.getAdapter()).setViewHolderSubType(itemData.getRankType());
            BaseItemHelper.updateListView(mListView, itemData.getUsers());
        }
    }
}
