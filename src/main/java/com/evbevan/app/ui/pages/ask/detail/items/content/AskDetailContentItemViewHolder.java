/*
 * Holds the views of the ask detail content row and fills them from an AskDetailContentItem. The
 * constructor looks up the views once, sets the icon font from ApplicationHelper on the category,
 * the edit text and both chips, and hands the web view to the list listener. Each bind registers
 * click listeners on the chips, the edit text and the author, writes the precomputed texts, and
 * passes the web view with the current item to the listener for the content.
 */
package com.evbevan.app.ui.pages.ask.detail.items.content;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

public class AskDetailContentItemViewHolder extends BaseItemViewHolder {

    /**
     * The widget for question author
     */
    private final TextView mTextAuthor;

    /**
     * The widget for question title
     */
    private final TextView mTextTitle;

    /**
     * The widget for question info, such as views, answers and followers count
     */
    private final TextView mTextInfo;

    /**
     * The category for the ask item
     */
    private final TextView mTextCategory;

    /**
     * The web view for the question content
     */
    private final WebView mWebView;

    /**
     * The widget to edit the ask item
     */
    private final TextView mTextEdit;

    /**
     * The widget to answer the question
     */
    private final Chip mChipAnswer;

    /**
     * The widget to follow the question
     */
    private final Chip mChipFollow;

    public AskDetailContentItemViewHolder(
            View itemView,
            OnBaseItemListEventListener listEventListener,
            int subType
    ) {
        super(itemView, listEventListener, subType);

        mTextAuthor = itemView.findViewById(R.id.item_ask_detail_header_author);
        mTextTitle = itemView.findViewById(R.id.item_ask_detail_header_title);
        mTextInfo = itemView.findViewById(R.id.item_ask_detail_header_info);
        mTextCategory = itemView.findViewById(R.id.item_ask_detail_header_category);
        // The category text uses the icon font from ApplicationHelper, as the edit text and both
        // chips do below.
        mTextCategory.setTypeface(ApplicationHelper.getIconFont());
        mWebView = itemView.findViewById(R.id.item_ask_detail_content_web_view);
        mTextEdit = itemView.findViewById(R.id.item_ask_detail_content_edit);
        mTextEdit.setTypeface(ApplicationHelper.getIconFont());

        mChipAnswer = itemView.findViewById(R.id.item_ask_detail_footer_action_answer);
        mChipFollow = itemView.findViewById(R.id.item_ask_detail_footer_action_follow);
        mChipAnswer.setTypeface(ApplicationHelper.getIconFont());
        // The answer chip is set activated once here, and bind never changes that state.
        mChipAnswer.setActivated(true);
        mChipFollow.setTypeface(ApplicationHelper.getIconFont());

        // The web view goes to the listener once per holder, while the per-item call happens in
        // onSetItemData.
        mItemEventListener.onListItemSubViewInit(mWebView);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        if (!(item instanceof AskDetailContentItem)) {
            return;
        }

        // Listeners are added again on every bind so that a click reports the position and item
        // currently shown after the holder is recycled.
        addSubViewClickListeners(position, item, mChipAnswer, mChipFollow, mTextEdit, mTextAuthor);

        final AskDetailContentItem askDetailContentItem = (AskDetailContentItem) item;

        UserItemHelper.setUserAvatarXs(mTextAuthor, askDetailContentItem.getAuthor());
        mTextAuthor.setText(askDetailContentItem.getAuthorInfo());

        mTextTitle.setText(askDetailContentItem.getTitle());
        mTextInfo.setText(askDetailContentItem.getAskInfo());
        mTextCategory.setText(askDetailContentItem.getCategory());
        // Nothing is loaded into the web view here; the listener receives it together with the
        // position and item.
        mItemEventListener.onListItemSubViewEventListener(mWebView, position, item, null);
        // GONE rather than INVISIBLE, so a non-editable ask leaves no empty space where the edit
        // control would be.
        mTextEdit.setVisibility(askDetailContentItem.isEditable() ? View.VISIBLE : View.GONE);

        mChipAnswer.setText(askDetailContentItem.getAnswerText());

        mChipFollow.setText(askDetailContentItem.getFollowText());
        // The chip is made checkable only long enough to set its checked state and then made
        // non-checkable again, so it shows the following state while a tap does not toggle it on
        // its own.
        mChipFollow.setCheckable(true);
        mChipFollow.setChecked(askDetailContentItem.isFollowing());
        mChipFollow.setCheckable(false);
    }
}
