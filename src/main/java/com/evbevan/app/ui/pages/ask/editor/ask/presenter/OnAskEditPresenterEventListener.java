/*
 * Callbacks through which AskEditPresenter reports a loaded ask edit. Load failures go to the
 * shared API-failure handler unless an implementer overrides that default.
 */
package com.evbevan.app.ui.pages.ask.editor.ask.presenter;

import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

public interface OnAskEditPresenterEventListener extends OnApiRequestEventListener {

    void showOnLoadAskEditSuccess(AskEdit askEdit);

    default void showOnLoadAskEditFailed(Throwable error) {
        showOnApiRequestFailed(error);
    }

}
