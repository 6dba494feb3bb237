/*
 * List row holding one User, possibly null, for the account header, plus the four summary totals
 * its view holder displays. Each total adds several of the user's Long counters, treating a null
 * counter as 0 and returning 0 for a null user.
 */
package com.evbevan.app.ui.main.account.main.items;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;

/**
 * 用户信息
 */
public class AccountHeaderItem extends BaseItem {

    /**
     * 用户信息
     */
    private final User mUser;

    /**
     * 构造
     * @param user 用户信息
     */
    public AccountHeaderItem(User user) {
        mUser = user;
    }

    /**
     * 获取用户信息
     * @return 用户信息
     */
    public User getUser() {
        return mUser;
    }

    /**
     * 获取问题数量（已回答 + 已发布）
     * @return 问题数量
     */
    public int getSummaryCountQuestions() {
        // A null user is the signed-out header, so this total is 0; each summary method opens with
        // the same check.
        if (mUser== null) {
            return 0;
        }
        // With 3 answered and a null published count, the total is 3 + 0 = 3.
        int answeredCount = getCount(mUser.getQuestionCountAnswered());
        int publishedCount = getCount(mUser.getQuestionCountPublished());
        return answeredCount + publishedCount;
    }

    /**
     * 获取收藏数量
     * @return 收藏数量
     */
    public int getSummaryCountCollections() {
        if (mUser== null) {
            return 0;
        }
        int myCollectionsCount = getCount(mUser.getCollectionCount());
        int followedCollectionsCount = getCount(mUser.getCollectionCountFollowing());
        return myCollectionsCount + followedCollectionsCount;
    }

    /**
     * 获取提问数量（已回答 + 已发布 + 已关注）
     * @return 提问数量
     */
    public int getSummaryCountAsks() {
        if (mUser== null) {
            return 0;
        }
        // The three ask counters are added; for 2, null and 5 the total is 7.
        int answeredAsksCount = getCount(mUser.getAskCountAnswered());
        int publishedAsksCount = getCount(mUser.getAskCountPublished());
        int followedAsksCount = getCount(mUser.getAskCountFollowing());
        return answeredAsksCount + publishedAsksCount + followedAsksCount;
    }

    /**
     * 获取关系数量
     * @return 关系数量
     */
    public int getSummaryCountFollows() {
        if (mUser== null) {
            return 0;
        }
        int followersCount = getCount(mUser.getFollowerCount());
        int followingCount = getCount(mUser.getUserCountFollowing());
        return followersCount + followingCount;
    }

    /**
     * Narrows a nullable Long to int, using 0 for null; a value outside the int range keeps only
     * its low 32 bits after the cast.
     */
    private int getCount(Long value) {
        return (int) ((value != null) ? value : 0);
    }
}
