/*
 * Subclasses inherit both the EventBus registration and the token-timeout handler. EventBus
 * registration needs a @Subscribe method somewhere in the class hierarchy, and onTokenEvent
 * supplies it. A subclass can override onTokenEvent to react differently, as MainActivity does.
 */
package com.game.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.game.event.TokenEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面基类：创建时注册 EventBus，销毁时注销，后台的页面也能收到事件；token 失效时关闭页面
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same object registers twice, so subclasses must not register
        // again.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenEvent(TokenEvent event) {
        if ("1".equals(event.getAction())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
