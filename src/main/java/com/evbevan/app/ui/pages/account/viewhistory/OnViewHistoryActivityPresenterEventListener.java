/*
 * Callbacks through which ViewHistoryActivityPresenter reports the progress and result of clearing
 * the view history.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

public interface OnViewHistoryActivityPresenterEventListener {
    void showProcessingIndicator();
    void hideProcessingIndicator();
    void showOnClearViewHistoriesSuccess();
    void showOnClearViewHistoriesFailed(Throwable throwable);
}
