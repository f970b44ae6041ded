/*
 * Keeps the application context in a static field for code that has no context of its own, and
 * initializes DevUtils before any activity starts.
 */
package com.game;

import android.app.Application;
import android.content.Context;

import dev.utils.DevUtils;

/**
 * 应用入口
 */
public class GameApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        DevUtils.init(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
