/*
 * Shows an ask as a compact row: answer count, an author line with the owner's name and creation
 * time, and a title passed through getMarkedText. It also shows a view-and-follower statistics
 * line and a best-answer tag. Both the statistics and the tag use the icon font, set once in the
 * constructor.
 */
package com.evbevan.app.ui.global.items.ask;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class AskItemLiteViewHolder extends BaseItemViewHolder {

    private final TextView mTextAnswerCount;
    private final TextView mTextUserInfo;
    private final TextView mTextTitle;
    private final TextView mTextBestAnswerTag;
    private final TextView mTextStatistics;

    public AskItemLiteViewHolder(
        final View view,
        final OnBaseItemListEventListener listEventListener,
        final int viewType
    ) {
        super(view, listEventListener, viewType);

        mTextAnswerCount = view.findViewById(R.id.item_ask_lite_answer_count);
        mTextUserInfo = view.findViewById(R.id.item_ask_lite_author_info);
        mTextTitle = view.findViewById(R.id.item_ask_lite_title);

        mTextStatistics = view.findViewById(R.id.item_ask_lite_statistics);
        // The typeface is set once; it persists on the view across binds.
        mTextStatistics.setTypeface(ApplicationHelper.getIconFont());

        mTextBestAnswerTag = view.findViewById(R.id.item_ask_lite_best_answer_tag);
        mTextBestAnswerTag.setTypeface(ApplicationHelper.getIconFont());
    }

    @Override
    public void onSetItemData(final int position, final BaseItem itemData) {
        // Items that are not Asks leave the row as the previous bind left it.
        if (!(itemData instanceof Ask)) {
            return;
        }

        final Ask ask = (Ask) itemData;
        final Context context = itemView.getContext();

        // formatCount turns the raw answer count into its display string.
        mTextAnswerCount.setText(UiHelper.formatCount(ask.getAnswerCount()));

        final User owner = ask.getOwner();

        // With no owner the author line is cleared.
        if (owner != null) {
            // The owner's name and the ask's creation time fill ask_item_user_info in that order;
            // the name is read directly from the User here.
            mTextUserInfo.setText(context.getString(
                R.string.ask_item_user_info,
                owner.getName(),
                ask.getCreatedAt()
            ));
        } else {
            mTextUserInfo.setText("");
        }

        // The title goes through the base holder's getMarkedText together with the ask, rather
        // than being set as plain text.
        mTextTitle.setText(getMarkedText(ask, ask.getTitle()));

        mTextStatistics.setText(context.getString(
            R.string.ask_item_statistics,
            UiHelper.formatCount(ask.getViewCount()),
            UiHelper.formatCount(ask.getFollowerCount())
        ));

        // A best-answer id above 0 shows the tag; 0 or less hides it, but INVISIBLE keeps its
        // space.
        mTextBestAnswerTag.setVisibility(ask.getBestAnswerId() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
