/*
 * Runs the main screen: until a user is logged in it shows a login popup. After login it shows the
 * user's name and avatar, fetches the game description, loads the game page into an embedded web
 * view and preloads a rewarded video ad. Network replies arrive on OkHttp threads and become
 * MainEvent or TokenEvent posts, which onEvent and onTokenEvent handle on the main thread, with
 * the action string choosing the step. gameInfo and isAdRewardVideoRender are the shared state,
 * and gameInfo must be loaded before the game page, the ad load, the ad report or the other pages
 * can be used.
 */
package com.game.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.game.activity.databinding.ActivityMainBinding;
import com.game.activity.databinding.PopupLoginBinding;
import com.game.activity.databinding.PopupWebviewBinding;
import com.game.base.ResponseBase;
import com.game.base.ResponseConstant;
import com.game.bean.Game;
import com.game.bean.UserInfo;
import com.game.bean.UserStatisticsAesBean;
import com.game.bean.UserStatisticsBean;
import com.game.bean.UserStatisticsResultBean;
import com.game.common.GameConstant;
import com.game.device.DeviceUuidFactory;
import com.game.event.MainEvent;
import com.game.event.TokenEvent;
import com.game.manage.AdRewardManager;
import com.game.manage.UserManager;
import com.game.utils.AesUtils;
import com.game.widget.CommonPopup;
import com.just.agentweb.AgentWeb;

import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.io.IOException;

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

/**
 * 主页：未登录时弹出登录框；登录后显示用户信息，加载游戏页面，游戏页面可调用激励视频
 */
public class MainActivity extends BaseActivity implements CommonPopup.ViewInterface {

    private static final String TAG = MainActivity.class.getSimpleName();
    ActivityMainBinding binding;
    /**
     * Kept so showLoginPop can tell whether a login popup is already showing, and so onEvent can
     * dismiss it after login.
     */
    CommonPopup loginPopup;
    CommonPopup webPopup;
    /**
     * webUrl and webTitle are set by showWebPop and read by getChildView when the web popup's
     * layout is bound, because the popup hands over only the view and the layout id.
     */
    String webUrl;
    String webTitle;
    /**
     * Whether the agreement box is ticked; reset to false whenever a new login popup is shown,
     * flipped by the privacy button, and login is refused while it is false.
     */
    boolean agreementChecked = false;
    /**
     * Null until a game info request succeeds and again after signOut; opening other pages and
     * showing or loading ads check it first.
     */
    Game gameInfo;
    /**
     * Hosts the game page; replaced each time game info arrives and driven by this activity's
     * pause, resume and destroy callbacks.
     */
    AgentWeb agentWeb;

