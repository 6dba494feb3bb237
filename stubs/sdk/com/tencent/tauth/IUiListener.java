// Stand-in for the QQ share SDK (com.tencent.tauth / com.tencent.connect, served by no registry here):
// the listener of a QQ request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
