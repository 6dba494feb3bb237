/*
 * Callbacks through which the privacy dialog reports the user's disagree or agree choice, passing
 * itself back.
 */
package com.evbevan.app.ui.global.dialogs.privacy;

import androidx.annotation.NonNull;

public interface OnPrivacyAlertDialogEventListener {
    void onDisagreeTerms(@NonNull PrivacyAlertDialog dialog);

    void onAgreeTerms(@NonNull PrivacyAlertDialog dialog);
}