    /**
     * Created in onCreate before any ad load can start; wraps the rewarded ad that the listener
     * and showRewardVideoAd query.
     */
    private AdRewardManager mAdRewardManager;
    private GMRewardedAdListener mGMRewardedAdListener;
    /**
     * True only while a loaded or cached ad waits to be shown; cleared when a new load starts,
     * when loading fails and right after an ad is shown.
     */
    Boolean isAdRewardVideoRender = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Listener and loader are built before the login branch, because onEvent and
        // showRewardVideoAd use both as soon as game info arrives.
        initGMRewardedAdListener();
        initGMRewardedAdLoader();
        if (UserManager.INSTANCE.isLogin()) {
            initUserUI();
            requestGameInfo();
        } else {
            // Deferred with post because a popup window needs its anchor view attached to a
            // window, and during onCreate the root is not attached yet.
            binding.getRoot().post(this::showLoginPop);
        }
    }

    /**
     * The two page buttons go through startWithGameInfo, so the target page receives the current
     * Game and nothing opens while it is still loading.
     */
    private void initView() {
        binding.btnUserCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithGameInfo(MineActivity.class);
            }
        });
        binding.btnTestAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithGameInfo(WheelActivity.class);
            }
        });
        binding.gromoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path the web game reaches through the JavaScript bridge.
                showRewardVideoAd();
            }
        });
    }

    /**
     * Passes the Game as a Serializable extra under the key gameInfo; while the game info request
     * has not finished, it only toasts.
     */
    private void startWithGameInfo(Class<?> activity) {
        if (gameInfo == null) {
            ToastUtils.showShort("游戏信息加载中，请稍后");
            return;
        }
        Intent intent = new Intent(MainActivity.this, activity);
        intent.putExtra("gameInfo", gameInfo);
        startActivity(intent);
    }

    private void initUserUI() {
        // Reached only after login, when UserManager holds the user; the avatar is cropped to a
        // circle and shows the default image if loading fails.
        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        Glide.with(this)
                .load(userInfo.getImageUrl())
                .error(R.mipmap.ic_avatar_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.imvUserAvatar);
        binding.username.setText(userInfo.getName());
    }

    private void showLoginPop() {
        // Returns early so a token timeout or sign-out while the popup is up does not stack a
        // second one.
        if (loginPopup != null && loginPopup.isShowing()) return;
        // A fresh popup requires the agreement to be ticked again.
        agreementChecked = false;
        // Width is 85% of the screen, e.g. a 1080 px wide screen gives 918 px; the height wraps
        // the content.
        loginPopup = new CommonPopup.Builder(MainActivity.this)
                .setView(R.layout.popup_login)
                .setWidthAndHeight((int) (getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.PopWinAnimStyle)
                .setViewOnclickListener(MainActivity.this)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(false)
                .create();
        // Focusable so the phone and code fields can take keyboard input.
        loginPopup.setFocusable(true);
        loginPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Sizes the popup to 90% of the screen width and 70% of its height, e.g. 972 × 1638 px on a
     * 1080 × 2340 screen; unlike the login popup it is outside-touchable.
     */
    private void showWebPop(String url, String title) {
        webUrl = url;
        webTitle = title;
        webPopup = new CommonPopup.Builder(MainActivity.this)
                .setView(R.layout.popup_webview)
                .setWidthAndHeight((int) (getResources().getDisplayMetrics().widthPixels * 0.9f), (int) (getResources().getDisplayMetrics().heightPixels * 0.7f))
                .setAnimationStyle(R.style.PopWinAnimStyle)
                .setViewOnclickListener(MainActivity.this)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .create();
        webPopup.setFocusable(true);
        webPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Receives the view of the popup layout passed to setView; the layout id selects which
        // binding and listeners to set up.
        switch (layoutResId) {
            case R.layout.popup_login:
                PopupLoginBinding login = PopupLoginBinding.bind(view);
                login.txvGetCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = login.edtPhone.getText().toString();
                        // Only the length is checked: any 11 characters pass, while 10 or 12 are
                        // refused with a toast.
                        if (phone.length() != 11) {
                            ToastUtils.showShort("请输入正确手机号");
                            return;
                        }
                        JSONObject body = new JSONObject();
                        body.put("phone", phone);
                        // Action 5 makes a successful reply post MainEvent("5"), which onEvent
                        // turns into the code-sent toast; nothing is stored.
                        requestPost(GameConstant.SmsCode, body, "5");
                    }
                });
                login.privacyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag and swaps the unticked and ticked images so exactly one
                        // of them is visible.
                        agreementChecked = !agreementChecked;
                        login.imvCheckAgreement.setVisibility(agreementChecked ? View.GONE : View.VISIBLE);
                        login.imvCheckAgreementSelect.setVisibility(agreementChecked ? View.VISIBLE : View.GONE);
                    }
                });
                login.txvReadAgreement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showWebPop(GameConstant.Agreement, "用户协议");
                    }
                });
                login.txvReadPrivacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showWebPop(GameConstant.Privacy, "隐私政策");
                    }
                });
                login.btnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = login.edtPhone.getText().toString();
                        String code = login.edtSmscode.getText().toString();
                        // Checks run in the order phone, code, agreement, and the first failure
                        // toasts and stops, so no request is sent until all three pass.
                        if (phone.length() != 11) {
                            ToastUtils.showShort("请输入正确手机号");
                            return;
                        }
                        if (!StringUtils.isNotEmpty(code)) {
                            ToastUtils.showShort("请输入验证码");
                            return;
                        }
                        if (!agreementChecked) {
                            ToastUtils.showShort("请先阅读并同意用户协议和隐私政策");
                            return;
                        }
                        JSONObject body = new JSONObject();
                        body.put("phone", phone);
                        body.put("code", code);
                        // The device id comes from a DeviceUuidFactory created for this tap.
                        body.put("deviceId", new DeviceUuidFactory(MainActivity.this).getUuid().toString());
                        // Action 1 makes a successful reply store the user info and post
                        // MainEvent("1"), which closes this popup.
                        requestPost(GameConstant.Login, body, "1");
                    }
                });
                break;
            case R.layout.popup_webview:
                PopupWebviewBinding web = PopupWebviewBinding.bind(view);
                // Title and URL come from the fields that showWebPop set just before creating this
                // popup.
                web.txvLoginTitle.setText(webTitle);
                web.webView.loadUrl(webUrl);
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码（5）与登录（1）：成功后以 MainEvent 回到主线程
     */
    public void requestPost(String url, JSONObject body, String action) {
        // Builds a new client per call and posts the JSON body. The callback runs on an OkHttp
        // worker thread, so apart from toasts, results reach the UI only through the EventBus
        // post, which subscribers receive on the main thread.
        OkHttpClient client = new OkHttpClient.Builder().build();
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        Request request = new Request.Builder()
                .url(HttpUrl.parse(url))
                .post(RequestBody.create(MEDIA_TYPE_JSON, body.toJSONString()))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body once; an empty body is ignored with no toast or event.
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    // Success means the code equals ResponseConstant.ResponseSuccessCode; data is
                    // JSON text that is parsed a second time into the bean the action needs.
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        if (action.equals("1")) {
                            // Stored before the event is posted so that initUserUI in onEvent
                            // finds the new user.
                            UserManager.INSTANCE.setUserInfo(JSON.parseObject(responseBase.getData(), UserInfo.class));
                        }
                        EventBus.getDefault().post(new MainEvent(action));
                    } else {
                        ToastUtils.showShort(responseBase.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only toasts the exception message; no event is posted, so the
                // login popup stays open.
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    public void requestGameInfo() {
        // Sends the token held by UserManager as the authorization header of a GET request.
        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder()
                .url(HttpUrl.parse(GameConstant.GameInfo))
                .addHeader("authorization", UserManager.INSTANCE.getToken())
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        // gameInfo is written on the OkHttp thread, and the MainEvent("2") post
                        // that follows hands control to the main thread, where initGameWeb reads
                        // it.
                        gameInfo = JSON.parseObject(responseBase.getData(), Game.class);
                        EventBus.getDefault().post(new MainEvent("2"));
                    } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                        EventBus.getDefault().post(new TokenEvent("1"));
                    } else {
                        ToastUtils.showShort(responseBase.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    /**
     * 加载游戏页面，网页通过 android 对象调用原生方法
     */
    private void initGameWeb() {
        // On a repeat load, e.g. after signing in again, the old web page is destroyed and the
        // container emptied first, so only one game view stays in it.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            binding.container.removeAllViews();
        }
        // Fills the container with a web view showing the game URL, with AgentWeb's default
        // progress indicator.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(gameInfo.getGameUrl());
        // Exposes the bridge object to the page under the name android; runOnUiThread puts
        // showRewardVideoAd on the main thread whichever thread the bridge calls from.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterfaceWeb(agentWeb, this, new AndroidInterfaceWeb.WebJsInterfaceCallback() {
            @Override
            public void showAd(String params) {
                runOnUiThread(MainActivity.this::showRewardVideoAd);
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        // Runs on the main thread after the OkHttp callback that posted the event; unknown action
        // strings reach default and do nothing.
        switch (event.getAction()) {
            case "1":
                //登录成功
                if (loginPopup != null) {
                    loginPopup.dismiss();
                }
                initUserUI();
                // Game info is fetched only now because the request needs the token saved during
                // login.
                requestGameInfo();
                break;
            case "2":
                //游戏信息已加载
                initGameWeb();
                // Ad loading needs the rewarded-video code id, which exists only once gameInfo is
                // set.
                onInitAdRewardVideo();
                break;
            case "4":
                //退出登录
                signOut();
                break;
            case "5":
                ToastUtils.showShort("验证码已发送");
                break;
            default:
                break;
        }
    }

    /**
     * Overrides the base handler, and Java dispatch calls this version, so on token timeout the
     * main page stays open and returns to the login popup instead of finishing.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenEvent(TokenEvent event) {
        if ("1".equals(event.getAction())) {
            signOut();
        }
    }

    /**
     * Clears the stored user and drops gameInfo, so the page buttons and ads refuse to run until
     * game info loads again; then it resets the name and avatar and shows the login popup.
     */
    private void signOut() {
        UserManager.INSTANCE.signOut();
        gameInfo = null;
        binding.username.setText("");
        binding.imvUserAvatar.setImageResource(R.mipmap.ic_avatar_default);
        showLoginPop();
    }

    public void initGMRewardedAdListener() {
        // Close, video error and skip each start a new load so a fresh ad is ready for the next
        // request; the other callbacks except onRewardVerify only log.
        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                Log.d(TAG, "onRewardedAdShowFail");
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
                onInitAdRewardVideo();
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
                onInitAdRewardVideo();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Log.d(TAG, "onRewardVerify");
                // Reports the reward with the eCPM data of the ad just shown; if the SDK gives
                // none, nothing is reported.
                GMAdEcpmInfo adEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                if (adEcpmInfo != null) {
                    requestUserStatistics(gameInfo.getAdIncentiveVideoCodeId(), ResponseConstant.AdTypeShow, adEcpmInfo);
                }
            }

            @Override
            public void onSkippedVideo() {
                onInitAdRewardVideo();
            }
        };
    }

    /**
     * The load callbacks only move isAdRewardVideoRender: it becomes true when the ad loads or its
     * video is cached and false when loading fails, with SDK info printed for debugging.
     */
    public void initGMRewardedAdLoader() {
        mAdRewardManager = new AdRewardManager(this, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                isAdRewardVideoRender = false;
                Log.e(TAG, "load RewardVideo ad error : " + error.code + ", " + error.message);
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoAdLoad() {
                isAdRewardVideoRender = true;
                mAdRewardManager.printLoadAdInfo();
            }

            @Override
            public void onRewardVideoCached() {
                isAdRewardVideoRender = true;
            }
        });
    }

    public void onInitAdRewardVideo() {
        // Cleared first so showRewardVideoAd refuses to show while this load is in flight; no load
        // starts if gameInfo is missing or has no rewarded-video code id, which leaves the flag
        // false.
        isAdRewardVideoRender = false;
        if (gameInfo != null && !StringUtils.isEmpty(gameInfo.getAdIncentiveVideoCodeId())) {
            mAdRewardManager.loadAdWithCallback(gameInfo.getAdIncentiveVideoCodeId(), 1);
        }
    }

    private void showRewardVideoAd() {
        // There are three gates: game info loaded, a load reported done, and the SDK ad ready. If
        // the flag is false it toasts and starts a load; if the flag is true but the ad is not
        // ready, nothing happens.
        if (gameInfo == null) {
            ToastUtils.showShort("游戏信息加载中，请稍后");
            return;
        }
        if (!isAdRewardVideoRender) {
            ToastUtils.showShort("广告加载中，请稍后");
            onInitAdRewardVideo();
            return;
        }
        if (mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady()) {
            // The listener is attached right before each show so reward, close and error callbacks
            // reach this activity.
            mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
            mAdRewardManager.getGMRewardAd().showRewardAd(this);
            mAdRewardManager.printShowAdInfo();
            // Cleared after showing, so a second tap toasts and reloads instead of reusing the
            // shown ad.
            isAdRewardVideoRender = false;
        }
    }

    /**
     * 上报激励视频奖励，参数与大转盘相同（AES 加密）
     */
    public void requestUserStatistics(String adCodeId, Integer adType, GMAdEcpmInfo adEcpmInfo) {
        // Nothing is reported for a logged-out user.
        if (!UserManager.INSTANCE.isLogin()) {
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder().build();
        UserStatisticsBean statisticsBean = new UserStatisticsBean();
        statisticsBean.setGameId(gameInfo.getId());
        statisticsBean.setAdCodeId(adCodeId);
        statisticsBean.setAdType(adType);
        statisticsBean.setAdNetworkPlatformName(adEcpmInfo.getAdNetworkPlatformName());
        statisticsBean.setAdNetworkRitId(adEcpmInfo.getAdNetworkRitId());
        statisticsBean.setReqBiddingType(adEcpmInfo.getReqBiddingType());
        statisticsBean.setRequestId(adEcpmInfo.getRequestId());
        // The SDK gives preEcpm as text: "12.5" becomes 12.5 and an empty value becomes 0.
        statisticsBean.setPreEcpm(StringUtils.isNotEmpty(adEcpmInfo.getPreEcpm()) ? Double.valueOf(adEcpmInfo.getPreEcpm()) : 0d);
        UserStatisticsAesBean aesBean = new UserStatisticsAesBean();
        // The statistics bean is serialized to JSON, AES-encrypted with the key string given here,
        // and sent as the single params field of the wrapper.
        aesBean.setParams(AesUtils.aesEncrypt(JSON.toJSONString(statisticsBean), "YOUR_AES_KEY_16B"));
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        Request request = new Request.Builder()
                .url(HttpUrl.parse(GameConstant.UserStatistics))
                .addHeader("authorization", UserManager.INSTANCE.getToken())
                .post(RequestBody.create(MEDIA_TYPE_JSON, JSON.toJSONString(aesBean)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        UserStatisticsResultBean resultBean = JSON.parseObject(responseBase.getData(), UserStatisticsResultBean.class);
                        // Coins are toasted only when tapPrice is above 0; a token-timeout code
                        // signs out as in requestGameInfo, and every non-empty reply is logged.
                        if (resultBean != null && resultBean.getTapPrice() > 0) {
                            ToastUtils.showShort("获得金币" + resultBean.getTapPrice());
                        }
                    } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                        EventBus.getDefault().post(new TokenEvent("1"));
                    }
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
    protected void onPause() {
        // Forwards pause and resume to the embedded web page so it follows the activity; both are
        // skipped before the game page exists.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the web page and the ad manager before super.onDestroy, which unregisters this
        // activity from EventBus in BaseActivity.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        if (mAdRewardManager != null) {
            mAdRewardManager.destroy();
        }
        super.onDestroy();
    }
}
