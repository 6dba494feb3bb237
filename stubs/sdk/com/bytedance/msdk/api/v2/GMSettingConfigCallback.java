// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): the mediation config callback.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {

    void configLoad();
}
