// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): its screen and view helpers.
package com.bytedance.msdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class UIUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen width in dp.
     */
    public static float getScreenWidthDp(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Detaches the view from its parent, if it has one.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
