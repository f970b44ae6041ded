/*
 * Runs the user's "mine" screen. It shows the cached profile and balances, and pages through two
 * server lists, exchangeable goods and the user's exchange records, in two switchable
 * RecyclerViews. It also offers sign-out, real-name verification and coin transfer to another
 * account. Every server call is an OkHttp enqueue whose callback runs off the main thread and
 * hands its result to onEvent through an EventBus MineEvent tagged with an action code. The
 * pageGoods and pageRecord counters are shared by the load-more listeners, the request methods and
 * onEvent, which rolls a counter back when a page fails. Tapping the transfer button also loads an
 * interstitial ad through AdInterstitialManager and shows it when the load callback reports
 * success.
 */
package com.game.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.game.GameApplication;
import com.game.activity.databinding.ActivityMinesBinding;
import com.game.adapter.GoodsAdapter;
import com.game.adapter.HasChangeAdapter;
import com.game.base.ResponseBase;
import com.game.base.ResponseConstant;
import com.game.bean.Game;
import com.game.bean.GoodsItem;
import com.game.bean.HasChange;
import com.game.bean.UserInfo;
import com.game.bean.UserRealNameBean;
import com.game.bean.UserStatisticsBean;
import com.game.bean.UserStatisticsResultBean;
import com.game.bean.WalletTransfer;
import com.game.common.GameConstant;
import com.game.device.DeviceUuidFactory;
import com.game.event.MainEvent;
import com.game.event.MineEvent;
import com.game.event.TokenEvent;
import com.game.manage.AdInterstitialManager;
import com.game.manage.UserManager;
import com.game.widget.CommonLoadMoreView;
import com.game.widget.CommonPopup;
import com.game.widget.EditTextWithDel;

import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.io.IOException;
import java.util.List;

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
 * The activity itself is CommonPopup's view callback: each popup it builds passes this activity to
 * setViewOnclickListener, and getChildView then wires the inflated popup by its layout id.
 */
public class MineActivity extends BaseActivity implements CommonPopup.ViewInterface {

    private static final String TAG = MineActivity.class.getSimpleName();
    ActivityMinesBinding binding;
    /**
     * Snapshot of the logged-in user taken by initUI from UserManager. The transfer button's
     * balance check and the transfer popup read this copy, so it reflects the last initUI call
     * rather than the latest server state.
     */
    UserInfo userInfo;
    GoodsAdapter goodsAdapter;
    HasChangeAdapter hasChangeAdapter;
    List<GoodsItem> goodsItemList;
    List<HasChange> hasChangeList;
    /**
     * Holds whichever popup was opened last, real-name or transfer. Both show methods return early
     * while it is showing, and onEvent dismisses it on actions "5" and "7".
     */
    CommonPopup popupWindow;
    /**
     * Set by requestUserInfo and requestWalletTransfer and dismissed in both of their callbacks; a
     * second call replaces the reference to the earlier dialog.
     */
    ProgressDialog progressDialog;
    String[] CHANNELS = {"兑换中心", "我的兑换"};
    /**
     * Zero-based page index of the goods list, sent as the "page" query parameter. Load-more
     * increments it before requesting, a tab tap resets it to 0, and onEvent decrements it when
     * the page fails.
     */
    int pageGoods =0;
    /**
     * Page size for both lists, sent as "size". onEvent treats any page shorter than this as the
     * last: with 20, a reply of 20 items keeps load-more on and a reply of 7 ends it.
     */
    int size =20;
    /**
     * Same role as pageGoods, for the exchange-record list.
     */
    int pageRecord =0;
    /**
     * Game passed in under the "gameInfo" intent extra. Its ad code id is used for the
     * interstitial load, and its id is sent by requestUserStatistics.
     */
    Game gameInfo;

    private AdInterstitialManager mAdInterstitialManager;//interstitial ad loader
    /**
     * True only between a successful ad load and the next show, failed show, failed load or new
     * load request; showAdInterstitial refuses to show while it is false.
     */
    private boolean mLoadSuccess;
    /**
     * Only onInitAdInterstitial writes this flag, setting it true; the load callback reads it.
     */
    private boolean mIsLoadedAndShow;
    /**
     * Built once by initInterstitialListener and attached to the ad object each time
     * showAdInterstitial shows it.
     */
    private GMInterstitialAdListener interstitialListener;

