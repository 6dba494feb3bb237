/*
 * Binds a BaseItemGroup to a row holding a title, a view-more label, a nested RecyclerView and a
 * footer with a divider. The constructor looks up those views and hands the nested list to the
 * subclass's onInitListView. Each bind then passes the group's items to
 * BaseItemHelper.updateListView, which skips a list with no adapter and throws for one that is not
 * a BaseItemAdapter, the type that initListView installs.
 */
package com.evbevan.app.ui.global.items.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.helpers.UiHelper;

public abstract class BaseItemGroupViewHolder extends BaseItemViewHolder {

    protected final TextView mTextTitle;
    protected final TextView mTextViewMore;
    protected final RecyclerView mListView;
    protected final View mViewFooterDivider;
    protected final TextView mTextFooter;

    /**
     * onInitListView runs from this constructor, before the subclass's field initializers and
     * constructor body, so an override must not rely on subclass fields.
     */
    public BaseItemGroupViewHolder(View itemView, final OnBaseItemListEventListener listEventListener, final int subType) {
        super(itemView, listEventListener, subType);
        final Context context = itemView.getContext();

        mTextTitle = itemView.findViewById(R.id.item_group_title);
        mTextViewMore = itemView.findViewById(R.id.item_group_view_more);
        mTextViewMore.setTypeface(ApplicationHelper.getIconFont());
        mListView = itemView.findViewById(R.id.item_group_list_view);
        mViewFooterDivider = itemView.findViewById(R.id.item_group_footer_divider);
        mTextFooter = itemView.findViewById(R.id.item_group_footer);
        mTextFooter.setTypeface(ApplicationHelper.getIconFont());

        // initialize listview
        onInitListView(context, mListView, listEventListener);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // Any other item type returns early, and the recycled views keep what they showed for the
        // previous item.
        if (!(item instanceof BaseItemGroup)) {
            return;
        }

        //
        // Parse group data
        //
        BaseItemGroup<?> baseItemGroup = (BaseItemGroup<?>) item;

        //
        // initialize view
        //
        UiHelper.setTextOrHide(mTextTitle, baseItemGroup.getTitle());
        UiHelper.setTextOrHide(mTextViewMore, baseItemGroup.getHeaderViewMore());

        //
        // update data
        //
        BaseItemHelper.updateListView(mListView, baseItemGroup.getItems());

        //
        // group footer
        //
        mViewFooterDivider.setVisibility(baseItemGroup.getFooter() == null ? View.GONE : View.VISIBLE);
        // The divider is hidden only for a null footer, so an empty footer string still shows it.
        UiHelper.setTextOrHide(mTextFooter, baseItemGroup.getFooter());

        //
        // add item click listener
        //
        addSubViewClickListeners(position, item, mTextViewMore, mTextFooter);
    }

    /*
     * On initialize list view
     *
     */
    protected abstract void onInitListView(Context context, RecyclerView listView, final OnBaseItemListEventListener listEventListener);
}
