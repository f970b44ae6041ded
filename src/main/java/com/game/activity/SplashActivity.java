/*
 * Shows the splash screen, starts the AppLog analytics SDK, and after a fixed delay hands over to
 * MainActivity. onCreate sets up the view, initialises AppLog and schedules a one-shot Timer task;
 * onDestroy cancels that Timer.
 */
package com.game.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.game.activity.databinding.ActivitySplashBinding;
import com.game.common.GameConstant;
import com.game.widget.CommonPopup;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 闪屏页activity
 *
 */
public class SplashActivity extends AppCompatActivity  implements CommonPopup.ViewInterface{

    /**
     * Tag for the debug log lines forwarded from AppLog's logger.
     */
    private static final String TAG = SplashActivity.class.getSimpleName();
    private CommonPopup popupWindow;
    private ActivitySplashBinding binding;
    /**
     * Held in a field so that onDestroy can cancel the same Timer that onCreate scheduled.
     */
    private Timer activityTimer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initRangersAppLog();
        // 4000 毫秒后跳转主页
        activityTimer = new Timer();
        TimerTask activityTask = new TimerTask() {
            @Override
            public void run() {
                // Both finish() and startActivity are called here on the Timer thread, with
                // finish() first.
                finish();
                Intent intent = new Intent(SplashActivity.this,MainActivity.class);
                startActivity(intent);
            }
        };
        // After 4000 ms the task finishes the splash screen and opens MainActivity. The task runs
        // on the Timer's own thread, not the main thread. onDestroy cancels it, so leaving the
        // splash screen first opens nothing, and the thread ends.
        activityTimer.schedule(activityTask, 4000);
    }

    @Override
    protected void onDestroy() {
        activityTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    private void initRangersAppLog(){
        InitConfig config = new InitConfig(GameConstant.RangersAppLogAppId, GameConstant.RangersAppLogChannel);
        config.setUriConfig(0);
        // Forwards AppLog's internal messages and their second argument to Log.d under TAG.
        config.setLogger((msg, p1) -> Log.d(TAG, msg, p1));
        config.setEnablePlay(true);
        config.setAbEnable(false);
        config.setAutoStart(true);
        // This static setting is applied before AppLog.init is called with the configured app id
        // and channel.
        AppLog.setEncryptAndCompress(true);
        AppLog.init(this, config);
    }
}
