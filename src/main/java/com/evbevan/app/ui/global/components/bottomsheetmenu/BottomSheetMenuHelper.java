/*
 * Provides static shortcuts for common choosers (yes/no, gender and a list of setting options).
 * Each one builds a titled list menu whose items have no icon, then shows it on the given
 * activity. Its click listener turns the tapped item into a typed result for the caller's
 * listener, and every tap dismisses the dialog, whether or not a result was delivered.
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

import androidx.fragment.app.FragmentActivity;

import com.evbevan.app.R;
import com.evbevan.app.data.model.SettingEntryOption;

import java.util.List;

public class BottomSheetMenuHelper {

    /**
     * Menu ids start at 1, so they never equal the divider id of -1.
     */
    private static final int YES_NO_CHOOSER_YES = 1;

    private static final int YES_NO_CHOOSER_NO = 2;

    private static final int GENDER_CHOOSER_MALE = 1;

    private static final int GENDER_CHOOSER_FEMALE = 2;

    private static final int GENDER_CHOOSER_PRIVATE = 3;

    public static void showYesNoChooser(FragmentActivity activity, String title,
                                         OnBottomMenuYesNoChooserEventListener eventListener) {
        new BottomSheetMenuBuilder(activity)
                .setTitle(title)
                .addMenuItem(YES_NO_CHOOSER_YES, activity.getString(R.string.yes), 0)
                .addMenuItem(YES_NO_CHOOSER_NO, activity.getString(R.string.no), 0)
                .setMenuItemClickListener((position, item, dialog) -> {
                    int menuId = item.getMenuId();
                    // Any other id is ignored, so the listener fires only for the two shown items.
                    if (eventListener != null && (menuId == YES_NO_CHOOSER_YES || menuId == YES_NO_CHOOSER_NO)) {
                        eventListener.onResult(menuId == YES_NO_CHOOSER_YES);
                    }
                    dialog.dismiss();
                }).show();
    }

    public static void showGenderChooser(FragmentActivity activity, String title,
                                         OnBottomMenuGenderChooserEventListener eventListener) {
        new BottomSheetMenuBuilder(activity)
                .setTitle(title)
                .addMenuItem(GENDER_CHOOSER_MALE, activity.getString(R.string.gender_male), 0)
                .addMenuItem(GENDER_CHOOSER_FEMALE, activity.getString(R.string.gender_female), 0)
                .addMenuItem(GENDER_CHOOSER_PRIVATE, activity.getString(R.string.gender_private), 0)
                .setMenuItemClickListener((position, item, dialog) -> {
                    int menuId = item.getMenuId();
                    if (eventListener != null) {
                        // The delivered code equals the menu id (male 1, female 2, private 3); an
                        // unmatched id delivers 0.
                        int gender = 0;
                        switch (menuId) {
                            case GENDER_CHOOSER_FEMALE:
                                gender = 2;
                                break;
                            case GENDER_CHOOSER_MALE:
                                gender = 1;
                                break;
                            case GENDER_CHOOSER_PRIVATE:
                                gender = 3;
                        }
                        eventListener.onResult(gender);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    public static void showSettingOptionChooser(FragmentActivity activity, String title, List<SettingEntryOption> options,
                                                OnBottomMenuSettingOptionChooserEventListener eventListener) {
        BottomSheetMenuBuilder builder = new BottomSheetMenuBuilder(activity).setTitle(title);
        for (int i = 0; i < options.size(); i++) {
            // The list index serves as the menu id. The click handler looks options up by adapter
            // position, which matches that index because no dividers are added.
            builder.addMenuItem(i, options.get(i).getTitle(), 0);
        }
        builder.setMenuItemClickListener((position, item, dialog) -> {
            SettingEntryOption option = options.get(position);
            // An option that is null in the list produces no callback, but the dialog is still
            // dismissed.
            if (option != null && eventListener != null) {
                eventListener.onResult(option);
            }
            dialog.dismiss();
        }).show();
    }

    public interface OnBottomMenuYesNoChooserEventListener {

        void onResult(boolean isYes);

    }

    public interface OnBottomMenuGenderChooserEventListener {

        void onResult(int gender);

    }

    public interface OnBottomMenuSettingOptionChooserEventListener {

        void onResult(SettingEntryOption option);

    }

}
