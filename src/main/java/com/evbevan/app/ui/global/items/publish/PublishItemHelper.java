/*
 * Shared display helpers for publish screens: an outlined, coloured tag for a reviewer's role, a
 * text colour for a review action, and a one-button dialog about a publish under review. The tag
 * and the action colour resolve theme attributes through UiHelper from the Context passed in.
 */
package com.evbevan.app.ui.global.items.publish;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;

public class PublishItemHelper {

    public static CharSequence buildRoleTag(Context context, String role, String title) {
        // A switch on a String throws NullPointerException when role is null; any unknown role
        // returns an empty string, so callers can still concatenate the result.
        switch (role) {
            case "author":
                return UiHelper.buildTitleTagOutline(
                        context, UiHelper.getThemeColor(context, R.attr.colorPrimary), title
                );
            case "reviewer":
                return UiHelper.buildTitleTagOutline(
                        context, UiHelper.getThemeColor(context, R.attr.colorError), title
                );
        }
        return "";
    }

    @ColorInt
    public static int getReviewActionColor(Context context, String action) {
        // As with roles, a null action throws; "cancel" and "reject" share the error colour, and
        // any other action falls back to a fixed colour resource instead of a theme attribute.
        switch (action) {
            case "accept":
                return UiHelper.getThemeColor(context, R.attr.colorSuccess);
            case "cancel":
            case "reject":
                return UiHelper.getThemeColor(context, R.attr.colorError);
        }
        return ContextCompat.getColor(context, R.color.color_text_primary);
    }

    /**
     * The dialog offers only a confirm button, and onConfirm runs when it is pressed.
     */
    public static void showPublishReviewingDialog(FragmentActivity activity, DialogInterface.OnClickListener onConfirm) {
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.alert_dialog_title_publish_reviewing)
                .setMessage(R.string.alert_dialog_message_publish_reviewing)
                .setPositiveButton(R.string.confirm, onConfirm)
                .show();
    }

}
