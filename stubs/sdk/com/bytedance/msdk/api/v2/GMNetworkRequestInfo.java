// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): network info passed along with a
// splash request.
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
}
