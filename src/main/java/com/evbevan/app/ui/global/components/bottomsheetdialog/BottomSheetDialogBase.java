package com.evbevan.app.ui.global.components.bottomsheetdialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evbevan.app.R;

/**
 * Dialog base used to help manage the dialog's height in quick way.
 *
 * To quickly common things in BottomSheetDialogBase derived class:
 *
 * I. Runs onGetHeightMode when user wants a smart way to define the dialog's height. There are three
 * options:
 *
 *      1. Specify the ratio according to the real screen height.
 *      2. The app module simply pass the fixed height (in pixels).
 *      3. Keep the height the bottom sheet already has.
 *
 *     This is an optional implementation.
 *
 * II. Runs onGetScreenHeightRatio if user wants to use the ratio to define the dialog's height.
 *
 *     This is an optional implementation.
 *
 * III. Runs onGetFixedHeight if user wants to use the fixed height defined in pixels.
 *
 *     This is an optional implementation.
 */
public abstract class BottomSheetDialogBase extends BottomSheetDialogFragment {

    /**
     * The way of dialog height is measured/defined.
     */
    public enum HeightMode {
        /**
         * The default mode keeps the height from the bottom sheet's layout params.
         */
        DEFAULT,
        /**
         * The height mode measures the dialog's height by given ratio.
         */
        SCREEN_HEIGHT_RATIO,
        /**
         * The fixed height is simply the pixels which are directly assigned to dialog.
         */
        FIXED_HEIGHT
    }

    /**
     * Gets height defined mode.
     *
     * @return The height mode used to measure dialog's size.
     */
    protected HeightMode onGetHeightMode() {
        // DEFAULT leaves whatever height the bottom sheet container already has in its layout
        // params.
        return HeightMode.DEFAULT;
    }

    /**
     * Gets the ratio of the dialog's height compared to full screen height.
     *
     * @return The ratio relative to full screen height.
     */
    protected float onGetScreenHeightRatio() {
        return 0.5f;
    }

    /**
     * Gets the dialog's height by given ratio.
     *
     * @param ratio The ratio to be multiplied with device screen height.
     * @return The height in pixels.
     */
    private int getHeightByRatio(final float ratio) {
        // Uses the full system display height in pixels, not the window height. For example, 2000
        // px × 0.5 gives 1000 px, with the fraction truncated.
        return (int)(Resources.getSystem().getDisplayMetrics().heightPixels * ratio);
    }

    /**
     * Gets the fixed height in pixels, which is ignored by default if onGetHeightMode returns other
     * value.
     *
     * @return The height to be applied to content view.
     */
    protected int onGetFixedHeight() {
        // The value is raw pixels, not dp, so its physical size changes with screen density.
        return 100;
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Waits for the first layout pass so that the dialog and its bottom sheet container exist.
        // The listener removes itself first, so the sizing runs once per created view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The dialog can already be gone if it was dismissed before the first layout.
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                if (dialog != null) {
                    FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                        // In DEFAULT mode this value is written back unchanged. It may be a
                        // negative layout constant such as WRAP_CONTENT, so the peek height below
                        // then takes the measured height.
                        int height = layoutParams.height;
                        switch (onGetHeightMode()) {
                            case FIXED_HEIGHT:
                                height = onGetFixedHeight();
                                break;
                            case SCREEN_HEIGHT_RATIO:
                                height = getHeightByRatio(onGetScreenHeightRatio());
                                break;
                            case DEFAULT:
                            default:
                                break;
                        }
                        layoutParams.height = height;
                        bottomSheet.requestLayout();
                        // The peek height equals the sheet height, so the collapsed and expanded
                        // states show the same size.
                        behavior.setPeekHeight(height < 0 ? bottomSheet.getHeight() : height);
                        // Opens fully expanded so the whole height is visible without dragging.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });
    }

}
