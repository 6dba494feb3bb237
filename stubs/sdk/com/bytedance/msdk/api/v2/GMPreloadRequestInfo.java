// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): a preload request. The stand-in
// loads at once and has nothing to preload, so the request is not kept.
package com.bytedance.msdk.api.v2;

import java.util.List;

public class GMPreloadRequestInfo {

    public GMPreloadRequestInfo(Object adSlot, List<String> adUnitIds) {
    }
}
