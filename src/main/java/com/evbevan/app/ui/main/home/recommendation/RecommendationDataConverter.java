/*
 * Turns one page of home recommendations into the items of the home feed. On the first page only,
 * a slide carousel item and a quiz-action carousel item are added first, each only when its list
 * is non-empty. Collections, asks and articles are each wrapped into at most one titled group
 * item. The three group lists and the question list are interleaved by BaseItemMixHelper, and the
 * result is appended to mItems.
 */
package com.evbevan.app.ui.main.home.recommendation;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.HomeRecommendations;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.data.model.Slide;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.items.article.ArticleGroupItemSquare;
import com.evbevan.app.ui.global.items.ask.AskGroupItemLite;
import com.evbevan.app.ui.global.items.base.BaseItemMixHelper;
import com.evbevan.app.ui.global.items.base.BaseItemMixer;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItem;
import com.evbevan.app.ui.main.home.recommendation.items.questionquizaction.QuestionQuizActionContainerItem;
import com.evbevan.app.ui.main.home.recommendation.items.slide.SlideContainerItem;

import java.util.ArrayList;
import java.util.List;

public class RecommendationDataConverter extends LoadDataConverter<HomeRecommendations> {

    /**
     * Spans handed to each BaseItemMixer: 5 for the question list and 1 for each group list; how a
     * span shapes the interleaving is decided in BaseItemMixer and BaseItemMixHelper.
     */
    private static final int MIX_SPAN_QUESTIONS = 5;
    private static final int MIX_SPAN_ASKS = 1;
    private static final int MIX_SPAN_ARTICLES = 1;
    private static final int MIX_SPAN_COLLECTIONS = 1;

    public RecommendationDataConverter(HomeRecommendations data, boolean isFirstPage, Object params) {
        super(data, isFirstPage, params);
    }

    @Override
    protected void onConvertItems(HomeRecommendations data, boolean isFirstPage, Object params) {
        Resources resources = ApplicationHelper.getResources();
        List<BaseItem> list;
        // Later pages skip slides and quiz actions, so each carousel appears once per feed, ahead
        // of the first page's mixed items.
        if (isFirstPage) {
            // 幻灯片
            List<Slide> slides = data.getSlides();
            if (slides != null && slides.size() > 0) {
                mItems.add(new SlideContainerItem(slides));
            }
            // 测验操作
            List<QuestionQuizAction> quizActions = data.getQuizActions();
            if (quizActions != null && quizActions.size() > 0) {
                mItems.add(new QuestionQuizActionContainerItem(quizActions));
            }
        }
        // 收藏夹
        List<Collection> collections = data.getCollections();
        // Each group list is a fresh list holding zero or one group item; a null or empty source
        // still gets a mixer, built over an empty list.
        list = new ArrayList<>();
        if (collections != null && collections.size() > 0) {
            // The group carries a recommendation title and a view-more header label; the fragment
            // opens the collection center when that header is clicked.
            list.add(new CollectionGroupItem().setItems(data.getCollections()).setTitle(
                    resources.getString(R.string.collection_group_item_title_recommendation)).setHeaderViewMore(
                    resources.getString(R.string.group_item_view_more)));
        }
        BaseItemMixer collectionsList = new BaseItemMixer(list, MIX_SPAN_COLLECTIONS);
        // 提问
        List<Ask> asks = data.getAsks();
        list = new ArrayList<>();
        if (asks != null && asks.size() > 0) {
            list.add(new AskGroupItemLite().setItems(asks).setTitle(
                    resources.getString(R.string.ask_group_title_recommendation)).setHeaderViewMore(
                    resources.getString(R.string.group_item_view_more)));
        }
        BaseItemMixer asksList = new BaseItemMixer(list, MIX_SPAN_ASKS);
        // 文章
        List<Article> articles = data.getArticles();
        list = new ArrayList<>();
        if (articles != null && articles.size() > 0) {
            list.add(new ArticleGroupItemSquare().setItems(articles).setTitle(
                    resources.getString(R.string.article_group_title_recommendation)).setHeaderViewMore(
                    resources.getString(R.string.group_item_view_more)));
        }
        BaseItemMixer articlesList = new BaseItemMixer(list, MIX_SPAN_ARTICLES);
        // 问题
        BaseItemMixer questionsList = new BaseItemMixer(data.getQuestions(), MIX_SPAN_QUESTIONS);
        // 混合列表
        list = BaseItemMixHelper.getMixedList(questionsList, asksList, collectionsList, articlesList);
        mItems.addAll(list);
    }

}
