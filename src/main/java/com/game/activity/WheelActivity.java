/*
 * Runs a server-driven prize wheel screen with banner, interstitial and rewarded ads around it. On
 * creation it builds the wheel segments from the "lotteryReward" JSON list in the system settings
 * and fetches the number of draws left. A spin starts only after the server returns a winning key:
 * rotateBefore requests a draw, and startRotate spins the wheel to that key. When the spin ends, a
 * result popup offers a rewarded ad, and a verified reward sends encrypted ad statistics that may
 * grant coins. OkHttp callbacks run off the main thread, so every view update goes through
 * runOnUiThread, while isRotate, userLotteryBean and rewardBeanList carry state between these
 * steps.
 */
package com.game.activity;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.WhalerGameHelper;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.game.activity.databinding.ActivityWheelBinding;
import com.game.base.ResponseBase;
import com.game.base.ResponseConstant;
import com.game.bean.Game;
import com.game.bean.RewardBean;
import com.game.bean.UserInfo;
import com.game.bean.UserLotteryBean;
import com.game.bean.UserStatisticsAesBean;
import com.game.bean.UserStatisticsBean;
import com.game.bean.UserStatisticsResultBean;
import com.game.common.GameConstant;
import com.game.device.DeviceUuidFactory;
import com.game.event.MainEvent;
import com.game.manage.AdBannerManager;
import com.game.manage.AdInterstitialManager;
import com.game.manage.AdRewardManager;
import com.game.manage.UserManager;
import com.game.utils.AesUtils;
import com.game.widget.CommonPopup;
import com.tapadoo.alerter.Alerter;

