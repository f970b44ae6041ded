/*
 * Bridge object exposed to web page JavaScript: the page calls invoke_native with a method name
 * and a parameter string. The only name acted on, "showAd", forwards the parameters to the
 * callback supplied at construction.
 */
package com.game.activity;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

import dev.utils.common.StringUtils;

public class AndroidInterfaceWeb {

    private String TAG = "AndroidInterfaceWeb";
    private AgentWeb agent;
    private Activity activity;
    private WebJsInterfaceCallback interfaceCallback;

    public interface WebJsInterfaceCallback {
        void showAd(String params);
    }

    public AndroidInterfaceWeb(AgentWeb agent, Activity activity, WebJsInterfaceCallback interfaceCallback) {
        this.agent = agent;
        this.activity = activity;
        this.interfaceCallback = interfaceCallback;
    }

    /**
     * 网页调用原生方法的入口，按 method 分发
     */
    @JavascriptInterface
    public void invoke_native(String method, String params) {
        Log.i(TAG, "method=" + method + ";params=" + params);
        // Every call is logged first. After that, a null or empty method, an unknown name, or a
        // missing callback leads to no action.
        if (StringUtils.isNotEmpty(method)) {
            switch (method) {
                case "showAd":
                    if(interfaceCallback!=null){
                        interfaceCallback.showAd(params);
                    }
                    break;
            }
        }
    }
}
