/*
 * Binds an AdNativeItem that holds an express-rendered GMNativeAd into a list row. The holder
 * registers a dislike callback and a render listener on the ad, then calls render(). The ad's view
 * is placed into the row's container only when onRenderSuccess reports its size, and a chosen
 * dislike reason is passed to the list listener together with the ad.
 */
package com.evbevan.app.ui.global.items.ad;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class AdNativeExpressItemViewHolder extends BaseItemViewHolder {

    /**
     * Frame that receives the rendered ad view; it is emptied before each add, so it holds at most
     * one ad view.
     */
    private final FrameLayout mAdViewContainer;

    public AdNativeExpressItemViewHolder(View convertView, OnBaseItemListEventListener listEventListener, int itemSubType) {
        super(convertView, listEventListener, itemSubType);

        mAdViewContainer = convertView.findViewById(R.id.item_ad_native_express_container);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {

        if (!(item instanceof AdNativeItem)) {
            return;
        }

        AdNativeItem adNativeItem = (AdNativeItem) item;

        GMNativeAd ad = adNativeItem.getAd();

        // Other item types, a null ad, or an ad that is not an express ad leave the row exactly as
        // it was.
        if (ad != null && ad.isExpressAd()) {

            // The listener is set before render() is called, so it is in place for the render
            // outcome. Exceptions from this setup are printed and swallowed so binding carries on,
            // but the callbacks run later and are outside this try.
            try {
                if (ad.hasDislike()) {
                    // The dislike dialog is tied to the activity that the list listener supplies.
                    // Choosing a reason hands the ad to onAdNativeDislike, cancel only logs, and
                    // refuse does nothing.
                    ad.setDislikeCallback(mItemEventListener.onGetEventActivity(), new GMDislikeCallback() {
                        @Override
                        public void onSelected(int position, String value) {
                            Log.d("DEBUG", "点击 " + value);
                            mItemEventListener.onAdNativeDislike(ad);
                        }

                        @Override
                        public void onCancel() {
                            Log.d("DEBUG", "dislike 点击了取消");
                        }

                        @Override
                        public void onRefuse() {
                        }

                        @Override
                        public void onShow() {
                            //dislike弹窗展示
                        }

                    });
                }
                ad.setNativeAdListener(new GMNativeExpressAdListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("DEBUG", "onAdShow");
                    }

                    @Override
                    public void onAdClick() {
                        Log.d("DEBUG", "onAdClick");
                    }

                    @Override
                    public void onRenderSuccess(float width, float height) {
                        Log.d("DEBUG", "onRenderSuccess");

                        View adView = ad.getExpressView();

                        int w;
                        int h;
                        // The layout constants MATCH_PARENT (-1) and WRAP_CONTENT (-2) are kept as
                        // they are. Otherwise the ad is scaled to the screen width with its aspect
                        // ratio kept: for example, 640 by 360 on a 1080-wide screen gives 1080 by
                        // 607, since the int cast drops the fraction.
                        if (width == ViewGroup.LayoutParams.MATCH_PARENT
                                && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            w = ViewGroup.LayoutParams.MATCH_PARENT;
                            h = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            w = UIUtils.getScreenWidth(
                                    ApplicationHelper.getContext()
                            );

                            float expressViewHeight = w * height / width;
                            h = (int) expressViewHeight;

                        }

                        // A view can have only one parent, so the ad view is first detached from
                        // any earlier container. removeAllViews then drops an ad left over from a
                        // previous bind of this recycled row.
                        if (adView != null) {
                            // 先从原有的父容器中移除，再进行添加
                            UIUtils.removeFromParent(adView);
                            FrameLayout.LayoutParams layoutParams =
                                    new FrameLayout.LayoutParams(w, h);

                            mAdViewContainer.removeAllViews();
                            mAdViewContainer.addView(adView, layoutParams);
                            // The container's own height is reset to WRAP_CONTENT so that it
                            // follows the height of the added ad view.
                            mAdViewContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // On failure nothing is added or removed, so the container keeps whatever
                        // it showed before.
                        Log.d("DEBUG", "onRenderFail   code=" + code + ",msg=" + msg);
                    }

                });
                ad.render();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
