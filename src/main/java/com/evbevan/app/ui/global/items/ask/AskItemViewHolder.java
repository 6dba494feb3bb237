/*
 * Shows an ask as a full row: the owner's avatar and an author line rendered as HTML, then the
 * title, the excerpt and an optional first thumbnail with rounded corners. It also shows the
 * answer count, a view-and-follower statistics line and a best-answer tag. The corner radius and
 * the tag's icon font are resolved once in the constructor and reused on every bind.
 */
package com.evbevan.app.ui.global.items.ask;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

import java.util.List;

public class AskItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final TextView mTextExcerpt;

    private final TextView mTextAuthorInfo;
    private final ImageView mImageUserAvatar;
    private final ImageView mImageThumb;
    private final TextView mTextAnswerCount;

    private final TextView mTextBestAnswerTag;
    private final TextView mTextStatistics;

    /**
     * Pixel radius read once from resources and reused on each thumbnail load.
     */
    private final int mThumbCornerRadius;

    public AskItemViewHolder(
        final View view,
        final OnBaseItemListEventListener listEventListener,
        final int viewType
    ) {
        super(view, listEventListener, viewType);

        final Resources resources = view.getResources();
        mThumbCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);

        mImageUserAvatar = view.findViewById(R.id.item_ask_user_avatar);
        mTextAuthorInfo = view.findViewById(R.id.item_ask_author_info);
        mTextTitle = view.findViewById(R.id.item_ask_title);
        mTextExcerpt = view.findViewById(R.id.item_ask_excerpt);
        mImageThumb = view.findViewById(R.id.item_ask_thumb);
        mTextAnswerCount = view.findViewById(R.id.item_ask_answer_count);

        mTextBestAnswerTag = view.findViewById(R.id.item_ask_best_answer_tag);
        // Icon font set once; the typeface persists across binds.
        mTextBestAnswerTag.setTypeface(ApplicationHelper.getIconFont());

        mTextStatistics = view.findViewById(R.id.item_ask_statistics);
    }

    @Override
    public void onSetItemData(final int position, final BaseItem itemData) {
        // Items that are not Asks leave the row as the previous bind left it.
        if (!(itemData instanceof Ask)) {
            return;
        }

        final Ask ask = (Ask) itemData;
        final User owner = ask.getOwner();

        // The owner is passed to UserItemHelper as returned, even when null, both here and for the
        // name below.
        UserItemHelper.setUserAvatar(mImageUserAvatar, owner);

        // The formatted string goes through buildHtml, so markup in ask_item_user_info is rendered
        // styled rather than shown as text.
        mTextAuthorInfo.setText(
            UiHelper.buildHtml(
                itemView.getContext().getString(
                    R.string.ask_item_user_info,
                    UserItemHelper.getUserName(owner),
                    ask.getCreatedAt()
                )
            )
        );

        mTextTitle.setText(ask.getTitle());
        mTextExcerpt.setText(ask.getExcerpt());

        final List<String> thumbs = ask.getThumbs();

        // A null or empty list, or a non-empty one, decides whether the first thumbnail is loaded
        // or the view is hidden.
        if (thumbs != null && thumbs.size() > 0) {
            ImageLoader.loadRoundedCornerImage(thumbs.get(0), mImageThumb, mThumbCornerRadius);
            mImageThumb.setVisibility(View.VISIBLE);
        } else {
            // GONE collapses the thumbnail slot, so the row shrinks when the ask has no image.
            mImageThumb.setVisibility(View.GONE);
        }

        mTextAnswerCount.setText(UiHelper.formatCount(ask.getAnswerCount()));
        // View count and follower count fill ask_item_statistics in that order, each formatted
        // first.
        mTextStatistics.setText(itemView.getContext().getString(
            R.string.ask_item_statistics,
            UiHelper.formatCount(ask.getViewCount()),
            UiHelper.formatCount(ask.getFollowerCount())
        ));
        // A best-answer id above 0 shows the tag; otherwise INVISIBLE hides it while keeping its
        // space.
        mTextBestAnswerTag.setVisibility(ask.getBestAnswerId() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
