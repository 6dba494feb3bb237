/*
 * Turns one Explore response into list rows placed in the inherited mItems list. The first page
 * builds the whole screen: a rank group of four user rank cards, a daily questions group and a top
 * questions group, each followed by a line divider when present, and then an articles group. Later
 * pages add only the article entries themselves. For example, page 1 with top users, three daily
 * questions and no top questions yields five rows: rank group, divider, daily group, divider,
 * articles group.
 */
package com.evbevan.app.ui.main.explore.main;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Explore;
import com.evbevan.app.data.model.TopUsers;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.items.article.ArticleGroupItem;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemDaily;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemLite;
import com.evbevan.app.ui.global.items.user.UserGroupItemRank;
import com.evbevan.app.ui.global.items.user.UserItemHelper;
import com.evbevan.app.ui.global.items.user.UserItemRankCard;
import com.evbevan.app.ui.global.items.utils.ListDividerItem;

import java.util.ArrayList;
import java.util.List;

public class ExploreMainDataConverter extends LoadDataConverter<Explore> {
    public ExploreMainDataConverter(Explore data, boolean isFirstPage, Object params) {
        super(data, isFirstPage, params);
    }

    @Override
    protected void onConvertItems(Explore data, boolean isFirstPage, Object params) {
        // Strings come from the application-wide resources, so the converter needs no Context.
        Resources resources = ApplicationHelper.getResources();
        /* Add items to list */
        if (isFirstPage) {
            /* Top users */
            TopUsers topUsers = data.getTopUsers();
            // The rank block is all-or-nothing on TopUsers: null skips the group and its divider.
            // Each category list inside is passed to its card as it is, even if null or empty.
            if (topUsers != null) {
                List rankItems = new ArrayList<>();
                // Each card combines the rank flag with one category footer flag by bitwise OR, so
                // a single int carries both, alongside the card's title and list color.
                rankItems.add(new UserItemRankCard(
                        resources.getString(R.string.user_rank_card_title_combined),
                        topUsers.getCombined(),
                        UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_COMBINED,
                        R.color.color_user_rank_list_combined));
                rankItems.add(new UserItemRankCard(
                        resources.getString(R.string.user_rank_card_title_poft),
                        topUsers.getPoft(),
                        UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_POFT,
                        R.color.color_user_rank_list_poft));
                rankItems.add(new UserItemRankCard(
                        resources.getString(R.string.user_rank_card_title_quiz),
                        topUsers.getQuiz(),
                        UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_QUIZ,
                        R.color.color_user_rank_list_quiz));
                rankItems.add(new UserItemRankCard(
                        resources.getString(R.string.user_rank_card_title_publish),
                        topUsers.getPublish(),
                        UserItemHelper.USER_SUB_TYPE_RANK | UserItemHelper.USER_SUB_TYPE_FOOTER_QUESTIONS_PUBLISHED,
                        R.color.color_user_rank_list_publish));
                UserGroupItemRank rankGroup = (UserGroupItemRank) new UserGroupItemRank()
                        .setItems(rankItems)
                        .setTitle(resources.getString(R.string.user_group_rank_title));
                rankGroup.setHeaderViewMore(resources.getString(R.string.user_group_rank_view_more));
                mItems.add(rankGroup);
                /* Divider */
                mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true));
            }
            /* Daily questions list */
            List dailyQuestions = data.getDailyQuestions();
            // Null and empty lists are treated alike here: the group and its divider are both
            // omitted, so no header without rows appears.
            if (dailyQuestions != null && !dailyQuestions.isEmpty()) {
                QuestionGroupItemDaily questionGroup = (QuestionGroupItemDaily) new QuestionGroupItemDaily().setItems(dailyQuestions).setTitle(resources.getString(R.string.question_group_daily_title));
                questionGroup.setHeaderViewMore(resources.getString(R.string.question_group_daily_view_more));
                mItems.add(questionGroup);
                /* Divider */
                mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true));
            }
            /* Top questions list */
            List topQuestions = data.getTopQuestions();
            if (topQuestions != null && !topQuestions.isEmpty()) {
                QuestionGroupItemLite questionGroup = (QuestionGroupItemLite) (new QuestionGroupItemLite()).setItems(topQuestions).setTitle(resources.getString(R.string.question_group_lite_title));
                questionGroup.setHeaderViewMore(resources.getString(R.string.group_item_view_more));
                mItems.add(questionGroup);
                /* Divider */
                mItems.add(new ListDividerItem(ListDividerItem.DIVIDER_TYPE_LINE, true));
            }
            /* Articles */
            ArticleGroupItem articleGroup = (ArticleGroupItem) new ArticleGroupItem().setItems(data.getArticles());
            articleGroup.setTitle(resources.getString(R.string.explore_section_title_articles));
            mItems.add(articleGroup);
        } else if (data.getArticles() != null) {
            mItems.addAll(data.getArticles());
        }
    }
}
