// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): a native ad request. The stand-in
// fetches nothing and gives one blank ad per request, so the settings are not kept.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {

    public static class Builder {

        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative();
        }
    }
}
