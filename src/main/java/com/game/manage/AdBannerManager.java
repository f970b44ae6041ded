/*
 * Wraps one banner ad from the ad SDK. loadAdWithCallback creates a new ad object for the given ad
 * unit, attaches the listener and starts the load with the callback passed at construction. The
 * print methods only log, using the ad unit id from the last load. destroy releases the current
 * ad.
 */
package com.game.manage;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

/**
 * 横幅广告管理：按广告位 id 创建并加载横幅广告，打印加载与展示信息
 */
public class AdBannerManager {

    private static final String TAG = AdBannerManager.class.getSimpleName();
    private Activity mActivity;
    private GMBannerAdLoadCallback mBannerAdLoadCallback;
    private GMBannerAdListener mBannerAdListener;
    private GMBannerAd mBannerAd;
    private String mAdUnitId;

    public AdBannerManager(Activity activity, GMBannerAdLoadCallback bannerAdLoadCallback, GMBannerAdListener bannerAdListener) {
        mActivity = activity;
        mBannerAdLoadCallback = bannerAdLoadCallback;
        mBannerAdListener = bannerAdListener;
    }

    public GMBannerAd getBannerAd() {
        return mBannerAd;
    }

    public void loadAdWithCallback(String adUnitId) {
        mAdUnitId = adUnitId;
        mBannerAd = new GMBannerAd(mActivity, adUnitId);
        mBannerAd.setAdBannerListener(mBannerAdListener);
        // The listener is attached before loadAd, so events raised by the load or by later display
        // reach it.
        mBannerAd.loadAd(mBannerAdLoadCallback);
    }

    public void printLoadAdInfo() {
        Log.d(TAG, "banner loaded, adUnitId=" + mAdUnitId);
    }

    public void printLoadFailAdnInfo() {
        // Checks for null before touching the ad, so it also logs loaded=false when no load has
        // been started yet.
        Log.d(TAG, "banner load info, adUnitId=" + mAdUnitId + ", loaded=" + (mBannerAd != null && mBannerAd.getBannerView() != null));
    }

    public void printShowAdInfo() {
        Log.d(TAG, "banner show, adUnitId=" + mAdUnitId);
    }

    /**
     * Does nothing if loadAdWithCallback was never called.
     */
    public void destroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }
}
