// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): the reward of a rewarded video,
// handed to onRewardVerify only when a test has said the reward is verified.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
