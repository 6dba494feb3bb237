/*
 * Drives the collection center through Robolectric against the test server. It opens the activity
 * on its first tab and waits for that list fragment's adapter to hold collections. It then opens
 * the category dialog from the header's filter chip and picks a category. Finally it moves the
 * ViewPager2 to the other tabs and checks their lists. The two static helpers read a fragment's
 * adapter items and count the Collection rows among them, so each wait can be a short condition.
 */
package com.evbevan.app.ui.pages.collection;

import static com.evbevan.app.TestViews.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.pages.collection.list.center.CollectionCenterActivity;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.CollectionFilterDialog;
import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListFragment;
import com.evbevan.app.ui.pages.collection.list.center.items.header.CollectionCenterHeaderItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The collection center with its all / official / top tabs and the category filter.
 */
public class CollectionCenterTest extends JobTestBase {

    /**
     * Returns an empty list while the fragment has no adapter yet, so conditions checked before
     * the first load see zero items instead of hitting a null pointer.
     */
    static List<BaseItem> items(CollectionListFragment fragment) {
        BaseItemAdapter adapter = fragment.getListAdapter();
        return adapter == null ? List.of() : adapter.getItems();
    }

    /**
     * Only Collection items are counted, leaving out the header and any other row type, so a list
     * holding just its header counts as 0.
     */
    static long count(List<BaseItem> items) {
        return items.stream().filter(i -> i instanceof Collection).count();
    }

    @Test
    public void tabsListCollectionsAndTheFilterNarrowsByCategory() {
        passFirstRun();
        // Page 0 is the default page, so the test starts on the first tab and takes the manager's
        // first fragment as its list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionCenterActivity.class)
                .putExtra("DATA_KEY_DEFAULT_PAGE", 0);
        CollectionCenterActivity activity = Robolectric.buildActivity(CollectionCenterActivity.class, intent)
                .setup().get();
        List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        CollectionListFragment all = (CollectionListFragment) fragments.get(0);
        waitFor(() -> count(items(all)) > 0);
        // The header takes position 0, which puts the first collection at index 1.
        assertTrue(items(all).get(0) instanceof CollectionCenterHeaderItem);
        assertEquals("Math warm-ups", ((Collection) items(all).get(1)).getTitle());

        // The header's chip opens the category filters from getCollectionFilters.
        RecyclerView list = all.getView().findViewById(R.id.fragment_load_content_list_view);
        // Laying the list out binds its rows, so getChildAt(0) returns the header row's view.
        layout(list);
        click(list.getChildAt(0).findViewById(R.id.item_collection_center_header_filter_action));
        CollectionFilterDialog dialog = (CollectionFilterDialog) all.getChildFragmentManager()
                .findFragmentByTag(CollectionFilterDialog.TAG);
        assertTrue(dialog.getDialog().isShowing());
        // Chips: all, then the collection categories; "Classics" holds no public collection.
        RecyclerView filters = dialog.getDialog().findViewById(R.id.fragment_load_content_list_view);
        waitFor(() -> filters.getAdapter() != null && filters.getAdapter().getItemCount() > 0);
        layout(filters);
        ChipGroup chips = filters.getChildAt(0).findViewById(R.id.item_filter_group_chip_group);
        // The group has three children: the all chip and two categories. That puts Classics at
        // index 1.
        assertEquals(3, chips.getChildCount());
        Chip classics = (Chip) chips.getChildAt(1);
        assertEquals("Classics", classics.getText().toString());
        classics.performClick();
        // After filtering, two rows remain: the header and one row that is not a Collection, as
        // the zero count below confirms.
        waitFor(() -> items(all).size() == 2);
        // The header reports the chosen category as its filter result.
        assertEquals("Classics", ((CollectionCenterHeaderItem) items(all).get(0)).getFilterResult());
        assertEquals(0, count(items(all)));

        // The official and top tabs list without the header.
        for (int page : new int[] {1, 2}) {
            ((ViewPager2) activity.findViewById(R.id.activity_tabs_view_pager)).setCurrentItem(page, false);
            // Idling the main looper after each page change lets ViewPager2 create and attach that
            // tab's fragment before the manager is queried.
            shadowOf(getMainLooper()).idle();
        }
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The all tab is skipped because it was already checked and is now filtered. Each
            // other tab must hold exactly one collection, and it must be the first row, so there
            // is no header.
            if (f != all) {
                waitFor(() -> count(items((CollectionListFragment) f)) == 1);
                assertTrue(items((CollectionListFragment) f).get(0) instanceof Collection);
            }
        }
    }
}
