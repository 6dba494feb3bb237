package com.evbevan.app.ui.pages.help.center.fragment;

/**
 * HelpCenterFragment implements this interface, and the content fragment calls it when the
 * feedback button is tapped.
 */
public interface OnHelpCenterFragmentEventListener {
    /**
     * When feedback button clicked
     */
    void onFeedback();

}
