// Plain stand-in for the analytics SDK, written for this app from its callers, not the vendor's
// code: nothing is sent anywhere; every call is logged (through the InitConfig's logger after
// init, else android.util.Log).
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class AppLog {

    private static final String TAG = "AppLog";
    private static InitConfig sConfig;

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        sConfig = config;
        log("init appId=" + config.appId + ", channel=" + config.channel + ", uriConfig=" + config.uriConfig
                + ", enablePlay=" + config.enablePlay + ", abEnable=" + config.abEnable + ", autoStart=" + config.autoStart);
    }

    public static void setEncryptAndCompress(boolean enable) {
        log("setEncryptAndCompress " + enable);
    }

    public static void onEventV3(String event, JSONObject params) {
        log("onEventV3 " + event + " " + params);
    }

    public static void onEvent(String event, String label) {
        log("onEvent " + event + " " + label);
    }

    static void log(String msg) {
        if (sConfig != null && sConfig.logger != null) {
            sConfig.logger.log(msg, null);
        } else {
            Log.d(TAG, msg);
        }
    }
}
