// Plain stand-in for the mediation ad SDK, written for this app from its callers, not the vendor's
// code: no ad network is contacted. What the shown ad reports about itself.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {

    private final String adNetworkRitId;
    private final String adNetworkPlatformName;
    private final int reqBiddingType;
    private final String requestId;
    private final String preEcpm;

    public GMAdEcpmInfo(String adNetworkRitId, String adNetworkPlatformName, int reqBiddingType, String requestId, String preEcpm) {
        this.adNetworkRitId = adNetworkRitId;
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.reqBiddingType = reqBiddingType;
        this.requestId = requestId;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
