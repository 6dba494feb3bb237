/*
 * Group row holder that shows its articles as a horizontal strip. Through
 * BaseItemHelper.initListView it supplies a listener that, when the list is set up, installs a
 * horizontal LinearLayoutManager, adds a spacing decoration and sets the square view version. The
 * same listener forwards clicks on inner items to the parent listener.
 */
package com.evbevan.app.ui.global.items.article;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.itemdecoration.SpaceItemDecoration;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class ArticleGroupItemSquareViewHolder extends BaseItemGroupViewHolder {

    public ArticleGroupItemSquareViewHolder(View convertView, OnBaseItemListEventListener itemEventListener, int itemSubType) {
        super(convertView, itemEventListener, itemSubType);
    }

    @Override
    protected void onInitListView(Context context, RecyclerView listView, OnBaseItemListEventListener parentListEventListener) {

        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {
            // Unlike the lite and plain group holders, this one leaves nested scrolling as
            // initListView set it. The layout manager is horizontal and not reversed, so items run
            // from the start edge.
            @Override
            public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
                // 设置水平列表
                rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

                // 添加间距
                Resources resources = context.getResources();

                // The first argument is a literal 0. The other three are whole pixel sizes read
                // through getDimensionPixelSize: the square item spacing, then the card padding
                // twice.
                rv.addItemDecoration(new SpaceItemDecoration(
                        0,
                        resources.getDimensionPixelSize(R.dimen.article_item_square_horizontal_spacing),
                        resources.getDimensionPixelSize(R.dimen.card_padding),
                        resources.getDimensionPixelSize(R.dimen.card_padding)
                ));

                // VIEW_VERSION_SQUARE marks the square style. The lite group uses VIEW_VERSION_LITE
                // and the plain group sets none.
                adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_SQUARE);
            }

            @Override
            public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                // A click reaches the parent only when a parent listener was given; otherwise it
                // is dropped.
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemClick(position, item, adapter);
                }
            }
        });

    }

}
