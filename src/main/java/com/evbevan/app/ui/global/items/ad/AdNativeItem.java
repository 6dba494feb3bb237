/*
 * List item that carries one GMNativeAd, null until setAd is called. The express ad holder reads
 * it through getAd and skips the item while the ad is null.
 */
package com.evbevan.app.ui.global.items.ad;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.evbevan.app.data.model.BaseItem;

public class AdNativeItem  extends BaseItem {

    private GMNativeAd mAd;

    public AdNativeItem() {
        super();

        mAd = null;
    }

    public GMNativeAd getAd() {
        return mAd;
    }

    public void setAd(@NonNull GMNativeAd ad) {
        mAd = ad;
    }

}
