// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): the per-network slot options. The
// stand-in serves no networks, so one empty option type stands for all of them.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {

    /**
     * An empty network option, and its own builder.
     */
    public static class Option {

        public Option build() {
            return this;
        }
    }

    public static Option getGMAdSlotBaiduOption() {
        return new Option();
    }

    public static Option getGMAdSlotGDTOption() {
        return new Option();
    }

    public static Option getAdmobNativeAdOptions() {
        return new Option();
    }
}
