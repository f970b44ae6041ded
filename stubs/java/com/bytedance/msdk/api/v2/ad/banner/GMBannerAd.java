// Plain stand-in for the mediation ad SDK, written for this app from its callers, not the vendor's
// code: no ad network is contacted. A load with a non-empty ad unit id succeeds (on the main
// looper); the banner is a plain placeholder view, and onAdShow is called when it is attached.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.UUID;

public class GMBannerAd {

    private static final String TAG = "GMBannerAd";
    private final Activity mActivity;
    private final String mAdUnitId;
    private final GMAdEcpmInfo mEcpmInfo;
    private GMBannerAdListener mListener;
    private View mBannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
        mEcpmInfo = new GMAdEcpmInfo(adUnitId, "pangle", 1, UUID.randomUUID().toString(), "0");
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        mListener = listener;
    }

    public void loadAd(final GMBannerAdLoadCallback callback) {
        Log.d(TAG, "loadAd " + mAdUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mAdUnitId)) {
                    callback.onAdFailedToLoad(new AdError(-1, "广告位ID为空"));
                    return;
                }
                mBannerView = createView();
                callback.onAdLoaded();
            }
        });
    }

    /**
     * The loaded banner's view, or null before a successful load.
     */
    public View getBannerView() {
        return mBannerView;
    }

    /**
     * This ad's details, as GMRewardAd gives them: its ad unit id as the network's id.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return mEcpmInfo;
    }

    public void destroy() {
        Log.d(TAG, "destroy " + mAdUnitId);
        mBannerView = null;
    }

    private View createView() {
        TextView view = new TextView(mActivity);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#9E9E9E"));
        int height = (int) (50 * mActivity.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Log.d(TAG, "show " + mAdUnitId);
                if (mListener != null) {
                    mListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
