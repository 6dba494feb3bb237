package com.evbevan.app.ui.global.components.bottomsheetmenu;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.share.OnQQSdkResponseEventListener;
import com.evbevan.app.ui.global.helpers.ClipboardHelper;
import com.evbevan.app.ui.global.helpers.OpenConnectionHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Called by `BottomSheetMenuShareBuilder` when click a share option
 */
public interface OnBottomSheetMenuShareEventListener {

    String onGetShareTitle();

    String onGetShareDescription();

    String onGetShareUrl();

    /**
     * Passes null to UiHelper; override to give a page-specific thumbnail.
     */
    default byte[] onGetShareThumb() {
        return UiHelper.getShareThumbData(null);
    }

    /**
     * Null by default, so QQ shares get no thumbnail URL unless this is overridden.
     */
    default String onGetShareThumbUrl() {
        return null;
    }

    /**
     * This and onShareWeiXinTimeline differ only in the last argument, WXSceneSession here and
     * WXSceneTimeline there.
     */
    default void onShareWeiXinSession() {
        OpenConnectionHelper.shareWebPageToWeixin(onGetShareUrl(), onGetShareTitle(), onGetShareDescription(), onGetShareThumb(), SendMessageToWX.Req.WXSceneSession);
        // Success is reported as soon as the share call returns, whatever its outcome.
        onShareSuccess(BottomSheetMenuShareBuilder.getSharePlatform(BottomSheetMenuShareBuilder.SHARE_WEIXIN_SESSION));
    }

    default void onShareWeiXinTimeline() {
        OpenConnectionHelper.shareWebPageToWeixin(onGetShareUrl(), onGetShareTitle(), onGetShareDescription(), onGetShareThumb(), SendMessageToWX.Req.WXSceneTimeline);
        onShareSuccess(BottomSheetMenuShareBuilder.getSharePlatform(BottomSheetMenuShareBuilder.SHARE_WEIXIN_TIMELINE));
    }

    default void onShareQQ(@NonNull FragmentActivity activity) {
        OpenConnectionHelper.shareWebPageToQQ(activity, onGetShareUrl(), onGetShareTitle(), onGetShareDescription(), onGetShareThumbUrl(), new OnQQSdkResponseEventListener() {
            @Override
            public void onComplete(Object obj) {
                // no need to do anything here
            }
        });
        // Runs right after shareWebPageToQQ returns, not from the empty onComplete callback.
        onShareSuccess(BottomSheetMenuShareBuilder.getSharePlatform(BottomSheetMenuShareBuilder.SHARE_QQ));
    }

    /**
     * The default shares nothing and only reports success. Overrides must do the actual sharing.
     */
    default void onShareWeibo() {
        onShareSuccess(BottomSheetMenuShareBuilder.getSharePlatform(BottomSheetMenuShareBuilder.SHARE_WEIBO));
    }

    default void onShareLink(@NonNull FragmentActivity activity) {
        ClipboardHelper.copyText(activity, "SHARE_URL", onGetShareUrl());
    }

    /**
     * The URL goes in EXTRA_TEXT so receiving apps get the link as the message body. The
     * description is sent as the subject.
     */
    default void onShareMore(@NonNull FragmentActivity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, onGetShareTitle());
        intent.putExtra(Intent.EXTRA_TEXT, onGetShareUrl());
        intent.putExtra(Intent.EXTRA_SUBJECT, onGetShareDescription());
        // Wrapping in a chooser shows the app picker every time instead of a remembered default
        // app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title_share_to)));
    }

    /**
     * Only called when extended menu got clicked
     * @param id item id
     */
    default void onShareExtendedItem(int id) {
        // no need to do anything here
    }

    /**
     * Called after sharing to a platform; link and more options do not call it
     * @param platform platform, refers to `BottomSheetMenuShareBuilder` SHARE_PLATFORM_* string
     */
    default void onShareSuccess(String platform) {
        // no need to do anything here
    }

}
