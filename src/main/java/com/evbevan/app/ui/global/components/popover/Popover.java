/*
 * Shows a popup window, sized to its content, above an anchor view. The popup takes no focus and
 * ignores outside touches. It slides sideways to stay inside the screen margins, and its arrow
 * slides back the same amount so it still points at the anchor's center. The content must contain
 * a view with id popover_top_arrow.
 */
package com.evbevan.app.ui.global.components.popover;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;

public class Popover extends PopupWindow {

    public Popover(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(false);
        setOutsideTouchable(false);
    }

    public void showAlignTop(View view) {
        View contentView = getContentView();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        View topArrow = contentView.findViewById(R.id.popover_top_arrow);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int shiftX;
        int offsetY;
        int screenWidth = ApplicationHelper.getScreenWidth();
        Resources resources = view.getResources();
        int margin = resources.getDimensionPixelSize(R.dimen.popover_margin);
        int spacing = resources.getDimensionPixelSize(R.dimen.popover_spacing);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int centerX = location[0] + view.getWidth() / 2;

        // The anchor's half of the screen decides which edge to guard. With screenWidth 1080,
        // margin 32 and width 400, centerX 100 gives shiftX 32-(100-200)=132, so the popup's left
        // edge lands at 32. centerX 1000 gives shiftX -(1200-1048)=-152.
        if (centerX < screenWidth / 2) {
            // left
            shiftX = Math.max(margin - (centerX - width / 2), 0);
        } else {
            // right
            shiftX = -Math.max((centerX + width / 2) - (screenWidth - margin), 0);
        }

        int offsetX = -width / 2 + view.getWidth() / 2 + shiftX;
        // showAsDropDown places the popup below the anchor, so this lifts it by its own height,
        // the anchor's height and the spacing.
        offsetY = -height - view.getHeight() - spacing;

        // Counter-shifts the arrow so it stays over the anchor's center.
        topArrow.setTranslationX(-shiftX);

        showAsDropDown(view, offsetX, offsetY);
    }
}
