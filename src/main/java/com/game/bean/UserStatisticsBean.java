/*
 * Ad report filled in by MainActivity.requestUserStatistics from the current Game and the SDK's
 * eCPM info. It is then turned into JSON and encrypted into UserStatisticsAesBean, so these
 * property names become the JSON keys inside the ciphertext.
 */
package com.game.bean;

/**
 * 广告统计/抽奖请求
 */
public class UserStatisticsBean {

    private Long gameId;//游戏id
    private String adCodeId;//广告位id
    /**
     * The rewarded video report sets ResponseConstant.AdTypeShow here.
     */
    private Integer adType;//广告类型 0点击 1展示
    private String adNetworkPlatformName;//广告平台
    private String adNetworkRitId;//平台广告位id
    /**
     * Primitive int copied straight from the SDK value.
     */
    private int reqBiddingType;//竞价类型
    private String requestId;//请求id
    /**
     * Parsed from the SDK's text value, or 0 when that text is empty; e.g. "8.3" becomes 8.3.
     */
    private Double preEcpm;//预估ecpm

    public Long getGameId() {
        return gameId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public void setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public void setAdNetworkPlatformName(String adNetworkPlatformName) {
        this.adNetworkPlatformName = adNetworkPlatformName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public void setAdNetworkRitId(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public void setReqBiddingType(int reqBiddingType) {
        this.reqBiddingType = reqBiddingType;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Double getPreEcpm() {
        return preEcpm;
    }

    public void setPreEcpm(Double preEcpm) {
        this.preEcpm = preEcpm;
    }
}
