/*
 * Adds nothing beyond the generic API-request callbacks.
 */
package com.evbevan.app.ui.global.presenters.sms;

import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

public interface OnSmsPresenterEventListener extends OnApiRequestEventListener {

}
