// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): fallback network info for a
// splash request. The stand-in reaches no network, so the ids are not kept.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {

    public PangleNetworkRequestInfo(String appId, String slotId) {
    }
}
