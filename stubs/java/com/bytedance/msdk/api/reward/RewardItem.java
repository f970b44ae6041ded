// Plain stand-in for the mediation ad SDK, written for this app from its callers, not the vendor's
// code: no ad network is contacted. The reward handed to onRewardVerify.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {

    private final Map<String, Object> customData;

    public RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
