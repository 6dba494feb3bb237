/*
 * Callbacks for attachment upload and delete. Only upload success must be implemented; both
 * failures fall back to the shared API error handling, and delete success does nothing unless
 * overridden.
 */
package com.evbevan.app.ui.global.presenters.attach;

import com.evbevan.app.data.model.ImageAttach;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

public interface OnAttachPresenterEventListener extends OnApiRequestEventListener {

    void showOnUploadAttachImageSuccess(ImageAttach imageAttach);

    default void showOnUploadAttachImageFailed(Throwable throwable) {
        showOnApiRequestFailed(throwable);
    }

    default void showOnDeleteAttachImageSuccess(ImageAttach imageAttach) {
        // Do nothing
    }

    default void showOnDeleteAttachImageFailed(Throwable throwable) {
        showOnApiRequestFailed(throwable);
    }

}
