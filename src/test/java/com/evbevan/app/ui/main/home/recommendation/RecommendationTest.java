/*
 * Exercises the recommendation page (home page index 1) of a fresh MainActivity. It checks the two
 * carousels at the top and clicks into each, follows the "more" links of three kinds of group
 * rows, then pages to the end and expects more question rows than the first page had.
 * clickFirstInCarousel finds a row by a predicate over its item and clicks the first child of that
 * row's CarouselView. Started activities are read one at a time from Robolectric's shadow queue,
 * so each click's activity is checked before the next click.
 */
package com.evbevan.app.ui.main.home.recommendation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.items.article.ArticleGroupItemSquare;
import com.evbevan.app.ui.global.items.ask.AskGroupItemLite;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItem;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.main.home.recommendation.items.questionquizaction.QuestionQuizActionContainerItem;
import com.evbevan.app.ui.main.home.recommendation.items.slide.SlideContainerItem;
import com.evbevan.app.ui.pages.article.activities.list.ArticleListActivity;
import com.evbevan.app.ui.pages.ask.list.AskListActivity;
import com.evbevan.app.ui.pages.collection.list.center.CollectionCenterActivity;
import com.evbevan.app.ui.pages.questionquizaction.QuestionQuizActionActivity;
import com.evbevan.libs.carousel.CarouselView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.function.Predicate;

/**
 * The recommendation feed, the home tab's default page: the slide carousel, the quiz
 * activity carousel, questions mixed with ask / collection / article groups whose "more" links
 * open their lists, paged to its end.
 */
public class RecommendationTest extends JobTestBase {

    /** Binds the carousel of the row and clicks its first item. */
    private static void clickFirstInCarousel(RecyclerView list, Predicate<BaseItem> row) {
        // position picks the row whose item matches the predicate, and findList takes the carousel
        // inside that row's view.
        View rowView = ListTests.rowView(list, ListTests.position(list, row));
        CarouselView carousel = (CarouselView) ListTests.findList(rowView);
        // Asserted before layout, so an empty carousel fails here instead of at the click on child
        // 0.
        assertTrue(carousel.getCarouselAdapter().getActualItemCount() > 0);
        // Layout creates the carousel's child views; without it, child 0 would not exist yet.
        ListTests.layout(carousel);
        click(carousel.getChildAt(0));
    }

    @Test
    public void feedShowsCarouselsAndMixedGroupsAndPagesToTheEnd() {
        passFirstRun();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the recommendation page; the follows page is index 0.
        RecyclerView list = ListTests.openHomePage(activity, 1);

        // The order is fixed: the slide carousel at row 0 and the quiz action carousel at row 1.
        assertTrue(ListTests.adapter(list).getItem(0) instanceof SlideContainerItem);
        assertTrue(ListTests.adapter(list).getItem(1) instanceof QuestionQuizActionContainerItem);
        // The first page's question count, kept to compare against after paging to the end.
        int questions = ListTests.rows(list, Question.class).size();
        assertTrue(questions > 0);

        // A slide opens the item it links to.
        clickFirstInCarousel(list, item -> item instanceof SlideContainerItem);
        // The empty loop body is deliberate: the condition itself pops intents, skipping every
        // SplashAdActivity start, so slide ends up as the first intent from any other activity.
        Intent slide;
        while ((slide = shadowOf(activity).getNextStartedActivity()) != null
                && slide.getComponent().getClassName().endsWith("SplashAdActivity")) {
        }
        // A slide may link to more than one kind of item, so only the DetailActivity suffix is
        // checked.
        assertTrue(slide.getComponent().getClassName().endsWith("DetailActivity"));

        // A quiz action opens the whole recent quiz activity list.
        clickFirstInCarousel(list, item -> item instanceof QuestionQuizActionContainerItem);
        ListTests.waitForStarted(activity, QuestionQuizActionActivity.class);

        // Each call pairs a group kind with the list activity its "more" link must open.
        ListTests.clickMore(activity, list, item -> item instanceof AskGroupItemLite, AskListActivity.class);
        ListTests.clickMore(activity, list, item -> item instanceof CollectionGroupItem, CollectionCenterActivity.class);
        ListTests.clickMore(activity, list, item -> item instanceof ArticleGroupItemSquare, ArticleListActivity.class);

        ListTests.pageToEnd(list);
        // Strictly greater: paging must have added at least one question row.
        assertTrue(ListTests.rows(list, Question.class).size() > questions);
    }
}
