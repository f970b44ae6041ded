/*
 * Wraps one rewarded video ad from the ad SDK. loadAdWithCallback creates a new ad for the given
 * unit and loads it with the callback from the constructor. The print methods log readiness and,
 * after display, the shown ad's network and eCPM details. destroy releases the current ad.
 */
package com.game.manage;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * 激励视频广告管理：按广告位 id 创建并加载激励视频广告，打印加载与展示信息
 */
public class AdRewardManager {

    private static final String TAG = AdRewardManager.class.getSimpleName();
    private Activity mActivity;
    private GMRewardedAdLoadCallback mRewardedAdLoadCallback;
    private GMRewardAd mGMRewardAd;
    private String mAdUnitId;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback rewardedAdLoadCallback) {
        mActivity = activity;
        mRewardedAdLoadCallback = rewardedAdLoadCallback;
    }

    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    /**
     * orientation（屏幕方向）只记入日志
     */
    public void loadAdWithCallback(String adUnitId, int orientation) {
        Log.d(TAG, "load reward ad, adUnitId=" + adUnitId + ", orientation=" + orientation);
        mAdUnitId = adUnitId;
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        mGMRewardAd.loadAd(mRewardedAdLoadCallback);
    }

    public void printLoadAdInfo() {
        // Requires a prior loadAdWithCallback, since mGMRewardAd is dereferenced without a null
        // check.
        Log.d(TAG, "reward ad loaded, adUnitId=" + mAdUnitId + ", ready=" + mGMRewardAd.isReady());
    }

    public void printLoadFailAdnInfo() {
        Log.d(TAG, "reward ad load info, adUnitId=" + mAdUnitId + ", ready=" + mGMRewardAd.isReady());
    }

    public void printShowAdInfo() {
        // The returned info is used field by field with no null check, so this must only run when
        // getShowEcpm returns an object, as well as after a load.
        GMAdEcpmInfo info = mGMRewardAd.getShowEcpm();
        Log.d(TAG, "reward ad show, adNetworkPlatformName=" + info.getAdNetworkPlatformName()
                + ", adNetworkRitId=" + info.getAdNetworkRitId() + ", reqBiddingType=" + info.getReqBiddingType()
                + ", preEcpm=" + info.getPreEcpm() + ", requestId=" + info.getRequestId());
    }

    public void destroy() {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
        }
    }
}