    /**
     * Order matters here. initView must create the adapters before requestGoodsList, because the
     * goods response ends in onEvent, which calls goodsAdapter. The ad listener is built before
     * the loader so it exists when a load completes and the ad is shown. Only the goods list is
     * requested here; the record list is requested by its tab, its load-more listener or action
     * "4".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The caller must supply this extra, because onInitAdInterstitial and
        // requestUserStatistics read fields from gameInfo.
        gameInfo = (Game) getIntent().getSerializableExtra("gameInfo");
        initView();
        requestGoodsList();
        initInterstitialListener();
        initInterstitialAdLoader();
    }

    /**
     * UI 初始化
     */
    private void initUI() {
        // Re-reads the user from UserManager on every call, so after requestUserInfo saves a fresh
        // UserInfo and posts action "1", landing here redraws every field from it.
        userInfo = UserManager.INSTANCE.getUserInfo();
        // Glide loads the avatar URL, crops it to a circle and falls back to the default avatar
        // image if the load fails.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(this)
                .load(userInfo.getImageUrl())
                .error(R.mipmap.ic_avatar_default)
                .apply(options)
                .into(binding.imvUserAvatar);
        binding.username.setText(userInfo.getName());
        binding.phone.setText("账号:"+userInfo.getUsername());
        // Prefixing an empty string turns each value into text before setText.
        binding.account.setText(""+userInfo.getSigninAccount());
        binding.hasChange.setText(""+userInfo.getExchangeGoodsPrice());
        binding.freezeAccount.setText(""+userInfo.getFreezeAccount());
    }

