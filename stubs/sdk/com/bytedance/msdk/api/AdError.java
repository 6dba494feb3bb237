// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): an ad error. The stand-in never fails,
// so none is ever made; the class exists for the callbacks' signatures.
package com.bytedance.msdk.api;

public class AdError {
}
