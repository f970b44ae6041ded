/*
 * Shows one exchangeable goods item and lets the user redeem it for a delivery address. On
 * creation it sends two asynchronous OkHttp GET requests, one for the user's default address and
 * one for the goods details. After the user confirms, the save button sends a JSON POST for the
 * exchange. Each callback wraps its reply in a GoodsEvent tagged "1", "2" or "3" and posts it on
 * EventBus, and onEvent, a main-thread subscriber, applies it to the views. The exchange request
 * needs two shared fields: the goods id taken from the intent and the address id filled in by
 * action "1".
 */
package com.game.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.game.GameApplication;
import com.game.activity.databinding.ActivityGoodsBinding;
import com.game.base.ResponseBase;
import com.game.base.ResponseConstant;
import com.game.bean.AddressItem;
import com.game.bean.ExChangeBean;
import com.game.bean.GoodsItem;
import com.game.bean.UserInfo;
import com.game.common.GameConstant;
import com.game.event.GoodsEvent;
import com.game.event.MineEvent;
import com.game.event.TokenEvent;
import com.game.manage.UserManager;
import com.game.widget.CommonPopup;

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

public class GoodsActivity extends BaseActivity implements CommonPopup.ViewInterface{

    /**
     * Created in onCreate. Every view access goes through it, so it must be set before initView
     * runs and before any event arrives.
     */
    ActivityGoodsBinding binding;
    /**
     * Kept so that showPop can skip a second popup while one is showing, and so that the popup
     * button can dismiss it.
     */
    CommonPopup popupWindow;
    /**
     * Read from the "goodsId" intent extra and null when that extra is missing. requestGoodsInfo
     * and the save button both check it before using it.
     */
    String exchangeGoodsId;
    /**
     * Set only when the "1" event brings back exactly one address. Otherwise it stays null, which
     * blocks the exchange and is passed unchanged to the address screen.
     */
    String userAddressId;
    UserInfo userInfo;
    /**
     * Shared by requestGoodsInfo and requestExChange. Each show replaces the reference, and each
     * callback dismisses whichever dialog the field holds when the callback runs.
     */
    ProgressDialog progressDialog;//进度条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userInfo= UserManager.INSTANCE.getUserInfo();
        initView();
        // This must run before requestGoodsInfo, which reads the field. If it were read after that
        // call, the goods request would always stop at the missing-id toast.
        exchangeGoodsId=getIntent().getStringExtra("goodsId");
        // The two requests run concurrently, and their replies may arrive in either order. Each
        // reply posts its own event action, so the order does not matter.
        requestAddressList();
        requestGoodsInfo();
    }

    private void initView() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //跳转
        binding.rlAddressEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsActivity.this, AddressActivity.class);
                intent.putExtra("from","1");
                intent.putExtra("userAddressId",userAddressId);
                startActivity(intent);
            }
        });
        //查看地址
        binding.rlAddressSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsActivity.this, AddressActivity.class);
                intent.putExtra("from","1");
                intent.putExtra("userAddressId",userAddressId);
                startActivity(intent);
            }
        });
        //兑换
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negated isNotEmpty check stops on both null and "", before any dialog opens.
                if(!StringUtils.isNotEmpty(exchangeGoodsId)){
                    ToastUtils.showShort("商品不存在");
                    return;
                }
                if(!StringUtils.isNotEmpty(userAddressId)){
                    ToastUtils.showShort("请选择收货地址");
                    return;
                }
                // The exchange runs only after the user confirms in this dialog, which warns that
                // coins are not refunded after a successful exchange.
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setMessage(
                        "确认要进行兑换吗?" +
                                "兑换成功后金币将无法退回");
                builder.setPositiveButton("一定要兑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestExChange();
                    }
                });

                builder.setNegativeButton("那算了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }


    /**
     * Asks for at most one default address (isDefault=true, status=0, page 0, size 1). The success
     * list therefore holds zero or one items, and onEvent treats any count other than one as no
     * address.
     */
    public void requestAddressList(){
        // Each request method builds a fresh OkHttpClient with default settings; no client is
        // shared between calls.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        OkHttpClient client = httpBuilder.build();
        HttpUrl.Builder params;
        //拉取默认地址
        params = HttpUrl.parse(GameConstant.AddressList).newBuilder();
        params.addQueryParameter("isDefault", "true");
        params.addQueryParameter("status", "0");
        params.addQueryParameter("page", "0");
        params.addQueryParameter("size", "1");
        Request request = new Request.Builder()
                .url(params.build())
                .addHeader("authorization",UserManager.INSTANCE.getToken())
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This callback runs on an OkHttp worker thread, so it touches no views. The
                // parsed data reaches the main thread through EventBus.
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    // The envelope code chooses the path: the success code posts the data, the
                    // token-timeout code posts a TokenEvent, and any other code shows the server
                    // message. An empty body does nothing.
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        // The envelope's data field is a JSON string of its own, so it is parsed a
                        // second time into the address list.
                        List<AddressItem> data = JSON.parseObject(responseBase.getData(), new TypeReference<List<AddressItem>>() {
                        });
                        GoodsEvent goodsEvent = new GoodsEvent("1",data);//1表示获取默认地址的数据
                        EventBus.getDefault().post(goodsEvent);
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

    public void requestGoodsInfo(){
        // With no goods id, no dialog is shown and no request is made, so nothing is left to
        // dismiss later.
        if(!StringUtils.isNotEmpty(exchangeGoodsId)){ToastUtils.showShort("暂无商品id");return;}
        // Shows an indeterminate dialog that stays up until one of the callbacks below dismisses
        // it.
        progressDialog = ProgressDialog.show(GoodsActivity.this, "", "加载详情中...", true);
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        OkHttpClient client = httpBuilder.build();
        HttpUrl.Builder params;
        params = HttpUrl.parse(GameConstant.Goods).newBuilder();
        params.addQueryParameter("id", exchangeGoodsId);

        Request request = new Request.Builder()
                .url(params.build())
                .addHeader("authorization",UserManager.INSTANCE.getToken())
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is dismissed before the body is read, so it also closes when the body
                // is empty.
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        // The data field is parsed into a GoodsItem and handed to onEvent as
                        // action "2".
                        GoodsItem data = JSON.parseObject(responseBase.getData(), GoodsItem.class);
                        GoodsEvent goodsEvent = new GoodsEvent("2",data);
                        EventBus.getDefault().post(goodsEvent);
                    } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                        EventBus.getDefault().post(new TokenEvent("1"));
                    } else {
                        ToastUtils.showShort(responseBase.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(e.getMessage());
            }
        });
    }


    /**
     * Posts the goods id and address id, serialised by fastjson from an ExChangeBean. This method
     * does not check either value itself; the save button has already required both to be
     * non-empty.
     */
    public void requestExChange(){
        progressDialog = ProgressDialog.show(GoodsActivity.this, "", "兑换中...", true);
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        OkHttpClient client = httpBuilder.build();
        HttpUrl.Builder params;
        // No query parameters are added here; the builder only turns the constant into an HttpUrl.
        params = HttpUrl.parse(GameConstant.Exchange).newBuilder();
        ExChangeBean exChangeBean = new ExChangeBean();
        exChangeBean.setExchangeGoodsId(exchangeGoodsId);
        exChangeBean.setUserAddressId(userAddressId);
        String requestBody=JSON.toJSONString(exChangeBean);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        Request request = new Request.Builder()
                .url(params.build())
                .addHeader("authorization",UserManager.INSTANCE.getToken())
                .post(RequestBody.create(MEDIA_TYPE_JSON, requestBody))
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                String result = response.body().string();
                if (StringUtils.isNotEmpty(result)) {
                    ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                    if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                        // Success carries no payload; action "3" only opens the success popup.
                        GoodsEvent goodsEvent = new GoodsEvent("3");//3兑换成功了
                        EventBus.getDefault().post(goodsEvent);
                    } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                        EventBus.getDefault().post(new TokenEvent("1"));
                    } else {
                        ToastUtils.showShort(responseBase.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(e.getMessage());
            }
        });

    }
    /**
     * ThreadMode.MAIN delivers these events on the main thread, which allows the view updates
     * below even though the events are posted from network threads. Actions other than "1", "2"
     * and "3" match no case and change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsEvent goodsEvent) {
        String action=goodsEvent.getAction();
        switch (action){
            case "1":
                // A null list, or any count other than one (such as an empty result), shows the
                // empty-address row instead.
                if(goodsEvent.getAddressItem()!=null&&goodsEvent.getAddressItem().size()==1){
                    // Appending "" turns the id into a String; for example, id 42 becomes "42".
                    userAddressId=goodsEvent.getAddressItem().get(0).getId()+"";//设为默认的地址的id
                    binding.rlAddressSelect.setVisibility(View.VISIBLE);
                    binding.rlAddressEmpty.setVisibility(View.GONE);
                    AddressItem addressItem=goodsEvent.getAddressItem().get(0);
                    binding.name.setText(addressItem.getReceiveName());
                    binding.phone.setText(addressItem.getReceiveTel());
                    binding.address.setText(addressItem.getReceiveAddress());
                    // The default badge is shown only when defaultStatus equals 1.
                    binding.isDefault.setVisibility(addressItem.getDefaultStatus()==1? View.VISIBLE:View.GONE);
                }else {
                    binding.rlAddressSelect.setVisibility(View.GONE);
                    binding.rlAddressEmpty.setVisibility(View.VISIBLE);
                }
                break;
            case "2":
                GoodsItem goodsItem=goodsEvent.getGoodsItem();
                binding.goodsName.setText(goodsItem.getName());
                // The two-argument fromHtml exists from API 24.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.goodsContent.setText(
                            Html.fromHtml(goodsItem.getContent(), Html.FROM_HTML_MODE_COMPACT)
                    );
                }else {
                    binding.goodsContent.setText(
                            Html.fromHtml(goodsItem.getContent())
                    );
                }
                // Both price views show the exchange value with a "¥" prefix; for example, a value
                // of 300 shows as "¥300".
                binding.exchangeValue.setText("¥"+goodsItem.getExchangeValue());
                binding.price.setText("¥"+goodsItem.getExchangeValue());
                // Loads the first image URL into the image view with its corners rounded by 15
                // pixels.
                Glide.with(GameApplication.getAppContext())
                        .load(goodsItem.getImageUrl1())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .into(binding.image);
                break;
            case "3":
                showPop(binding.container);
                break;
        }
    }

    private void showPop(View view) {
        // Returns early while the popup is already visible, so repeated success events open only
        // one popup.
        if (popupWindow != null && popupWindow.isShowing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupWindow = new CommonPopup.Builder(GoodsActivity.this)
                        .setView(R.layout.popup_success)
                        .setWidthAndHeight((int)(binding.container.getWidth() * 0.8f), (int)(binding.container.getHeight() * 0.45f))
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(GoodsActivity.this)
                        .setBackGroundLevel(0.5f)
                        .setOutsideTouchable(false)
                        .create();
                popupWindow.setFocusable(true);
                popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
            }
        });

    }


    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.popup_success:
                TextView btnSubmit = view.findViewById(R.id.btnSubmit);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming closes the popup, posts MineEvent("6") and then finishes this
                        // screen.
                        popupWindow.dismiss();
                        EventBus.getDefault().post(new MineEvent("6"));
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }
}
