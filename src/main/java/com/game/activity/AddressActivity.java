/*
 * Shows the user's shipping addresses in a list and lets the user add, edit or pick one. onCreate
 * reads the launch extras and starts requestAddressList, whose network callback stores the parsed
 * list in data and posts AddressEvent("1"). onEvent, running on the main thread, then hands data
 * to the adapter. The from extra decides what a row tap does: "1" returns the address to the goods
 * screen through GoodsEvent, and "2" posts AddressEvent("3"). That event leads onEvent into
 * requestRecordReceive, which re-addresses the record named by rId.
 */
package com.game.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.game.activity.databinding.ActivityAddressBinding;
import com.game.adapter.AddressAdapter;
import com.game.base.ResponseBase;
import com.game.base.ResponseConstant;
import com.game.bean.AddressItem;
import com.game.bean.ReAddressBean;
import com.game.bean.UserInfo;
import com.game.common.GameConstant;
import com.game.event.AddressEvent;
import com.game.event.GoodsEvent;
import com.game.event.MineEvent;
import com.game.event.TokenEvent;
import com.game.manage.UserManager;

import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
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

public class AddressActivity extends BaseActivity {

    ActivityAddressBinding binding;
    /**
     * Shared by both requests: each new request replaces it, and each callback dismisses whichever
     * dialog the field holds at that moment.
     */
    ProgressDialog progressDialog;
    AddressAdapter addressAdapter;
    UserInfo userInfo;
    /**
     * Launch mode from the intent: "1" and "2" make a row tap select that address, while any other
     * value, including a missing extra, leaves row taps doing nothing.
     */
    String from;
    String userAddressId;
    /**
     * Id of the record whose address requestRecordReceive changes; it is only used in the from "2"
     * flow.
     */
    String rId;

    /**
     * Set only by requestAddressList's success branch. The adapter receives it after
     * AddressEvent("1"), and both click listeners index into it by the tapped position.
     */
    List<AddressItem> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userInfo = UserManager.INSTANCE.getUserInfo();
        from = getIntent().getStringExtra("from");
        userAddressId = getIntent().getStringExtra("userAddressId");
        rId = getIntent().getStringExtra("rId");
        initView();
        requestAddressList();
    }

    private void initView() {
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor with no addressId extra, which AddressEditActivity treats as
                // add mode.
                AddressActivity.this.startActivity(new Intent(AddressActivity.this, AddressEditActivity.class));
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressActivity.this.finish();
            }
        });

        // data is still unset here, so the list starts with no rows; rows appear only once onEvent
        // passes the loaded list in with setNewInstance.
        addressAdapter = new AddressAdapter(R.layout.item_address, data);
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty_content, null);
        addressAdapter.setEmptyView(emptyView);
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The isNotEmpty test comes first, so a missing from extra fails both branches and
                // the tap is ignored.
                if (StringUtils.isNotEmpty(AddressActivity.this.from) && AddressActivity.this.from.equals("1")) {
                    //从道具进入，选择地址
                    List<AddressItem> item = new ArrayList<>();
                    item.add(data.get(position));
                    // The single chosen address is wrapped in a one-element list to fit
                    // GoodsEvent's constructor, and the screen closes right after posting it.
                    EventBus.getDefault().post(new GoodsEvent("1", item));
                    AddressActivity.this.finish();
                } else if (StringUtils.isNotEmpty(AddressActivity.this.from) && AddressActivity.this.from.equals("2")) {
                    //选择地址，修改领取记录的地址
                    EventBus.getDefault().post(new AddressEvent("3", data.get(position)));
                }
            }
        });

        // Registers btnEdit so that taps on it reach the child-click listener below instead of the
        // row-click listener.
        addressAdapter.addChildClickViewIds(R.id.btnEdit);
        addressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(AddressActivity.this, AddressEditActivity.class);
                // The id is turned into a string by concatenation because the editor reads it with
                // getStringExtra; a non-empty value puts the editor in edit mode.
                intent.putExtra("addressId", data.get(position).getId() + "");
                AddressActivity.this.startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlList.setLayoutManager(layoutManager);
        binding.rlList.setAdapter(addressAdapter);
        addressAdapter.setUserAddressId(userAddressId);
    }

    public void requestAddressList() {
        // Blocks the screen with an indeterminate dialog until one of the two callbacks dismisses
        // it.
        progressDialog = ProgressDialog.show(this, "", "加载中...", true);
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.AddressList).newBuilder();
        // The stored token goes in the authorization header; a reply carrying the token-timeout
        // code is turned into TokenEvent("1") below.
        Request request = new Request.Builder().url(urlBuilder.build()).addHeader("authorization", UserManager.INSTANCE.getToken()).get().build();
        Call call = client.newCall(request);
        // enqueue runs the call off the main thread, so the callbacks do not touch the adapter
        // directly.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The body can be read only once. An empty body ends the callback silently, after
                // the dialog is already gone.
                String result = response.body().string();
                if (!StringUtils.isNotEmpty(result)) {
                    return;
                }
                ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                    // The payload field is parsed as a JSON array of AddressItem. The adapter is
                    // updated on the main thread through the event posted next, not here.
                    data = JSON.parseObject(responseBase.getData(), new TypeReference<List<AddressItem>>() {
                    });
                    EventBus.getDefault().post(new AddressEvent("1"));
                } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                    //token失效
                    EventBus.getDefault().post(new TokenEvent("1"));
                } else {
                    ToastUtils.showShort(responseBase.getMsg());
                }
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers this on the UI thread, which is why the network callbacks post
     * events instead of updating views. Action "1" shows freshly loaded data. Action "2", the same
     * action AddressEditActivity posts after a save, reloads the list. Action "3" carries the
     * picked address to re-address the record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        switch (event.getAction()) {
            case "1":
                addressAdapter.setNewInstance(data);
                addressAdapter.notifyDataSetChanged();
                break;
            case "2":
                requestAddressList();
                break;
            case "3":
                //用选择的地址修改领取记录
                requestRecordReceive(event.getAddressItem().getId());
                break;
        }
    }

    /**
     * Sends a PUT with a ReAddressBean that pairs the record id rId with the chosen addressId. On
     * success it posts MineEvent("4") and closes this screen. The token-timeout code becomes
     * TokenEvent("1"), and any other code shows the server message.
     */
    public void requestRecordReceive(String addressId) {
        progressDialog = ProgressDialog.show(this, "", "修改地址中...", true);
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.RecordReceive).newBuilder();
        ReAddressBean bean = new ReAddressBean();
        bean.setId(rId);
        bean.setUserAddressId(addressId);
        String requestBody = JSON.toJSONString(bean);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        Request request = new Request.Builder().url(urlBuilder.build()).addHeader("authorization", UserManager.INSTANCE.getToken()).put(RequestBody.create(MEDIA_TYPE_JSON, requestBody)).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                String result = response.body().string();
                if (!StringUtils.isNotEmpty(result)) {
                    return;
                }
                ResponseBase responseBase = JSON.parseObject(result, ResponseBase.class);
                if (responseBase != null && responseBase.getCode().equals(ResponseConstant.ResponseSuccessCode)) {
                    EventBus.getDefault().post(new MineEvent("4"));
                    AddressActivity.this.finish();
                } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                    EventBus.getDefault().post(new TokenEvent("1"));
                } else {
                    ToastUtils.showShort(responseBase.getMsg());
                }
            }
        });
    }

}
