// Plain stand-in for the mediation ad SDK, written for this app from its callers, not the vendor's
// code: no ad network is contacted. A load with a non-empty ad unit id succeeds (on the main
// looper); a show calls the listener as a shown and closed ad would.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.UUID;

public class GMInterstitialAd {

    private static final String TAG = "GMInterstitialAd";
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAdUnitId;
    private final GMAdEcpmInfo mEcpmInfo;
    private GMInterstitialAdListener mListener;
    private boolean mReady;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
        mEcpmInfo = new GMAdEcpmInfo(adUnitId, "pangle", 1, UUID.randomUUID().toString(), "0");
    }

    public void loadAd(final GMInterstitialAdLoadCallback callback) {
        Log.d(TAG, "loadAd " + mAdUnitId);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mAdUnitId)) {
                    callback.onInterstitialLoadFail(new AdError(-1, "广告位ID为空"));
                    return;
                }
                mReady = true;
                callback.onInterstitialLoad();
            }
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        Log.d(TAG, "showAd " + mAdUnitId);
        mReady = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onInterstitialShow();
                mListener.onInterstitialClosed();
            }
        });
    }

    /**
     * This ad's details, as GMRewardAd gives them: its ad unit id as the network's id.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return mEcpmInfo;
    }

    public void destroy() {
        Log.d(TAG, "destroy " + mAdUnitId);
        mReady = false;
    }
}
