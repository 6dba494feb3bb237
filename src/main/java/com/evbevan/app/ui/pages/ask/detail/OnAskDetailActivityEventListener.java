/*
 * Callback interface notified with the AskDetail once it has loaded.
 */
package com.evbevan.app.ui.pages.ask.detail;

import com.evbevan.app.data.model.AskDetail;

public interface OnAskDetailActivityEventListener {

    void onAskDetailLoaded(AskDetail askDetail);

}
