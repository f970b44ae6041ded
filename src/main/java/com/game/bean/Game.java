/*
 * Game description carried in ResponseBase data: MainActivity loads gameUrl into its web view,
 * loads rewarded video with adIncentiveVideoCodeId and reports id as the statistics gameId. It is
 * Serializable so the whole object can be passed to other pages as the Intent extra gameInfo.
 */
package com.game.bean;

import java.io.Serializable;

/**
 * 游戏信息
 */
public class Game implements Serializable {

    private Long id;//游戏id
    private String name;//游戏名称
    private String gameUrl;//游戏地址
    private String adBannerCodeId;//横幅广告位id
    private String adPlaqueCodeId;//插屏广告位id
    /**
     * If null or empty, no rewarded video load is started.
     */
    private String adIncentiveVideoCodeId;//激励视频广告位id

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getAdBannerCodeId() {
        return adBannerCodeId;
    }

    public void setAdBannerCodeId(String adBannerCodeId) {
        this.adBannerCodeId = adBannerCodeId;
    }

    public String getAdPlaqueCodeId() {
        return adPlaqueCodeId;
    }

    public void setAdPlaqueCodeId(String adPlaqueCodeId) {
        this.adPlaqueCodeId = adPlaqueCodeId;
    }

    public String getAdIncentiveVideoCodeId() {
        return adIncentiveVideoCodeId;
    }

    public void setAdIncentiveVideoCodeId(String adIncentiveVideoCodeId) {
        this.adIncentiveVideoCodeId = adIncentiveVideoCodeId;
    }
}
