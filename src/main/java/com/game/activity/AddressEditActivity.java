/*
 * Form for creating or editing one shipping address; a non-empty addressId extra means edit mode.
 * In edit mode, requestAddressInfo loads the address and posts AddressEvent("1"), which onEvent
 * turns into filled fields on the main thread. Save validates the fields, then either
 * requestAddressEdit sends a PUT with the id or requestAddressAdd sends a POST without it. Both go
 * to the same endpoint the loader reads with GET. After a successful save, AddressEvent("2")
 * finishes this screen, and AddressActivity reacts to that same action by reloading its list.
 */
package com.game.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.game.activity.databinding.ActivityAddressEditBinding;
import com.game.base.ResponseBase;
import com.game.base.ResponseConstant;
import com.game.bean.AddressBean;
import com.game.bean.AddressItem;
import com.game.bean.UserInfo;
import com.game.common.GameConstant;
import com.game.event.AddressEvent;
import com.game.event.TokenEvent;
import com.game.manage.UserManager;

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

public class AddressEditActivity extends BaseActivity {

    ActivityAddressEditBinding binding;
    /**
     * Shared by all three requests: each request replaces it, and each callback dismisses the
     * dialog the field holds at that moment.
     */
    ProgressDialog progressDialog;
    UserInfo userInfo;
    /**
     * Address id from the launch intent. Null or empty means add mode; any other value selects
     * edit mode for the title, the initial load and the save request.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userInfo = UserManager.INSTANCE.getUserInfo();
        id = getIntent().getStringExtra("addressId");
        initView();
        requestAddressInfo();
    }

    private void initView() {
        binding.etTitle.setText(StringUtils.isNotEmpty(id)?"编辑收货地址":"新增收货地址");
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressEditActivity.this.finish();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString();
                String phone = binding.etPhone.getText().toString();
                String address = binding.etAddress.getText().toString();
                // Read as a boolean here and sent to the server as 1 or 0.
                boolean isDefault = binding.swDefaultSetting.isChecked();
                // Checks run in the order name, phone, phone length, address, and each failure
                // shows its own toast and stops. Nothing is sent until all of them pass.
                if (!StringUtils.isNotEmpty(name)) {
                    ToastUtils.showShort("请填写收货人姓名");
                    return;
                }
                if (!StringUtils.isNotEmpty(phone)) {
                    ToastUtils.showShort("请填写收货人手机号");
                    return;
                }
                // Only the length is checked: "1380013800" (10 characters) is rejected, while any
                // 11-character string, digits or not, passes.
                if (phone.length() != 11) {
                    ToastUtils.showShort("请填写收货人正确手机号");
                    return;
                }
                if (!StringUtils.isNotEmpty(address)) {
                    ToastUtils.showShort("请填写省市区+街道、楼门牌号等");
                    return;
                }

                // This is the same id test the title uses, and id is only set in onCreate, so the
                // title and the kind of request always agree.
                if (StringUtils.isNotEmpty(id)) {
                    requestAddressEdit(name, phone, address, isDefault);
                } else {
                    requestAddressAdd(name, phone, address, isDefault);
                }

            }
        });
    }

    public void requestAddressInfo() {
        // Add mode has nothing to load, so no dialog is shown and no request is started.
        if (!StringUtils.isNotEmpty(id)) {
            return;
        }
        progressDialog = ProgressDialog.show(this, "", "加载详情中...", true);
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.AddressInfo).newBuilder();
        // The id travels as a query parameter on a GET to AddressInfo, the same URL the add and
        // edit requests POST and PUT to.
        urlBuilder.addQueryParameter("id", id);
        Request request = new Request.Builder().url(urlBuilder.build()).addHeader("authorization", UserManager.INSTANCE.getToken()).get().build();
        Call call = client.newCall(request);
        // enqueue runs off the main thread, so the result reaches the form through an event rather
        // than direct view calls.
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
                    // The payload is parsed as a single AddressItem object, and onEvent fills the
                    // form from it on the main thread.
                    AddressItem addressItem = JSON.parseObject(responseBase.getData(), AddressItem.class);
                    EventBus.getDefault().post(new AddressEvent("1", addressItem));
                } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                    EventBus.getDefault().post(new TokenEvent("1"));
                } else {
                    ToastUtils.showShort(responseBase.getMsg());
                }
            }
        });
    }

    public void requestAddressAdd(String name, String tel, String address, boolean defaultStatus) {
        progressDialog = ProgressDialog.show(this, "", "新增中...", true);
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.AddressInfo).newBuilder();
        AddressBean bean = new AddressBean();
        bean.setReceiveName(name);
        bean.setReceiveTel(tel);
        bean.setReceiveAddress(address);
        // The switch state maps to 1 when checked and 0 otherwise, the same encoding onEvent reads
        // back.
        bean.setDefaultStatus(defaultStatus ? 1 : 0);
        String requestBody = JSON.toJSONString(bean);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
        // A POST with no id in the body creates a new address; requestAddressEdit differs only in
        // setting id and using PUT.
        Request request = new Request.Builder().url(urlBuilder.build()).addHeader("authorization", UserManager.INSTANCE.getToken()).post(RequestBody.create(MEDIA_TYPE_JSON, requestBody)).build();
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
                    // Action "2" closes this screen through onEvent; AddressActivity reloads its
                    // list on the same action.
                    EventBus.getDefault().post(new AddressEvent("2"));
                } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                    EventBus.getDefault().post(new TokenEvent("1"));
                } else {
                    ToastUtils.showShort(responseBase.getMsg());
                }
            }
        });
    }

    public void requestAddressEdit(String name, String tel, String address, boolean defaultStatus) {
        progressDialog = ProgressDialog.show(this, "", "保存中...", true);
        OkHttpClient client = new OkHttpClient.Builder().build();
        HttpUrl.Builder urlBuilder = HttpUrl.parse(GameConstant.AddressInfo).newBuilder();
        AddressBean bean = new AddressBean();
        // The id from the intent names the address to overwrite.
        bean.setId(id);
        bean.setReceiveName(name);
        bean.setReceiveTel(tel);
        bean.setReceiveAddress(address);
        bean.setDefaultStatus(defaultStatus ? 1 : 0);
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
                    EventBus.getDefault().post(new AddressEvent("2"));
                } else if (responseBase != null && responseBase.getCode().equals(ResponseConstant.TokenOutTimeCode)) {
                    EventBus.getDefault().post(new TokenEvent("1"));
                } else {
                    ToastUtils.showShort(responseBase.getMsg());
                }
            }
        });
    }

    /**
     * Runs on the main thread so that network callbacks can hand over results by posting. Action
     * "1" fills the form, "2" closes the screen after a save, and any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        switch (event.getAction()) {
            case "1":
                //填充地址编辑信息
                AddressItem item = event.getAddressItem();
                binding.etName.setText(item.getReceiveName());
                binding.etPhone.setText(item.getReceiveTel());
                binding.etAddress.setText(item.getReceiveAddress());
                // Only a status of exactly 1 turns the switch on; 0 or any other value leaves it
                // off.
                binding.swDefaultSetting.setChecked(item.getDefaultStatus() == 1);
                break;
            case "2":
                AddressEditActivity.this.finish();
                break;
            default:

                break;
        }
    }
}
