package com.evbevan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuDialog;
import com.evbevan.app.ui.global.components.editors.editor.OnEditorEventListener;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.pages.report.dialogs.report.ReportDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * View look-ups and steps for the job tests: texts on screen, lists and their bound rows, fragments,
 * the bottom sheet menu, the report dialog and an editor's page bridge.
 */
public final class TestViews {

    private TestViews() {
    }

    /** Every view under root that matches, in tree order. */
    public static List<View> find(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        if (match.test(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), match));
            }
        }
        return found;
    }

    /** The first view of the type under root (depth first) that matches, or null. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<? super T> match) {
        List<View> l = find(root, v -> type.isInstance(v) && match.test(type.cast(v)));
        return l.isEmpty() ? null : type.cast(l.get(0));
    }

    /** The first shown TextView whose text contains the given text, or null. */
    public static TextView text(View root, String text) {
        // Shown lists are laid out again first, so rows changed since the last pass are bound.
        for (View v : find(root, x -> x instanceof RecyclerView && x.isShown())) {
            layout(v);
        }
        return find(root, TextView.class, v -> v.isShown() && v.getText().toString().contains(text));
    }

    /** The first shown TextView whose text is the given text, or null. */
    public static TextView withText(View root, String text) {
        return find(root, TextView.class, v -> v.isShown() && text.contentEquals(v.getText()));
    }

    /** The view that takes the click for the shown text: the text or its nearest clickable parent. */
    public static View clickable(View root, String text) {
        return clickable(text(root, text));
    }

    /** The view itself or its nearest parent that listens for clicks, or null. */
    public static View clickable(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** All the texts under the view, one a line. */
    public static String textIn(View view) {
        StringBuilder b = new StringBuilder();
        for (View v : find(view, x -> x instanceof TextView)) {
            b.append(((TextView) v).getText()).append('\n');
        }
        return b.toString();
    }

    /** The first shown RecyclerView under root, laid out so its rows are bound. */
    public static RecyclerView list(View root) {
        RecyclerView list = find(root, RecyclerView.class, View::isShown);
        return list == null ? null : layout(list);
    }

    /** Lays a view out at phone size (4000 pixels high: a list binds the rows that fit), as a frame would. */
    public static <T extends View> T layout(T view) {
        return layout(view, 1080, 4000);
    }

    /**
     * Runs what the main looper holds, then measures and lays the view out at this size. Nothing runs
     * after: the window's next pass would lay it out again at the screen's size.
     */
    public static <T extends View> T layout(T view, int width, int height) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /** The items of a list of the app's own adapter. */
    public static List<BaseItem> items(RecyclerView list) {
        return ((BaseItemAdapter) list.getAdapter()).getItems();
    }

    /** The bound row of the first item that matches. */
    public static View row(RecyclerView list, Predicate<BaseItem> match) {
        layout(list);
        List<BaseItem> items = items(list);
        for (int i = 0; i < items.size(); i++) {
            if (match.test(items.get(i))) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    /** A fragment by tag in the manager or any nested child manager. */
    public static Fragment findFragment(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = findFragment(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    /** Clicks the item with this label in the bottom sheet menu the activity shows, once it is there. */
    public static void clickMenu(FragmentActivity activity, int label) {
        View[] item = new View[1];
        JobTestBase.waitFor(() -> {
            DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(BottomSheetMenuDialog.TAG);
            return menu != null && menu.getDialog() != null && (item[0] = clickable(
                    withText(layout(menu.getDialog().getWindow().getDecorView()), activity.getString(label)))) != null;
        });
        JobTestBase.click(item[0]);
    }

    /** Picks the first reason in the report dialog shown under the manager, once it is up, and sends it. */
    public static void report(FragmentManager manager) {
        RadioGroup[] reasons = new RadioGroup[1];
        JobTestBase.waitFor(() -> {
            DialogFragment report = (DialogFragment) findFragment(manager, ReportDialog.TAG);
            return report != null && report.getDialog() != null
                    && (reasons[0] = report.getDialog().findViewById(R.id.fragment_report_reasons)).getChildCount() > 0;
        });
        JobTestBase.click(reasons[0].getChildAt(0));
        JobTestBase.click(reasons[0].getRootView().findViewById(R.id.bottom_sheet_dialog_simple_action));
    }

    /** The object an editor screen registered for its page script. */
    public static OnEditorEventListener bridge(Activity editor, int webViewId) {
        WebView web = editor.findViewById(webViewId);
        return (OnEditorEventListener) shadowOf(web).getJavascriptInterface("NativeEditorJsObject");
    }
}
