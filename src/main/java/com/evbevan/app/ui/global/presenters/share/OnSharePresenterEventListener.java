/*
 * Callbacks for the share presenter; a failed share-record save falls back to the generic
 * API-request failure display.
 */
package com.evbevan.app.ui.global.presenters.share;

import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

public interface OnSharePresenterEventListener extends OnApiRequestEventListener {

	default void showOnSaveShareRecordFailed(Throwable taskThrowable) {
		showOnApiRequestFailed(taskThrowable);
	}
}
