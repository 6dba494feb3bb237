package com.evbevan.app.ui.global.helpers;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Helper class to handle soft input (a.k.a. soft keyboard).
 */
public class SoftInputHelper {

    /**
     * Use this in EditText's OnFocusChangeListener, to show soft input,
     * 'v.requestFocus();' is also needed before call this method.
     *
     * @param fragmentActivity Fragment activity.
     * @param inputView        EditText view.
     */
    public static void showSoftInput(final FragmentActivity fragmentActivity, final View inputView) {
        // SHOW_IMPLICIT marks the request as not coming directly from the user, so the system may
        // decline to show the keyboard.
        InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hide soft input in Activity.
     *
     * @param activity Activity.
     */
    public static void hideSoftInputInActivity(final FragmentActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = activity.getCurrentFocus();
        if (focusView == null) {
            // A new View is not attached to a window, so its window token is null and the hide
            // request may have no effect.
            focusView = new View(activity);
        }
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Hide soft input in Fragment.
     *
     * @param context Context object.
     * @param view    EditText view.
     */
    public static void hideSoftInputInFragment(final Context context, final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Call this method in Activity's onCreate() method to adjust layout (as resize) after show soft keyboard.
     *
     * @param window Window object which needs to adjust soft keyboard when show keyboard.
     */
    public static void adjustResize(@NonNull final Window window) {
        // Turning off decor fitting makes content draw under the system bars and keyboard. The ime
        // inset is then applied by hand below, or content stays hidden behind the keyboard.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        final View decorView = window.getDecorView();
        final View rootView = decorView.getRootView();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, windowInsetsCompat) -> {
            // Pads the bottom by the keyboard height, which is 0 when the keyboard is hidden, so
            // the padding resets. Any other padding on the root view is overwritten with 0.
            rootView.setPadding(0, 0, 0, windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom);
            // Insets are returned unconsumed, so child views still receive them.
            return windowInsetsCompat;
        });
    }
}
