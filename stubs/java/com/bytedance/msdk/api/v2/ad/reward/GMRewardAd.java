// Plain stand-in for the mediation ad SDK, written for this app from its callers, not the vendor's
// code: no ad network is contacted. A load with a non-empty ad unit id succeeds (on the main
// looper); a show calls the listener as a fully watched rewarded video would.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GMRewardAd {

    private static final String TAG = "GMRewardAd";
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAdUnitId;
    private final GMAdEcpmInfo mEcpmInfo;
    private GMRewardedAdListener mListener;
    private boolean mReady;

    public GMRewardAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
        mEcpmInfo = new GMAdEcpmInfo(adUnitId, "pangle", 1, UUID.randomUUID().toString(), "0");
    }

    public void loadAd(final GMRewardedAdLoadCallback callback) {
        Log.d(TAG, "loadAd " + mAdUnitId);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mAdUnitId)) {
                    callback.onRewardVideoLoadFail(new AdError(-1, "广告位ID为空"));
                    return;
                }
                mReady = true;
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public boolean isReady() {
        return mReady;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void showRewardAd(Activity activity) {
        Log.d(TAG, "showRewardAd " + mAdUnitId);
        mReady = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> customData = new HashMap<>();
                customData.put("adnName", "pangle");
                customData.put("transId", UUID.randomUUID().toString());
                mListener.onRewardedAdShow();
                mListener.onRewardVerify(new RewardItem(customData));
                mListener.onVideoComplete();
                mListener.onRewardedAdClosed();
            }
        });
    }

    /**
     * This ad's details: its ad unit id as the network's id, platform "pangle", bidding type 1,
     * a request id of its own and ecpm "0".
     */
    public GMAdEcpmInfo getShowEcpm() {
        return mEcpmInfo;
    }

    public void destroy() {
        Log.d(TAG, "destroy " + mAdUnitId);
        mReady = false;
    }
}
