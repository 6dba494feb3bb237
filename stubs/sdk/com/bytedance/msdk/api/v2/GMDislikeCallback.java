// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): the dislike menu callback. The
// stand-in's ads have no dislike menu, so it is never called.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
