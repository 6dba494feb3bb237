/*
 * Turns one HomeFollows page into list items in a fixed order: at most one login or empty-state
 * card, then the top-followed and top-publishing user groups when they have users, then the
 * followed questions. Items go into mItems inherited from LoadDataConverter, so the order of the
 * add calls is the order of the resulting items. The firstPage and extraParams arguments are
 * passed to the superclass and are not read in onConvertItems.
 */
package com.evbevan.app.ui.main.home.follows;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.HomeFollows;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.items.user.UserGroupItem;
import com.evbevan.app.ui.global.items.user.UserGroupItemSquare;
import com.evbevan.app.ui.global.items.user.UserItemHelper;
import com.evbevan.app.ui.main.home.follows.items.FollowLoginNeededItem;
import com.evbevan.app.ui.main.home.follows.items.FollowNoContentItem;

import java.util.List;

public class FollowsDataConverter extends LoadDataConverter<HomeFollows> {

    public FollowsDataConverter(HomeFollows data, boolean firstPage, Object extraParams) {
        super(data, firstPage, extraParams);
    }

    @Override
    protected void onConvertItems(HomeFollows data, boolean firstPage, Object extraParams) {
        // Strings and drawables are resolved through the application-wide Resources and Context
        // from ApplicationHelper, not through a caller-supplied context.
        Resources resources = ApplicationHelper.getResources();
        Context context = ApplicationHelper.getContext();
        /*
         * Login needed
         */
        Boolean authorized = data.getAuthorized();
        // Only an explicit false adds the login card; a null authorized falls through to the
        // follows check. Because of the if/else, the login card and the empty-box card never
        // appear together.
        if (authorized != null && !authorized) {
            mItems.add(new FollowLoginNeededItem(
                    ContextCompat.getDrawable(context, R.drawable.illustration_login),
                    resources.getString(R.string.follow_login_needed)));
        } else {
            /*
             * Follow nothing
             */
            Boolean hasFollows = data.getHasFollows();
            // Same rule as authorized: only an explicit false adds the empty-box card, and a null
            // hasFollows adds nothing.
            if (hasFollows != null && !hasFollows) {
                mItems.add(new FollowNoContentItem(
                        ContextCompat.getDrawable(context, R.drawable.illustration_empty_box),
                        resources.getString(R.string.follow_no_content)));
            }
        }
        /*
         * Top followed users
         */
        List<User> topFollowedUsers = data.getTopFollowedUsers();
        // A null or empty list skips the group, so a titled group with a view-more header is added
        // only when there is at least one user.
        if (topFollowedUsers != null && !topFollowedUsers.isEmpty()) {
            mItems.add(new UserGroupItem()
                    .setItems(data.getTopFollowedUsers())
                    .setTitle(resources.getString(R.string.user_group_title_top_followed))
                    .setHeaderViewMore(resources.getString(R.string.group_item_view_more))
                    .setSubType(UserItemHelper.USER_SUB_TYPE_FOOTER_FOLLOWERS));
        }
        /*
         * Top publish users
         */
        List<User> topPublishUsers = data.getTopPublishUsers();
        // Same rule as above; this group uses the square item with
        // USER_SUB_TYPE_FOOTER_QUESTIONS_PUBLISHED instead of USER_SUB_TYPE_FOOTER_FOLLOWERS.
        if (topPublishUsers != null && !topPublishUsers.isEmpty()) {
            mItems.add(new UserGroupItemSquare()
                    .setItems(data.getTopPublishUsers())
                    .setTitle(resources.getString(R.string.user_group_title_top_publish))
                    .setHeaderViewMore(resources.getString(R.string.group_item_view_more))
                    .setSubType(UserItemHelper.USER_SUB_TYPE_FOOTER_QUESTIONS_PUBLISHED));
        }
        /*
         * Questions from followed
         */
        mItems.addAll(data.getQuestions());
    }

}
