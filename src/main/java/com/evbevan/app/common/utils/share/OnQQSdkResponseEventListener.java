package com.evbevan.app.common.utils.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * The QQ SDK's listener with error and cancel ignored by default, so a caller overrides only
 * onComplete.
 */
public interface OnQQSdkResponseEventListener extends IUiListener {

    @Override
    default void onError(UiError error) {
    }

    @Override
    default void onCancel() {
    }
}
