package com.evbevan.app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.load.LoadMoreEndItem;
import com.evbevan.app.ui.global.items.load.LoadMoreLoadingItem;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.main.home.HomeFragment;
import com.evbevan.app.ui.pages.user.detail.UserDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Helpers for list screens: finding a list, laying it out so its rows bind, scrolling it to its end
 * page by page as a user does, and catching the activity a click started; starting the screens
 * several job tests open (a user's page, an editor).
 */
public final class ListTests {

    private ListTests() {
    }

    /**
     * Selects the home tab's page (0 follows, 1 recommendation, 2 questions, 3 asks) as a user
     * taps its tab, waits for its first load and returns its list, laid out.
     */
    public static RecyclerView openHomePage(MainActivity activity, int page) {
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_HOME");
        TabLayout tabs = home.getView().findViewById(R.id.fragment_home_tabs);
        tabs.getTabAt(page).select();
        JobTestBase.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("f" + page) != null);
        return loadedList(home.getChildFragmentManager().findFragmentByTag("f" + page));
    }

    /**
     * Waits until the list fragment's first load has filled its list, and returns it laid out.
     */
    public static RecyclerView loadedList(Fragment fragment) {
        JobTestBase.waitFor(() -> {
            RecyclerView list = fragment.getView() == null ? null : findList(fragment.getView());
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && !(last(list) instanceof LoadMoreLoadingItem);
        });
        RecyclerView list = findList(fragment.getView());
        layout(list);
        return list;
    }

    /**
     * Starts a screen with the intent the app's own code builds for it (start is the app's
     * ActivityHelper call, run from the main screen), and returns it set up.
     */
    public static <T extends Activity> T startFromMain(Class<T> type, Consumer<Activity> start) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.accept(main);
        return Robolectric.buildActivity(type, waitForStarted(main, type)).setup().get();
    }

    /**
     * Opens a user's page as ActivityHelper builds its intent, and waits for the user's name.
     */
    public static UserDetailActivity openUser(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class);
        intent.putExtra(UserDetailActivity.DATA_KEY_USER_ID, userId);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.activity_user_name);
        JobTestBase.waitFor(() -> name.getText().length() > 0);
        return activity;
    }

    /**
     * Starts an editor screen with the intent, and reports its page loaded as the WebView does on a device.
     */
    public static <T extends Activity> T openEditor(Class<T> type, Intent intent, int webViewId) {
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        WebView web = editor.findViewById(webViewId);
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/page/html/editor.html");
        return editor;
    }

    /**
     * The first RecyclerView under root (depth first), or null.
     */
    public static RecyclerView findList(View root) {
        return TestViews.find(root, RecyclerView.class, v -> true);
    }

    /**
     * Lets the window lay the list out (as the next frame does), so its visible rows are bound;
     * where no frame comes (a window that is not drawn here), lays it out at its own size.
     */
    public static void layout(RecyclerView list) {
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        if (list.isLayoutRequested()) {
            TestViews.layout(list, list.getWidth() > 0 ? list.getWidth() : 1080, list.getHeight() > 0 ? list.getHeight() : 1920);
        }
    }

    public static BaseItemAdapter adapter(RecyclerView list) {
        return (BaseItemAdapter) list.getAdapter();
    }

    public static BaseItem last(RecyclerView list) {
        BaseItemAdapter adapter = adapter(list);
        return adapter.getItem(adapter.getItemCount() - 1);
    }

    /**
     * The rows of the given class, in order.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (BaseItem item : adapter(list).getItems()) {
            if (type.isInstance(item)) {
                found.add((T) item);
            }
        }
        return found;
    }

    /**
     * The number of data rows of a list screen (footers such as load-more are not counted).
     */
    public static int rows(LoadFragmentList fragment) {
        int n = 0;
        for (int i = 0; fragment.getListAdapter() != null && i < fragment.getListAdapter().getItemCount(); i++) {
            n += fragment.getListAdapter().isUiComponent(i) ? 0 : 1;
        }
        return n;
    }

    /**
     * Scrolls to the last row again and again, so each bind of the last row asks for the next
     * page, until the list shows its end row; returns the number of pages asked for.
     */
    public static int pageToEnd(RecyclerView list) {
        int pages = 0;
        for (int i = 0; i < 30; i++) {
            JobTestBase.waitFor(() -> !(last(list) instanceof LoadMoreLoadingItem));
            if (last(list) instanceof LoadMoreEndItem) {
                return pages;
            }
            list.scrollToPosition(adapter(list).getItemCount() - 1);
            layout(list);
            if (last(list) instanceof LoadMoreLoadingItem) {
                pages++;
            }
        }
        fail("the list did not reach its end row");
        return pages;
    }

    /**
     * Waits until the activity started one of the given class (skipping others, e.g. the splash
     * ad) and returns its intent.
     */
    public static Intent waitForStarted(Activity activity, Class<?> started) {
        Intent[] found = new Intent[1];
        JobTestBase.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null
                        && next.getComponent().getClassName().equals(started.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * The first row matching the condition, after binding; fails when there is none.
     */
    public static int position(RecyclerView list, Predicate<BaseItem> condition) {
        List<BaseItem> items = adapter(list).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (condition.test(items.get(i))) {
                return i;
            }
        }
        assertTrue("no such row", false);
        return -1;
    }

    /**
     * Scrolls the row into view and returns its bound view.
     */
    public static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " not bound", holder != null);
        return holder.itemView;
    }

    /**
     * Clicks "more" on the first group row that matches and waits for the screen it opens.
     */
    public static void clickMore(Activity activity, RecyclerView list, Predicate<BaseItem> row, Class<?> opens) {
        JobTestBase.click(rowView(list, position(list, row)).findViewById(R.id.item_group_view_more));
        waitForStarted(activity, opens);
    }
}
