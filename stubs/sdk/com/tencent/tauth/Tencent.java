// Stand-in for the QQ share SDK (com.tencent.tauth / com.tencent.connect, served by no registry here):
// the QQ entry point. There is no QQ app to hand a share to here: it reports QQ as not
// installed, and a share fails with that error on the main looper.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(-1, "QQ is not installed", null)));
    }
}