    /**
     * Wires every button, then builds both list adapters with their empty views and load-more
     * handling. It calls initUI first so userInfo is set before any button handler that reads it
     * can run.
     */
    private void initView() {
        initUI();
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh asks the server for the user record; the screen is redrawn only when
                // that request succeeds and posts action "1".
                requestUserInfo();
            }
        });

        binding.btnLoginExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInitUserLoginExit();
            }
        });

        binding.btnAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineActivity.this, AddressActivity.class));
            }
        });

        binding.btnRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transfer button only supplies the window that hosts the popup;
                // Gravity.CENTER centres it there. showRealNamePop does nothing when logged out
                // and only toasts when the user is already verified.
                showRealNamePop(binding.btnTransfer);
            }
        });

        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap starts a new interstitial load, shown once it has loaded, whatever the
                // balance is.
                onInitAdInterstitial();
                // The balance test reads the userInfo snapshot. After a transfer that empties the
                // account, the button blocks the next transfer only once requestUserInfo has
                // refreshed the user and initUI has run.
                if (userInfo.getSigninAccount()>0){
                    showPop(binding.btnTransfer);
                }else {
                    ToastUtils.showShort("抱歉,余额为零!");
                }

            }
        });
        binding.btnAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MineActivity.this, AddressActivity.class));
            }
        });
        binding.btnTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two tab handlers mirror each other. Each colours its own label blue and
                // shows its underline, greys the other label, shows its own list, resets that
                // list's page to 0 and reloads it, so every tab tap starts from the first page.
                binding.txvPointIncome.setTextSize(15f);
                binding.txvPointOutcome.setTextSize(15f);
                binding.txvIncomeLine.setVisibility(View.VISIBLE);
                binding.txvPointIncome.setTextColor(ContextCompat.getColor(GameApplication.getAppContext(),R.color.text_blue_4));
                binding.txvOutcomeLine.setVisibility(View.GONE);
                binding.txvPointOutcome.setTextColor(ContextCompat.getColor(GameApplication.getAppContext(),R.color.text_gray_2));
                binding.rvList1.setVisibility(View.VISIBLE);
                binding.rvList2.setVisibility(View.GONE);
                pageGoods=0;
                requestGoodsList();
            }
        });
        binding.btnTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.txvPointIncome.setTextSize(15f);
                binding.txvPointOutcome.setTextSize(15f);
                binding.txvIncomeLine.setVisibility(View.GONE);
                binding.txvPointIncome.setTextColor(ContextCompat.getColor(GameApplication.getAppContext(),R.color.text_gray_2));
                binding.txvOutcomeLine.setVisibility(View.VISIBLE);
                binding.txvPointOutcome.setTextColor(ContextCompat.getColor(GameApplication.getAppContext(),R.color.text_blue_4));
                binding.rvList1.setVisibility(View.GONE);
                binding.rvList2.setVisibility(View.VISIBLE);
                pageRecord =0;
                requestHasChangeList();
            }
        });

        // goodsItemList is still null here, so the adapter starts with no data until the first
        // page arrives in onEvent and setNewInstance swaps in the parsed list.
        goodsAdapter = new GoodsAdapter(R.layout.item_goods, goodsItemList);
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_content, null);
        goodsAdapter.setEmptyView(emptyView);
        goodsAdapter.getLoadMoreModule().setLoadMoreView(new CommonLoadMoreView());
        // With auto load-more on, the adapter calls onLoadMore when the list is scrolled to its
        // end, until onEvent calls loadMoreEnd after a short page.
        goodsAdapter.getLoadMoreModule().setEnableLoadMore(true);
        goodsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request, so the request asks for the next page.
                // onEvent lowers it again if that page fails, so the next load-more retries the
                // same page: if page 1 fails, pageGoods goes back to 0 and the following scroll
                // asks for page 1 again.
                pageGoods++;
                requestGoodsList();
            }
        });
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(MineActivity.this, GoodsActivity.class);
                // The position indexes goodsItemList, the list given to setNewInstance for page 0;
                // the id is passed as a string extra.
                intent.putExtra("goodsId", "" + goodsItemList.get(position).getId());
                startActivity(intent);
            }
        });

        // Goods show in a two-column vertical staggered grid; exchange records use the vertical
        // LinearLayoutManager set up further down.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvList1.setLayoutManager(layoutManager);
        binding.rvList1.setAdapter(goodsAdapter);

        hasChangeAdapter = new HasChangeAdapter(R.layout.item_has_change,hasChangeList);
        View emptyView2 = getLayoutInflater().inflate(R.layout.view_empty_content, null);
        hasChangeAdapter.setEmptyView(emptyView2);
        hasChangeAdapter.getLoadMoreModule().setLoadMoreView(new CommonLoadMoreView());
        hasChangeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        hasChangeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        hasChangeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageRecord++;
                requestHasChangeList();
            }
        });
        // Only taps on an item's btnAddress view reach the child listener below. It opens
        // AddressActivity with from "2" plus the record id and userAddressId taken from
        // hasChangeList at that position.
        hasChangeAdapter.addChildClickViewIds(R.id.btnAddress);
        hasChangeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MineActivity.this, AddressActivity.class);
                intent.putExtra("from", "2");
                intent.putExtra("rId", hasChangeList.get(position).getId());
                intent.putExtra("userAddressId", hasChangeList.get(position).getUserAddressId());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        binding.rvList2.setLayoutManager(layoutManager2);
        binding.rvList2.setAdapter(hasChangeAdapter);
    }

    /**
     * Asks for confirmation first. Only the positive button signs out through UserManager, posts
     * MainEvent "4" and closes this activity; the negative button just dismisses the dialog.
     */
    public void onInitUserLoginExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认要退出该账户吗？");
        builder.setPositiveButton("一定要退", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UserManager.INSTANCE.signOut();
                EventBus.getDefault().post(new MainEvent("4"));
                finish();
            }
        });
        builder.setNegativeButton("下次吧", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Builds and shows the real-name popup. It returns without showing when no one is logged in,
     * when the stored user already has realnameEnable equal to 1 (with a toast), or while a popup
     * is already showing.
     */
    private void showRealNamePop(View view) {
        if (!UserManager.INSTANCE.isLogin()){
            return;
        }
        if (UserManager.INSTANCE.getUserInfo().getRealnameEnable()==1){
            ToastUtils.showShort("已经实名认证过了！");
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) return;
        MineActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                // The size comes from the container's current measured size: a 1080 by 1920
                // container gives a popup of 864 by 1248 pixels (0.8 and 0.65, each truncated by
                // the int cast).
                popupWindow = new CommonPopup.Builder(MineActivity.this)
                        .setView(R.layout.popup_realname)
                        .setWidthAndHeight((int) (binding.container.getWidth() *  0.8f),
                                (int) (binding.container.getHeight() *  0.65f))
                        .setAnimationStyle(R.style.PopWinAnimStyle)
                        .setViewOnclickListener(MineActivity.this)
                        .setBackGroundLevel(0.5f)
                        .setOutsideTouchable(true)
                        .create();
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * Sends the name and card number as a JSON PUT, with the saved token in the authorization
     * header. On a success code it marks the cached user as verified, saves it and posts action
     * "7" so onEvent closes the popup; any other parsed reply shows the server message as a toast.
     */
    public void requestUserRealName(String cardNo,String realName) {
        if (!UserManager.INSTANCE.isLogin()){
            return;
        }
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(this);
        deviceUuidFactory.getUuid().toString();
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.UserRealName).newBuilder();

        UserRealNameBean realNameBean = new UserRealNameBean();
        realNameBean.setRealName(realName);
        realNameBean.setCardNo(cardNo);
        String requestBody = JSON.toJSONString(realNameBean);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("authorization", UserManager.INSTANCE.getToken())
                .put(RequestBody.create(MEDIA_TYPE_JSON,requestBody))
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string once; an empty body ends the callback with no toast
                // and no event.
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        // The local flag is set directly instead of refetching the user, so
                        // showRealNamePop sees realnameEnable as 1 at once.
                        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
                        userInfo.setRealnameEnable(1);
                        UserManager.INSTANCE.setUserInfo(userInfo);
                        EventBus.getDefault().post(new MineEvent("7"));
                        ToastUtils.showShort("已实名认证！");
                    }else if (responseBase != null) {
                        ToastUtils.showShort(responseBase.getMsg());
                    }
                    Log.i("UserStatistics", result);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("UserStatistics", e.getMessage());
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    /**
     * Fetches the current user behind a progress dialog. A success code parses data into a
     * UserInfo, stores it in UserManager and posts action "1" so onEvent redraws through initUI; a
     * token-expiry code posts TokenEvent "1" instead.
     */
    public void requestUserInfo() {
        progressDialog = ProgressDialog.show(MineActivity.this, "",
                "加载中...", true);
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.UserInfo).newBuilder();
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("authorization", UserManager.INSTANCE.getToken())
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is dismissed before the body is read, so it closes on any HTTP
                // response, error replies included, and also in onFailure.
                if (progressDialog != null) progressDialog.dismiss();
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);

                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                       UserInfo userInfo =  JSON.parseObject(responseBase.getData(), UserInfo.class);
                       UserManager.INSTANCE.setUserInfo(userInfo);
                       EventBus.getDefault().post(new MineEvent("1",responseBase));
                    }else if(responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)){
                        EventBus.getDefault().post(new TokenEvent("1"));
                    }else {
                        ToastUtils.showShort(responseBase.getMsg());
                    }
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) progressDialog.dismiss();
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    //兑换中心商品列表
    public void requestGoodsList() {
        // Requests page pageGoods of the goods list, size items at a time. Success and ordinary
        // error replies both post action "2" with the response, and a network failure posts action
        // "2" without one, so onEvent can settle the load-more state either way. A token-expiry
        // reply posts only TokenEvent "1", and an empty body posts nothing.
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.GoodsList).newBuilder();
        urlBuilder.addQueryParameter("page", "" + pageGoods);
        urlBuilder.addQueryParameter("size", "" + size);

        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("authorization", UserManager.INSTANCE.getToken())
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        EventBus.getDefault().post(new MineEvent("2", responseBase));
                    }else if(responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)){
                        EventBus.getDefault().post(new TokenEvent("1"));
                    }else {
                        ToastUtils.showShort(responseBase.getMsg());
                        EventBus.getDefault().post(new MineEvent("2", responseBase));
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort(e.getMessage());
                EventBus.getDefault().post(new MineEvent("2"));
            }
        });
    }

    //换取记录 我的兑换
    public void requestHasChangeList() {
        // Same flow as requestGoodsList, for the exchange records, using pageRecord and action
        // "3".
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.RecordList).newBuilder();
        urlBuilder.addQueryParameter("page", "" + pageRecord);
        urlBuilder.addQueryParameter("size", "" + size);

        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("authorization", UserManager.INSTANCE.getToken())
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        EventBus.getDefault().post(new MineEvent("3", responseBase));
                    }else if(responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)){
                        EventBus.getDefault().post(new TokenEvent("1"));
                    }else {
                        ToastUtils.showShort(responseBase.getMsg());
                        EventBus.getDefault().post(new MineEvent("3", responseBase));
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort(e.getMessage());
                EventBus.getDefault().post(new MineEvent("3"));
            }
        });

    }

    /**
     * Posts the amount and the receiving account as JSON behind a progress dialog. Success posts
     * action "5", which refreshes the user and closes the transfer popup; a token-expiry code
     * posts TokenEvent "1". The amount is sent as typed, after getChildView has checked that it
     * parses to more than zero.
     */
    public void requestWalletTransfer(String money,String phone){
        progressDialog = ProgressDialog.show(MineActivity.this, "",
                "正在转移中", true);
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.WalletTransfer).newBuilder();
        WalletTransfer bean = new WalletTransfer();
        bean.setTransferMoney(money);
        bean.setAcceptUsername(phone);
        String requestBody = JSON.toJSONString(bean);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("authorization", UserManager.INSTANCE.getToken())
                .post(RequestBody.create(MEDIA_TYPE_JSON,requestBody))
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (progressDialog != null) progressDialog.dismiss();
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)){
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)){
                        EventBus.getDefault().post(new MineEvent("5"));
                        ToastUtils.showShort("转移成功！");
                    }else if(responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)){
                        EventBus.getDefault().post(new TokenEvent("1"));
                    }else {
                        ToastUtils.showShort(responseBase.getMsg());
                    }
                }

            }
            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) progressDialog.dismiss();
                ToastUtils.showShort(e.getMessage());

            }
        });
    }

    /**
     * Runs on the main thread for every MineEvent, so the list adapters and profile views are
     * updated here rather than in the OkHttp callbacks. The action string picks the work: "1"
     * redraws the profile, "2" and "3" apply a goods or record page, "4" reloads records, "5" and
     * "6" refresh the user, and "7" closes the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MineEvent event) {
        switch (event.getAction()) {
            case "1":
                initUI();
                break;
            case "2":
                // A page counts as loaded only when a response is present and its code is the
                // success code. A missing response (network failure) or any other code takes the
                // rollback branch.
                if (event.getResponseBase()!=null&& event.getResponseBase().getCode().equals(ResponseConstant.ResponseSuccessCode)){
                    // This list is parsed in both cases because the short-page test below needs
                    // the size of this page alone, not the size of all adapter data.
                    List<GoodsItem> list = JSON.parseObject(event.getResponseBase().getData(), new TypeReference<List<GoodsItem>>() {});
                    if(pageGoods ==0){
                      // Page 0 replaces the adapter data with a fresh parse, which is also kept in
                      // goodsItemList for the click listener; later pages are appended.
                      goodsItemList  = JSON.parseObject(event.getResponseBase().getData(), new TypeReference<List<GoodsItem>>() {});
                      goodsAdapter.setNewInstance(goodsItemList );
                    }else{
                        goodsAdapter.addData(list);
                    }
                    // A page shorter than size means the server has nothing more. With size 20, 20
                    // items call loadMoreComplete so scrolling can fetch the next page, while 7
                    // items call loadMoreEnd and stop further loads.
                    if (list.size() < size) {
                        goodsAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        goodsAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }else {
                    // Undoes the increment made in onLoadMore so a retry asks for the same page;
                    // loadMoreFail puts the load-more view in its failed state.
                    pageGoods--;
                    goodsAdapter.getLoadMoreModule().loadMoreFail();
                }
                goodsAdapter.notifyDataSetChanged();
                break;
            case "3":
                // Record pages follow the same rules as goods pages, using pageRecord,
                // hasChangeList and hasChangeAdapter.
                if (event.getResponseBase()!=null&& event.getResponseBase().getCode().equals(ResponseConstant.ResponseSuccessCode)){
                    List<HasChange> list = JSON.parseObject(event.getResponseBase().getData(), new TypeReference<List<HasChange>>() {});
                    if(pageRecord ==0){
                        hasChangeList  = JSON.parseObject(event.getResponseBase().getData(), new TypeReference<List<HasChange>>() {});
                        hasChangeAdapter.setNewInstance(hasChangeList );
                    }else{
                        hasChangeAdapter.addData(list);
                    }
                    if (list.size() < size) {
                        hasChangeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        hasChangeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }else {
                    pageRecord--;
                    hasChangeAdapter.getLoadMoreModule().loadMoreFail();
                }
                hasChangeAdapter.notifyDataSetChanged();
                break;
            // Reloads records at the current pageRecord rather than resetting it to 0.
            case "4":
                //刷新兑换记录
                requestHasChangeList();
                break;
            case "5":
                //转账成功更新用户信息
                requestUserInfo();
                // The balance on screen changes only after the user request posts action "1"; this
                // step just closes the transfer popup.
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
                break;
            // requestUserInfo is asynchronous, so initUI redraws from the cached user straight
            // away, and a second redraw follows when the fresh user arrives as action "1".
            case "6":
                requestUserInfo();
                initUI();
                break;
            case "7":
                //实名弹窗关闭
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the transfer popup the same way as showRealNamePop, at 80 percent of the container
     * width and 60 percent of its height, but with outside touch turned off.
     */
    private void showPop(View view) {
        if (popupWindow != null && popupWindow.isShowing()) return;
        MineActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                popupWindow = new CommonPopup.Builder(MineActivity.this)
                        .setView(R.layout.popup_transfer)
                        .setWidthAndHeight((int) (binding.container.getWidth() *  0.8f),
                                (int) (binding.container.getHeight() *  0.6f))
                        .setAnimationStyle(R.style.PopWinAnimStyle)
                        .setViewOnclickListener(MineActivity.this)
                        .setBackGroundLevel(0.5f)
                        .setOutsideTouchable(false)
                        .create();
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * CommonPopup calls this with the inflated popup view and the layout id it was built from; the
     * switch wires the two layouts this activity creates.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_transfer:
                EditTextWithDel edtPhone = view.findViewById(R.id.edtPhone);
                EditTextWithDel edtMoney = view.findViewById(R.id.edtMoney);
                TextView exchangeValue = view.findViewById(R.id.exchangeValue);
                TextView btnSubmit = view.findViewById(R.id.btnSubmit);
                // The label shows the userInfo balance, and tapping it copies that balance into
                // the amount field to transfer everything.
                exchangeValue.setText("当前余额:"+userInfo.getSigninAccount());
                exchangeValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edtMoney.setText(""+userInfo.getSigninAccount());
                    }
                });
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checks run in order. The account must be exactly 11 characters and
                        // differ from the user's own username; then the amount must be non-empty
                        // and parse to more than zero. For example, "0.5" is sent, while "0" gives
                        // the toast that coins must be above zero.
                        String phone = edtPhone.getText().toString();
                        String money = edtMoney.getText().toString();
                        if (StringUtils.isNotEmpty(phone)&&phone.length()==11){
                            if (phone.equals(userInfo.getUsername())){
                                ToastUtils.showShort("无法转移给自己");
                                return;
                            }
                            if (StringUtils.isNotEmpty(money)){
                                if (Double.parseDouble(money)<=0){
                                    ToastUtils.showShort("金币要大于零");
                                }else {
                                    requestWalletTransfer(money,phone);
                                }

                            }else {
                                ToastUtils.showShort("请输入金币");
                            }

                        }else {
                            ToastUtils.showShort("请输入正确手机号");
                        }
                    }
                });
                break;
            case R.layout.popup_realname:
                EditTextWithDel edtRealName = view.findViewById(R.id.edtRealName);
                EditTextWithDel edtCardNo = view.findViewById(R.id.edtCardNo);
                TextView btnRealName = view.findViewById(R.id.btnRealName);
                btnRealName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name only has to be non-empty. The card number must be exactly 18
                        // characters, so a 15-character number is rejected before any request.
                        String cardNo = edtCardNo.getText().toString();
                        String realName = edtRealName.getText().toString();
                        if (!StringUtils.isNotEmpty(realName)){
                            ToastUtils.showShort("请输入正确的真实姓名");
                            return;
                        }
                        if (StringUtils.isNotEmpty(cardNo)&&cardNo.length()==18){
                            requestUserRealName(cardNo,realName);
                        }else {
                            ToastUtils.showShort("请输入正确的身份证号码");
                        }
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Builds the show listener. A shown ad or a failed show clears mLoadSuccess, so the same
     * loaded ad is not shown twice; click, close, open and leaving the app are only logged.
     */
    public void initInterstitialListener() {
        interstitialListener = new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                mLoadSuccess = false;
                Log.d(TAG, "onInterstitialShow");
            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                mLoadSuccess = false;
                Log.d(TAG, "onInterstitialShowFail");
            }

            @Override
            public void onInterstitialAdClick() {
                Log.d(TAG, "onInterstitialAdClick");
            }

            @Override
            public void onInterstitialClosed() {
                Log.d(TAG, "onInterstitialClosed");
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
     * 插屏广告加载回调
     */
    public void initInterstitialAdLoader() {
        // Creates the manager with a load callback. A failed load clears mLoadSuccess and logs the
        // error code and message; a successful load sets it.
        mAdInterstitialManager = new AdInterstitialManager(this, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                mLoadSuccess = false;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                mAdInterstitialManager.printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialLoad() {
                Log.e(TAG, "load interaction ad success ! ");
                mLoadSuccess = true;
                // The ad is shown straight away only if a show was requested before the load
                // finished. onInitAdInterstitial makes that request.
                if (mIsLoadedAndShow) {
                    showAdInterstitial();
                }
                if (mAdInterstitialManager != null) {
                    mAdInterstitialManager.printLoadAdInfo();
                }
            }
        });
    }

    /**
     * describe：显示插屏广告
     *
     */
    private void showAdInterstitial() {
        // Shows the ad only when the load callback has set mLoadSuccess and the ad object reports
        // isReady. The listener is attached before showAd so its show callbacks can clear
        // mLoadSuccess.
        if (!mLoadSuccess || mAdInterstitialManager == null) {
            Log.e(TAG, "请先加载广告");
            return;
        }
        if (mAdInterstitialManager.getInterstitialAd() != null && mAdInterstitialManager.getInterstitialAd().isReady()) {
            //设置插屏广告展示回调
            mAdInterstitialManager.getInterstitialAd().setAdInterstitialListener(interstitialListener);
            // 展示广告
            mAdInterstitialManager.getInterstitialAd().showAd(this);
            mAdInterstitialManager.printShowAdInfo();
        } else {
            Log.e(TAG, "当前广告不满足show的条件");
        }
    }

    /**
     * 准备广告
     */
    private void onInitAdInterstitial() {
        // The load flag is cleared before each new load, so an earlier load result is not reused,
        // and the tap asks for the new ad to be shown once it has loaded.
        mLoadSuccess = false;
        mIsLoadedAndShow = true;
        if (mAdInterstitialManager != null) {
            // The ad code id comes from gameInfo. When the manager is null no load starts, though
            // the two flags above have already been set.
            mAdInterstitialManager.loadAdWithCallback(gameInfo.getAdPlaqueCodeId());
        }
    }

    /**
     * Reports an ad event for this game as JSON with the game id, ad code id and ad type, and
     * sends nothing when no one is logged in. When the reply has a success code and a tapPrice
     * above zero, the reward is shown as a toast; any non-empty reply is logged.
     */
    public void requestUserStatistics(String adCodeId,Integer adType) {
        if (!UserManager.INSTANCE.isLogin()){
            return;
        }
        DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(this);
        deviceUuidFactory.getUuid().toString();
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.UserStatistics).newBuilder();
        UserStatisticsBean statisticsBean = new UserStatisticsBean();
        statisticsBean.setGameId(gameInfo.getId());
        statisticsBean.setAdCodeId(adCodeId);
        statisticsBean.setAdType(adType);
        String requestBody = JSON.toJSONString(statisticsBean);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("authorization", UserManager.INSTANCE.getToken())
                .post(RequestBody.create(MEDIA_TYPE_JSON,requestBody))
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        UserStatisticsResultBean userStatisticsResultBean = JSON.parseObject(responseBase.getData(), UserStatisticsResultBean.class);
                        if (userStatisticsResultBean!=null&&userStatisticsResultBean.getTapPrice()>0){
                            ToastUtils.showShort("获得金币"+userStatisticsResultBean.getTapPrice());}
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


    /**
     * Releases the ad manager after the base class teardown when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdInterstitialManager != null) {
            mAdInterstitialManager.destroy();
        }
    }
}
