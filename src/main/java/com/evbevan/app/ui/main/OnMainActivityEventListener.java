/*
 * Lets a fragment hand its toolbar and title to the hosting activity.
 */
package com.evbevan.app.ui.main;

import com.google.android.material.appbar.MaterialToolbar;

public interface OnMainActivityEventListener {

    void onSetupToolbar(MaterialToolbar toolbar);

    void onSetTitle(String title);

}
