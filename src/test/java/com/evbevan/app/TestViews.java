package com.evbevan.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * View look-ups for the job tests: texts on screen, lists and their bound rows.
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

    /** The first shown TextView whose text contains the given text, or null. */
    public static TextView text(View root, String text) {
        // Shown lists are laid out again first, so rows changed since the last pass are bound.
        for (View v : find(root, x -> x instanceof RecyclerView && x.isShown())) {
            layout((RecyclerView) v);
        }
        List<View> l = find(root, v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().contains(text));
        return l.isEmpty() ? null : (TextView) l.get(0);
    }

    /** The view that takes the click for the shown text: the text or its nearest clickable parent. */
    public static View clickable(View root, String text) {
        View v = text(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** The first shown RecyclerView under root, laid out so its rows are bound. */
    public static RecyclerView list(View root) {
        List<View> l = find(root, v -> v instanceof RecyclerView && v.isShown());
        if (l.isEmpty()) {
            return null;
        }
        RecyclerView list = (RecyclerView) l.get(0);
        layout(list);
        return list;
    }

    /** Lays a list out at phone size, binding the rows that fit. */
    public static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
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
}
