package com.evbevan.app.ui.global.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.share.OnQQSdkResponseEventListener;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * Shares web pages to WeChat and QQ. When the app to share to is not installed, a toast says so
 * and nothing is sent.
 */
public class OpenConnectionHelper {

    /**
     * Placeholder app ids: the real ones are registered with each platform and set at release.
     */
    private static final String WEIXIN_APP_ID = "WEIXIN_APP_ID";
    private static final String QQ_APP_ID = "QQ_APP_ID";

    /**
     * @param scene 0 for a chat (SendMessageToWX.Req.WXSceneSession), 1 for moments
     *              (WXSceneTimeline)
     */
    public static void shareWebPageToWeixin(String url, String title, String description, byte[] thumb, int scene) {
        Context context = ApplicationHelper.getContext();
        IWXAPI api = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, R.string.share_message_weixin_not_installed, Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(WEIXIN_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject(url);
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        message.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction only has to be unique per request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The listener hears QQ's answer; a null thumbUrl shares without a thumbnail.
     */
    public static void shareWebPageToQQ(Activity activity, String url, String title, String description, String thumbUrl, OnQQSdkResponseEventListener listener) {
        Tencent tencent = Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
        if (!tencent.isQQInstalled(activity)) {
            Toast.makeText(activity, R.string.share_message_qq_not_installed, Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, description);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        if (thumbUrl != null) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, thumbUrl);
        }
        tencent.shareToQQ(activity, params, listener);
    }
}
