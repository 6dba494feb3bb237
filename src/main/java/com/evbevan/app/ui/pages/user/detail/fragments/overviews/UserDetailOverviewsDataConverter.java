/*
 * Converts a loaded user overview into the group rows shown on the user detail overviews list.
 * Seven groups are offered in a fixed order: questions published and answered, collections created
 * and followed, and asks published, answered and followed. addGroupItem decides for each one
 * whether a row appears and whether it gets a footer. The group ids come from the fragment's
 * constants, which its click handler later matches to choose the page to open.
 */
package com.evbevan.app.ui.pages.user.detail.fragments.overviews;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.UserOverview;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.ask.AskGroupItemLite;
import com.evbevan.app.ui.global.items.base.BaseItemGroup;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItemLite;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemLite;

import java.util.List;

/**
 * 数据转换器
 * 用户概览信息
 */
public class UserDetailOverviewsDataConverter extends LoadDataConverter<UserOverview> {
    public UserDetailOverviewsDataConverter(UserOverview data, boolean isFirstPage, Object params) {
        super(data, isFirstPage, params);
    }

    @Override
    protected void onConvertItems(UserOverview data, boolean isFirstPage, Object params) {
        // The titles and footer text come from string resources, so they follow the app's current
        // locale.
        Resources resources = ApplicationHelper.getResources();

        // The order of these calls sets the order of the groups on screen, because each group that
        // is kept is appended to mItems.
        addGroupItem(
                new QuestionGroupItemLite(),
                UserDetailOverviewsFragment.GROUP_QUESTIONS_PUBLISHED,
                resources.getString(R.string.user_detail_group_title_questions_published),
                data.getQuestionsPublished(),
                data.getQuestionsPublishedCount()
        );
        addGroupItem(
                new QuestionGroupItemLite(),
                UserDetailOverviewsFragment.GROUP_QUESTIONS_ANSWERED,
                resources.getString(R.string.user_detail_group_title_questions_answered),
                data.getQuestionsAnswered(),
                data.getQuestionsAnsweredCount()
        );
        addGroupItem(
                new CollectionGroupItemLite(),
                UserDetailOverviewsFragment.GROUP_COLLECTIONS_CREATED,
                resources.getString(R.string.user_detail_group_title_collections_created),
                data.getCollectionsCreated(),
                data.getCollectionsCreatedCount()
        );
        addGroupItem(
                new CollectionGroupItemLite(),
                UserDetailOverviewsFragment.GROUP_COLLECTIONS_FOLLOWING,
                resources.getString(R.string.user_detail_group_title_collections_following),
                data.getCollectionsFollowing(),
                data.getCollectionsFollowingCount()
        );
        addGroupItem(
                new AskGroupItemLite(),
                UserDetailOverviewsFragment.GROUP_ASKS_PUBLISHED,
                resources.getString(R.string.user_detail_group_title_asks_published),
                data.getAsksPublished(),
                data.getAsksPublishedCount()
        );
        addGroupItem(
                new AskGroupItemLite(),
                UserDetailOverviewsFragment.GROUP_ASKS_ANSWERED,
                resources.getString(R.string.user_detail_group_title_asks_answered),
                data.getAsksAnswered(),
                data.getAsksAnsweredCount()
        );
        addGroupItem(
                new AskGroupItemLite(),
                UserDetailOverviewsFragment.GROUP_ASKS_FOLLOWING,
                resources.getString(R.string.user_detail_group_title_asks_following),
                data.getAsksFollowing(),
                data.getAsksFollowingCount()
        );
    }

    /**
     * Builds one group row only when its preview list has items, so null or empty lists add
     * nothing.
     */
    private <T extends BaseItemGroup<?>> void addGroupItem(T groupItem, int groupId, String title, List<? extends BaseItem> items, Long totalCount) {
        Resources resources = ApplicationHelper.getResources();
        // For the title, the group name and the formatted total go into the shared
        // user_detail_group_title resource.
        if (items != null && items.size() > 0) {
            groupItem
                    .setGroupId(groupId)
                    .setItems(items)
                    .setTitle(resources.getString(R.string.user_detail_group_title,
                            title,
                            UiHelper.formatCount(totalCount)
                    ));
            // The footer shows only when the server total is larger than the preview. With 3 items
            // and a total of 12 it is added. With 3 and 3 it is not. The Long is unboxed here, so
            // totalCount must be non-null whenever items is non-empty.
            if (totalCount > items.size()) {
                groupItem.setFooter(resources.getString(R.string.group_item_view_all));
            }
            // Rows are appended in call order, so a skipped group leaves no gap and the remaining
            // groups close up.
            mItems.add(groupItem);
        }
    }
}
