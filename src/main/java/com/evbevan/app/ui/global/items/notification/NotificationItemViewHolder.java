/*
 * Binds a Notification to a list row: sender avatar, title bold while unread, creation time, an
 * optional excerpt and an optional link line with a thumbnail or default icon. Resources and views
 * are resolved once in the constructor and reused by every bind, and each bind resets the avatar,
 * typeface and optional views' visibility so a recycled row drops the previous notification's
 * look.
 */
package com.evbevan.app.ui.global.items.notification;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Notification;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.squareup.picasso.Picasso;

public class NotificationItemViewHolder extends BaseItemViewHolder {

    /**
     * The thumb size serves both the loaded link thumbnail and the bounds of the default link
     * icon.
     */
    private final int mThumbCornerRadius;
    private final int mThumbSize;

    private final Drawable mSenderAvatarSystem;
    private final Drawable mThumbIconLink;

    private final ImageView mImageAvatar;

    private final TextView mTextTitle;
    private final TextView mTextTime;
    private final TextView mTextExcerpt;
    private final TextView mTextLink;

    public NotificationItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        Resources resources = itemView.getResources();
        Context context = itemView.getContext();

        mThumbCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);
        mThumbSize = resources.getDimensionPixelSize(R.dimen.notification_link_thumb_size);
        mSenderAvatarSystem = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_notification_sender_system);
        mThumbIconLink = ContextCompat.getDrawable(context, R.drawable.ic_notification_thumb_link);

        // setCompoundDrawables draws with the drawable's own bounds, so the default icon needs
        // bounds here or it would have zero size; the null check covers getDrawable returning
        // null.
        if (mThumbIconLink != null) {
            mThumbIconLink.setBounds(0, 0, mThumbSize, mThumbSize);
        }

        mImageAvatar = itemView.findViewById(R.id.item_notification_user_avatar);

        mTextTitle = itemView.findViewById(R.id.item_notification_title);
        mTextTime = itemView.findViewById(R.id.item_notification_time);
        mTextExcerpt = itemView.findViewById(R.id.item_notification_excerpt);
        mTextLink = itemView.findViewById(R.id.item_notification_link);
    }

    @Override
    public void onSetItemData(final int position, final BaseItem baseItem) {

        if (!(baseItem instanceof Notification)) {
            return;
        }

        Notification notification = (Notification) baseItem;

        // Passes the avatar and link views to the base holder together with this bind's position
        // and item.
        addSubViewClickListeners(position, baseItem, mImageAvatar, mTextLink);

        String sender = notification.getSenderType();

        // sender avatar

        // A load still pending for the row this holder showed before would land after the
        // branches below, so it is cancelled first.
        Picasso.get().cancelRequest(mImageAvatar);
        if (sender != null && sender.equals("user")) {
            // A user sender with no user object clears the avatar image.
            User senderUser = notification.getSenderUser();
            if (senderUser != null) {
                ImageLoader.loadCircularImage(senderUser.getAvatarMid(), mImageAvatar);
            } else {
                mImageAvatar.setImageDrawable(null);
            }
        } else if (sender != null && sender.equals("system")) {
            mImageAvatar.setImageDrawable(mSenderAvatarSystem);
        } else {
            mImageAvatar.setImageDrawable(mSenderAvatarSystem);
        }

        // title

        mTextTitle.setText(notification.getTitle());
        // The typeface is set on every bind so a recycled row that showed an unread notification
        // returns to normal.
        mTextTitle.setTypeface(notification.getUnread() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        // time

        mTextTime.setText(notification.getCreatedAt());

        // excerpt

        if (notification.getExcerpt() != null) {
            // A non-null excerpt, even an empty one, is shown; both branches set visibility
            // because an earlier bind may have hidden the view.
            mTextExcerpt.setText(notification.getExcerpt());
            mTextExcerpt.setVisibility(View.VISIBLE);
        } else {
            mTextExcerpt.setVisibility(View.GONE);
        }

        // link

        if (notification.getLinkTitle() != null) {
            // link title
            mTextLink.setText(notification.getLinkTitle());

            if (notification.getLinkThumb() != null) {
                // use thumb as left icon
                String thumb = notification.getLinkThumb();
                // The URL, link view, thumb size for both sides and corner radius go to
                // ImageLoader.
                ImageLoader.loadRoundedCornerTextViewLeft(thumb, mTextLink, mThumbSize, mThumbSize, mThumbCornerRadius);
            } else {
                // use default link icon
                mTextLink.setCompoundDrawables(mThumbIconLink, null, null, null);
            }

            mTextLink.setVisibility(View.VISIBLE);

        } else {
            // Without a link title the whole link line is hidden, thumbnail included.
            mTextLink.setVisibility(View.GONE);
        }
    }

}