import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WheelActivity extends BaseActivity implements CommonPopup.ViewInterface {
    private static final String TAG = WheelActivity.class.getSimpleName();
    private ActivityWheelBinding binding;
    ProgressDialog progressDialog;

    /**
     * True once a banner has loaded and not yet been shown; cleared on load failure, on show, on
     * show failure and by clearStatus, so showBannerAd refuses to re-add a spent banner.
     */
    private boolean mIsLoaded = false;
    /**
     * Set by onInitBannerAd so a banner is displayed as soon as it loads; the interstitial load
     * callback also reads this flag, so it decides auto-display for both ad types.
     */
    private boolean mIsLoadedAndShow = false;

    private AdInterstitialManager mAdInterstitialManager;
    private GMInterstitialAdListener interstitialListener;
    private boolean mInterstitialIsLoadedAndShow;
    /**
     * True only between a successful interstitial load and its show, show failure or the next
     * reload; showAdInterstitial does nothing while it is false.
     */
    private boolean mInterstitialLoadSuccess;

    private AdBannerManager mAdBannerManager;
    private GMBannerAdListener mAdBannerListener;

    private AdRewardManager mAdRewardManager;
    private GMRewardedAdListener mGMRewardedAdListener;
    /**
     * True after the rewarded ad loads or caches, false on load failure, at the start of every
     * reload and right after a show, so one loaded ad is shown at most once.
     */
    Boolean isAdRewardVideoRender = false;

    private CommonPopup popupWindow;
    Game gameInfo;
    /**
     * Result of the latest draw; rotateEnd logs it and getChildView reads its key and name to fill
     * the result popup.
     */
    UserLotteryBean userLotteryBean;
    /**
     * Draws left today, written both by the count request and by each successful draw response.
     */
    Integer lotteryNum = 0;
    Boolean isAdBannerRender;
    /**
     * Set in startRotate and cleared in rotateEnd; requestUserLotteryStatistics returns early
     * while it is true, so a second draw cannot start mid-spin.
     */
    Boolean isRotate = false;

    /**
     * Null until the settings request succeeds; its order fixes the segment order, so index i is
     * the segment for rewardBeanList.get(i).
     */
    List<RewardBean> rewardBeanList;

    public void initWheelLotteryNumUI() {
        // Callers are OkHttp callbacks on a background thread, so the text view is updated on the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.lotteryNumTv.setText("您今天还有"+lotteryNum+"次抽奖机会");
            }
        });
    }

    public void initWheelUI() {
        // Two background colors alternating over six entries; the wheel cycles them over its
        // segments.
        Integer[] colors = new Integer[]{Color.parseColor("#ffffff"), Color.parseColor("#ffebef"), Color.parseColor("#ffffff"), Color.parseColor("#ffebef"), Color.parseColor("#ffffff"), Color.parseColor("#ffebef")};
        String[] des = new String[rewardBeanList.size()];
        List<Bitmap> mListBitmap = new ArrayList<Bitmap>();
        for (int i = 0; i < rewardBeanList.size(); i++) {
            RewardBean rewardBean = rewardBeanList.get(i);
            // Icons are looked up by the server-supplied resource name among this package's
            // mipmaps; getIdentifier returns 0 when no resource has that name.
            Integer icon = this.getResources().getIdentifier(rewardBean.getRewardIcon(), "mipmap", getPackageName());
            mListBitmap.add(BitmapFactory.decodeResource(this.getResources(), icon));
            // des and mListBitmap are filled at the same index, so each label lines up with its
            // icon and segment.
            des[i] = rewardBean.getRewardName();
        }

//icon水平翻转180度
        mListBitmap = WheelSurfView.rotateBitmaps(mListBitmap);

        // setmTypeNum uses the reward count, so a settings list of 8 rewards gives an 8-segment
        // wheel with 8 labels and icons.
        WheelSurfView.Builder builder = new WheelSurfView.Builder()
//背景色
                .setmColors(colors)
//奖项item值
                .setmDeses(des)
//奖项文字颜色
                .setmTextColor(Color.parseColor("#85392E"))
//奖项icon
                .setmIcons(mListBitmap)
//中间背景图片
                .setmHuanImgRes(R.mipmap.icon_wheel_bg_2)
                .setmGoImgRes(R.mipmap.icon_wheel_btn_2)
//至少旋转的次数
                .setmMinTimes(3)
                .setmVarTime(115)
//模式选择
                .setmType(1)
//转盘块数
                .setmTypeNum(rewardBeanList.size())
                .build();

        binding.wheelSurfView1.setConfig(builder);

        // rotateBefore does not spin the wheel itself; it only asks the server for a draw, and the
        // spin starts when the response reaches startRotate.
        binding.wheelSurfView1.setRotateListener(new RotateListener() {
            @Override
            public void rotateEnd(int position, String des) {
                Log.i("rotateEnd", JSON.toJSONString(userLotteryBean));
                Log.i("rotateEnd", position + ":" + des);
                // The popup is opened before isRotate is cleared; while it shows,
                // dispatchTouchEvent blocks the wheel anyway, so the order does not open a window
                // for a new draw.
                showPop(binding.container);
                isRotate = false;
            }

            @Override
            public void rotating(ValueAnimator valueAnimator) {
            }

            @Override
            public void rotateBefore(ImageView goImg) {
                requestUserLotteryStatistics();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWheelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // gameInfo supplies the game id for every request and the code ids for all three ad types,
        // and most methods here dereference it without a null check.
        gameInfo = (Game) getIntent().getSerializableExtra("gameInfo");

        // Both requests run asynchronously and may finish in either order; the wheel is configured
        // only when the settings response arrives.
        requestSystemSetting();
        requestUserLotteryStatisticsNum();

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelActivity.this.finish();
            }
        });

        //加载banner
        initBannerListener();
        // The listener must exist before the loader, because initBannerAdLoader passes
        // mAdBannerListener into the manager's constructor and onInitBannerAd returns without
        // loading while it is null.
        initBannerAdLoader();
        onInitBannerAd();

        //加载插屏广告
        initInterstitialListener();
        // The loader must come before onInitAdInterstitial, which skips loading when
        // mAdInterstitialManager is null.
        initInterstitialAdLoader();
        onInitAdInterstitial();

        //加载激励广告
        initGMRewardedAdListener();
        initGMRewardedAdLoader();
        // onInitAdRewardVideo calls mAdRewardManager directly, so initGMRewardedAdLoader must
        // already have run.
        onInitAdRewardVideo();
    }

    /**
     * 激励回调
     */
    public void initGMRewardedAdListener() {
        // Attached to the ad only in showRewardVideoAd; every end state (closed, complete, error,
        // skipped) starts the next load so a later result popup has an ad ready.
        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
                // Ad show, click and end events are reported to WhalerGameHelper only when the ad
                // has eCPM info for its network placement.
                GMAdEcpmInfo adEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShow("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘激励广告展示",new HashMap<>());
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                if (error == null) {
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + error.code + ", errMsg: " + error.message);
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
                GMAdEcpmInfo adEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adButtonClick("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘激励广告点击",new HashMap<>());
                }
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
                onInitAdRewardVideo();
                GMAdEcpmInfo adEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShowEnd("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘激励广告结束","success",new HashMap<>());
                }
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
                onInitAdRewardVideo();

            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
                onInitAdRewardVideo();
                GMAdEcpmInfo adEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShowEnd("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘激励广告错误","fail",new HashMap<>());
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Custom reward data is only logged for the "gdt" network name; every other name
                // falls through to the default branch.
                Map<String, Object> msg = rewardItem.getCustomData();
                if (msg != null) {
                    String adnName = (String) msg.get("adnName");
                    switch (adnName) {
                        case "gdt":
                            Logger.d(TAG, "rewardItem gdt: " + msg.get("transId"));
                            break;
                        default:
                            break;
                    }
                }
                Log.d(TAG, "onRewardVerify");
                // Only a verified reward sends the server statistics report, and that report's
                // response is what can grant coins; a skipped or failed video never reaches this
                // path.
                if (mAdRewardManager != null && mAdRewardManager.getGMRewardAd() != null) {
                    GMAdEcpmInfo adEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                    if(adEcpmInfo != null) {
                        requestUserStatistics(gameInfo.getAdIncentiveVideoCodeId(),ResponseConstant.AdTypeShow,adEcpmInfo);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                onInitAdRewardVideo();
                GMAdEcpmInfo adEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShowEnd("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘激励广告跳过结束","skip",new HashMap<>());
                }
            }
        };
    }

    public void initGMRewardedAdLoader() {
        mAdRewardManager = new AdRewardManager(this, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                // The load callbacks only move isAdRewardVideoRender; showing is left to the
                // result popup's button.
                isAdRewardVideoRender = false;
                Log.e(TAG, "load RewardVideo ad error : " + error.code + ", " + error.message);
                mAdRewardManager.printLoadFailAdnInfo();

            }

            @Override
            public void onRewardVideoAdLoad() {
                isAdRewardVideoRender = true;
                Log.e(TAG, "load RewardVideo ad success !");

                mAdRewardManager.printLoadAdInfo();
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoCached() {
                isAdRewardVideoRender = true;
            }
        });
    }

    /**
     * If no ad is ready, this starts a fresh load and returns, so that tap shows no ad and the
     * user must trigger it again later.
     */
    private void showRewardVideoAd() {
        if (!isAdRewardVideoRender || mAdRewardManager == null) {
            onInitAdRewardVideo();
            return;
        }
        if (mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady()) {
            // The listener is set right before showing so this show's events, including reward
            // verification, reach mGMRewardedAdListener.
            mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
            mAdRewardManager.getGMRewardAd().showRewardAd(this);
            mAdRewardManager.printShowAdInfo();

            // Cleared after showing so the same ad is not shown twice; the next load comes from
            // the close, complete, error or skip callbacks.
            isAdRewardVideoRender = false;
        }
    }

    /**
     * 重置状态并加载激励广告
     */
    public void onInitAdRewardVideo() {
        // Cleared before loading so a show attempt during the load falls into the reload branch
        // instead of using a spent ad; nothing loads when the game has no rewarded ad code id.
        isAdRewardVideoRender = false;
        if (gameInfo != null && !StringUtils.isEmpty(gameInfo.getAdIncentiveVideoCodeId())) {
            mAdRewardManager.loadAdWithCallback(gameInfo.getAdIncentiveVideoCodeId(), 1);
        }
    }

    public void requestUserLotteryStatistics() {
        // isRotate is set only when the draw response arrives, so this guard covers taps during
        // the spin rather than during the request.
        if (isRotate) {
            return;
        }
        // Without a login the method returns silently and the wheel does not spin.
        if (!UserManager.INSTANCE.isLogin()) {
            return;
        }

        // The dialog is stored in the shared progressDialog field, which every request callback
        // dismisses when it finishes.
        progressDialog = ProgressDialog.show(WheelActivity.this, "", "请稍后...", true);
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(WheelActivity.this);
        deviceUuidFactory.getUuid().toString();
        OkHttpClient client = new OkHttpClient.Builder().build();
        final HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.UserLotteryStatistics).newBuilder();
        UserStatisticsBean statisticsBean = new UserStatisticsBean();
        // The request body is the JSON form of a statistics bean carrying only the game id, sent
        // with the user's token in the authorization header.
        statisticsBean.setGameId(gameInfo.getId());
        String requestBody = JSON.toJSONString(statisticsBean);


        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        Request request = new Request.Builder().url(urlBuilder.build()).addHeader("authorization", UserManager.INSTANCE.getToken()).post(RequestBody.create(MEDIA_TYPE_JSON, requestBody)).build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The response body can be read only once, so the string is kept and parsed from
                // it.
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        userLotteryBean = JSON.parseObject(responseBase.getData(), UserLotteryBean.class);
                        // The lottery key must parse as an integer, because startRotate hands it
                        // to the wheel as the stop position; it is also compared with each
                        // reward's rewardKey in getChildView, so both must use the same numbering.
                        startRotate(userLotteryBean);
                        lotteryNum = userLotteryBean.getLotteryNum();
                        initWheelLotteryNumUI();
                    } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                        UserManager.INSTANCE.signOut();
                        finish();
                        EventBus.getDefault().post(new MainEvent("4"));
                    } else {
                        // Any other code shows the server's message and the wheel stays still.
                        ToastUtils.showShort(responseBase.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    public void startRotate(UserLotteryBean userLotteryBean) {
        // Runs on the UI thread because it is called from the OkHttp callback; isRotate is set
        // just before the spin so later taps return early until rotateEnd.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isRotate = true;
                binding.wheelSurfView1.startRotate(Integer.valueOf(userLotteryBean.getLotteryKey()));
            }
        });
    }

    public void requestSystemSetting() {
        // The settings request is a plain GET without a token, so the wheel can be built before
        // the login checks used by the draw request.
        progressDialog = ProgressDialog.show(WheelActivity.this, "", "加载中...", true);
        OkHttpClient client = new OkHttpClient.Builder().build();
        final HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.SystemSettingUrl).newBuilder();

        Request request = new Request.Builder().url(urlBuilder.build()).get().build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        // data is itself a JSON string; it is parsed into a map, and its
                        // "lotteryReward" value is another JSON string holding the reward list.
                        Map<String, Object> systemSetting = (Map<String, Object>) JSON.parse(responseBase.getData());
                        String lotteryReward = (String) systemSetting.get("lotteryReward");
                        // An empty reward setting shows a notice and returns before initWheelUI,
                        // so the wheel is never configured and rewardBeanList stays null.
                        if (StringUtils.isEmpty(lotteryReward)) {
                            ToastUtils.showShort("抱歉，抽奖暂时未开放！");
                            return;
                        }
                        rewardBeanList = JSON.parseObject(lotteryReward, new TypeReference<List<RewardBean>>() {});

                        Log.i("RewardBean", JSON.toJSONString(rewardBeanList));

                        // initWheelUI touches views, so it is posted to the UI thread from this
                        // background callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initWheelUI();
                            }
                        });
                    } else {
                        ToastUtils.showShort(responseBase.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    public void requestUserLotteryStatisticsNum() {
        OkHttpClient client = new OkHttpClient.Builder().build();

        final HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.UserLotteryStatisticsNum).newBuilder();
        // The game id goes in the query string, and the token goes in the authorization header as
        // with the draw request.
        urlBuilder.addQueryParameter("gameId", gameInfo.getId() + "");

        Request request = new Request.Builder().url(urlBuilder.build()).addHeader("authorization", UserManager.INSTANCE.getToken()).get().build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        // data must be a decimal integer string such as "3"; Integer.valueOf
                        // throws NumberFormatException for anything else.
                        lotteryNum = Integer.valueOf(responseBase.getData());
                        initWheelLotteryNumUI();
                    } else {
                        ToastUtils.showShort(responseBase.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // This request opens no dialog of its own, so on failure it dismisses whichever
                // dialog the shared field holds, normally the settings one.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    private void showPop(View view) {
        // Returns if a popup is already open, so a second rotateEnd does not stack result popups.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The popup is sized to 80% of the container, so a 1080x1920 container gives an
                // 864x1536 popup; the activity is passed as the ViewInterface, so getChildView
                // fills its content.
                popupWindow = new CommonPopup.Builder(WheelActivity.this)
                        .setView(R.layout.popup_lottery_result_2)
                        .setWidthAndHeight((int) (binding.container.getWidth() * 0.8f), (int) (binding.container.getHeight() * 0.8f))
                        .setAnimationStyle(R.style.PopWinAnimStyle)
                        .setViewOnclickListener(WheelActivity.this)
                        .setBackGroundLevel(0.3f)
                        .setOutsideTouchable(false)
                        .create();
                // The popup is focusable and not closable from outside, so it leaves only through
                // its own button.
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * load banner ad
     */
    public void initBannerAdLoader() {
        //create banner ad loader to load ad
        mAdBannerManager = new AdBannerManager(this, new GMBannerAdLoadCallback() {
            // A failed load also empties the container so no older banner stays on screen.
            @Override
            public void onAdFailedToLoad(AdError adError) {
                mIsLoaded = false;
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                binding.express.removeAllViews();
                mAdBannerManager.printLoadFailAdnInfo();
            }

            @Override
            public void onAdLoaded() {
                Log.i(TAG, "banner load success ");
                mIsLoaded = true;
                // The show step is skipped unless onInitBannerAd asked for an immediate display.
                if (mIsLoadedAndShow) {
                    showBannerAd();
                }
                mAdBannerManager.printLoadAdInfo();
            }
        }, mAdBannerListener);
    }


    /**
     * Called before each new load so the flag and the container both reflect an ad that has not
     * yet been loaded.
     */
    private void clearStatus() {
        mIsLoaded = false;
        binding.express.removeAllViews();
    }

    public void initBannerListener() {
        // Event reports mirror the rewarded-ad ones; show and show failure also clear mIsLoaded so
        // the banner view is not added again without a new load.
        mAdBannerListener = new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");


            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed");
                GMAdEcpmInfo adEcpmInfo = mAdBannerManager.getBannerAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShowEnd("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘横幅广告关闭","success",new HashMap<>());
                }
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
                GMAdEcpmInfo adEcpmInfo = mAdBannerManager.getBannerAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adButtonClick("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘横幅广告点击",new HashMap<>());
                }
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                mIsLoaded = false;
                GMAdEcpmInfo adEcpmInfo = mAdBannerManager.getBannerAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShow("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘横幅广告展示",new HashMap<>());

                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                mIsLoaded = false;
                GMAdEcpmInfo adEcpmInfo = mAdBannerManager.getBannerAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShowEnd("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘横幅广告错误","fail",new HashMap<>());
                }
            }
        };
    }

    private void onInitBannerAd() {
        // Set before loading, so onAdLoaded can display the banner as soon as it arrives.
        mIsLoadedAndShow = true;

        clearStatus();
        if (mAdBannerListener == null) {
            return;
        }
        // The banner code id comes from gameInfo, which must be present by this point.
        mAdBannerManager.loadAdWithCallback(gameInfo.getAdBannerCodeId());
    }

    /**
     * show banner ad
     */
    private void showBannerAd() {
        // Without a completed load, or before the manager exists, only a log line is written.
        if (!mIsLoaded || mAdBannerManager == null) {
            Log.d(TAG, "请先加载广告");
            return;
        }

        // Old views are removed first so the container holds at most one banner.
        binding.express.removeAllViews();
        if (mAdBannerManager.getBannerAd() != null) {
            View adView = mAdBannerManager.getBannerAd().getBannerView();
            if (adView != null) {
                mAdBannerManager.printShowAdInfo();
                binding.express.addView(adView);
            } else {
                Log.d(TAG, "请重新加载广告");
            }
        }
    }

    /**
     * show full interaction ad
     */
    private void showAdInterstitial() {

        // Both the load flag and the ad's own readiness must hold; a loaded ad that is not ready
        // only logs.
        if (!mInterstitialLoadSuccess || mAdInterstitialManager == null) {
            Log.e(TAG, "请先加载广告");
            return;
        }


        if (mAdInterstitialManager.getInterstitialAd() != null && mAdInterstitialManager.getInterstitialAd().isReady()) {
            // The listener is set just before showing so this show's events reach
            // interstitialListener.
            mAdInterstitialManager.getInterstitialAd().setAdInterstitialListener(interstitialListener);
            mAdInterstitialManager.getInterstitialAd().showAd(this);
            mAdInterstitialManager.printShowAdInfo();
        } else {
            Log.e(TAG, "当前广告不满足show的条件");
        }
    }

    private void onInitAdInterstitial() {
        // Both flags are reset before a new load; mInterstitialLoadSuccess is set again only by
        // onInterstitialLoad.
        mInterstitialLoadSuccess = false;
        mInterstitialIsLoadedAndShow = false;
        if (mAdInterstitialManager != null) {
            mAdInterstitialManager.loadAdWithCallback(gameInfo.getAdPlaqueCodeId());
        }
    }

    /**
     * init listener
     */
    public void initInterstitialListener() {

        // Show and show failure clear mInterstitialLoadSuccess so showAdInterstitial will not show
        // the same ad again.
        interstitialListener = new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                mInterstitialLoadSuccess = false;
                Log.d(TAG, "onInterstitialShow");
                GMAdEcpmInfo adEcpmInfo = mAdInterstitialManager.getInterstitialAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShow("插屏广告",adEcpmInfo.getAdNetworkRitId(),"大转盘插屏广告展示",new HashMap<>());
                }
            }

            @Override
            public void onInterstitialShowFail(AdError error) {
                mInterstitialLoadSuccess = false;
                Log.d(TAG, "onInterstitialShowFail");
                GMAdEcpmInfo adEcpmInfo = mAdInterstitialManager.getInterstitialAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShowEnd("大转盘",adEcpmInfo.getAdNetworkRitId(),"大转盘插屏广告错误","fail",new HashMap<>());
                }
            }

            @Override
            public void onInterstitialAdClick() {
                Log.d(TAG, "onInterstitialAdClick");
                GMAdEcpmInfo adEcpmInfo = mAdInterstitialManager.getInterstitialAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adButtonClick("插屏广告",adEcpmInfo.getAdNetworkRitId(),"大转盘插屏广告点击",new HashMap<>());
                }
            }

            @Override
            public void onInterstitialClosed() {
                Log.d(TAG, "onInterstitialClosed");
                GMAdEcpmInfo adEcpmInfo = mAdInterstitialManager.getInterstitialAd().getShowEcpm();
                if(adEcpmInfo != null) {
                    WhalerGameHelper.adShowEnd("插屏广告",adEcpmInfo.getAdNetworkRitId(),"大转盘插屏广告关闭","skip",new HashMap<>());
                }
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }
        };


    }

    /**
     * load interaction ad
     */
    public void initInterstitialAdLoader() {
        // Because onInitBannerAd runs earlier in onCreate and sets mIsLoadedAndShow, a successful
        // interstitial load here is normally shown at once.
        mAdInterstitialManager = new AdInterstitialManager(this, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                Log.e(TAG, "load interaction ad success ! ");
                mInterstitialLoadSuccess = true;
                if (mIsLoadedAndShow) {
                    showAdInterstitial();
                }
                if (mAdInterstitialManager != null) {
                    mAdInterstitialManager.printLoadAdInfo();
                }

            }

            @Override
            public void onInterstitialLoadFail(AdError error) {
                mInterstitialLoadSuccess = false;
                Log.e(TAG, "load interaction ad error : " + error.code + ", " + error.message);
                // Load failure leaves mInterstitialLoadSuccess false, so the interstitial is never
                // shown until a reload succeeds.
                mAdInterstitialManager.printLoadFailAdnInfo();
            }
        });
    }


    public void requestUserStatistics(String adCodeId, Integer adType,GMAdEcpmInfo adEcpmInfo) {
        // Statistics are sent only for logged-in users; otherwise the reward verification has no
        // server effect.
        if (!UserManager.INSTANCE.isLogin()){
            return;
        }
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(WheelActivity.this);
        deviceUuidFactory.getUuid().toString();
        OkHttpClient client = new OkHttpClient.Builder().build();

        final HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.UserStatistics).newBuilder();
        UserStatisticsBean statisticsBean = new UserStatisticsBean();
        // The bean copies the game id, ad code id, ad type and the ad network, placement, bidding
        // type and request id from the eCPM info.
        statisticsBean.setGameId(gameInfo.getId());
        statisticsBean.setAdCodeId(adCodeId);
        statisticsBean.setAdType(adType);
        statisticsBean.setAdNetworkPlatformName(adEcpmInfo.getAdNetworkPlatformName());
        statisticsBean.setAdNetworkRitId(adEcpmInfo.getAdNetworkRitId());
        statisticsBean.setReqBiddingType(adEcpmInfo.getReqBiddingType());
        statisticsBean.setRequestId(adEcpmInfo.getRequestId());
        // preEcpm comes as a string and is converted to a double, so "12.5" becomes 12.5 and an
        // empty value becomes 0; a non-numeric value makes Double.valueOf throw.
        if (StringUtils.isNotEmpty(adEcpmInfo.getPreEcpm())) {
            statisticsBean.setPreEcpm(Double.valueOf(adEcpmInfo.getPreEcpm()));
        } else {
            statisticsBean.setPreEcpm(0d);
        }

        String statisticsBody = JSON.toJSONString(statisticsBean);

        UserStatisticsAesBean aesBean = new UserStatisticsAesBean();

        // The statistics JSON is encrypted as one string, and the wrapper bean carries it in its
        // params field, so the server receives only the wrapper as the request body.
        aesBean.setParams(AesUtils.aesEncrypt(statisticsBody, "YOUR_AES_KEY_16B"));
        String requestBody = JSON.toJSONString(aesBean);


        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        Request request = new Request.Builder().url(urlBuilder.build()).addHeader("authorization", UserManager.INSTANCE.getToken()).post(RequestBody.create(MEDIA_TYPE_JSON, requestBody)).build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        UserStatisticsResultBean userStatisticsResultBean = JSON.parseObject(responseBase.getData(), UserStatisticsResultBean.class);
                        // A positive tapPrice shows a three-second alert naming the coins earned;
                        // a zero or missing result shows nothing.
                        if (userStatisticsResultBean!=null && userStatisticsResultBean.getTapPrice()>0) {
                            Alerter.create(WheelActivity.this).setTitle("金币到账").setText("恭喜您，获得金币"+userStatisticsResultBean.getTapPrice()).setBackgroundColorRes(R.color.colorAccent).setIcon(R.drawable.icon_notify_coin).setIconColorFilter(0) // Optional - Removes white tint
                                    .setIconSize(R.dimen.alerter_alert_min_height) // Optional - Sets custom Icon size
                                    .enableSwipeToDismiss().setDuration(3000).disableOutsideTouch().show();
                        }
                        // When the server marks the user as meeting the game-addiction condition,
                        // the username is sent as a "game_addiction" event through both AppLog
                        // event calls.
                        if (userStatisticsResultBean!=null && userStatisticsResultBean.getGameAddictionEnable()==ResponseConstant.GameAddictionEnable){
                            Log.i("是否达标", ""+userStatisticsResultBean.getGameAddictionEnable());
                            UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
                            // Event Name
                            String eventName="game_addiction";
                            JSONObject eventObject = new JSONObject();
                            try {
                                // Event key
                                eventObject.put("game_addiction_user_info", userInfo.getUsername());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            AppLog.onEventV3(eventName,eventObject);
                            AppLog.onEvent(eventName,userInfo.getUsername());
                            Log.i("是否达标", "已回传给头条");
                        }
                    }
                    // The raw response is logged whether or not the server reported success.
                    Log.i("UserStatistics", result);

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("UserStatistics", e.getMessage());
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the result popup is open, every touch on the activity window is dropped, so the
        // wheel and the back button cannot be used; the popup has its own window and still
        // receives input.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the lottery result layout is bound here; other layout ids are ignored.
        switch (layoutResId) {
            case R.layout.popup_lottery_result_2:
                TextView lotteryName = view.findViewById(R.id.lotteryName);
                ImageView btnSubmit = view.findViewById(R.id.btnSubmit);

                RewardBean selectRewardBean = null;
                // Picks the first reward whose rewardKey equals the drawn lottery key; both must
                // be strings with the same spelling for a match.
                for (RewardBean rewardBean : rewardBeanList) {
                    if (rewardBean.getRewardKey().equals(userLotteryBean.getLotteryKey())) {
                        selectRewardBean = rewardBean;
                        break;
                    }
                }
                this.getResources().getIdentifier(selectRewardBean.getRewardIcon(), "mipmap", getPackageName());
                // The name shown comes from the draw response, not from the matched reward.
                lotteryName.setText(userLotteryBean.getLotteryName());

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before the rewarded ad so touches reach the
                        // activity again once the ad closes.
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        showRewardVideoAd();
                    }
                });
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        // Actions "1" and "2" are matched but do nothing; any other action is ignored too.
        switch (event.getAction()) {
            case "1":
                break;
            case "2":
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Each ad manager is released only if its loader was created.
        super.onDestroy();
        if (mAdBannerManager != null) {
            mAdBannerManager.destroy();
        }
        if (mAdInterstitialManager != null) {
            mAdInterstitialManager.destroy();
        }
        if (mAdRewardManager != null) {
            mAdRewardManager.destroy();
        }
    }
}
