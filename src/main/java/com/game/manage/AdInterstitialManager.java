/*
 * Wraps one interstitial ad from the ad SDK. loadAdWithCallback creates a new ad for the given
 * unit and loads it with the callback from the constructor. The print methods log the unit id and
 * readiness, and destroy releases the current ad.
 */
package com.game.manage;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

/**
 * 插屏广告管理：按广告位 id 创建并加载插屏广告，打印加载与展示信息
 */
public class AdInterstitialManager {

    private static final String TAG = AdInterstitialManager.class.getSimpleName();
    private Activity mActivity;
    private GMInterstitialAdLoadCallback mInterstitialAdLoadCallback;
    private GMInterstitialAd mInterstitialAd;
    private String mAdUnitId;

    public AdInterstitialManager(Activity activity, GMInterstitialAdLoadCallback interstitialAdLoadCallback) {
        mActivity = activity;
        mInterstitialAdLoadCallback = interstitialAdLoadCallback;
    }

    public GMInterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    public void loadAdWithCallback(String adUnitId) {
        mAdUnitId = adUnitId;
        mInterstitialAd = new GMInterstitialAd(mActivity, adUnitId);
        // No ad listener is attached here; only the load callback given at construction is passed.
        mInterstitialAd.loadAd(mInterstitialAdLoadCallback);
    }

    public void printLoadAdInfo() {
        // Dereferences mInterstitialAd, so it must only be called after loadAdWithCallback; before
        // that it throws NullPointerException. The same holds for printLoadFailAdnInfo.
        Log.d(TAG, "interstitial loaded, adUnitId=" + mAdUnitId + ", ready=" + mInterstitialAd.isReady());
    }

    public void printLoadFailAdnInfo() {
        Log.d(TAG, "interstitial load info, adUnitId=" + mAdUnitId + ", ready=" + mInterstitialAd.isReady());
    }

    public void printShowAdInfo() {
        Log.d(TAG, "interstitial show, adUnitId=" + mAdUnitId);
    }

    public void destroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }
}
