/*
 * Callback the fragment uses to tell its host activity that the help detail has loaded.
 */
package com.evbevan.app.ui.pages.help.detail;

import com.evbevan.app.data.model.HelpDetail;

public interface OnHelpDetailActivityEventListener {

    void onHelpLoaded(HelpDetail help);

}
