/*
 * Keeps the signed-in user as a process-wide singleton. The UserInfo is cached in memory and
 * mirrored as JSON under one key of the "user" preferences file, so a login survives restarts.
 * getUserInfo parses the stored JSON lazily on first use, while setUserInfo and signOut update the
 * cache and storage together. getToken and isLogin derive the login state from the stored token
 * alone.
 */
package com.game.manage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.game.GameApplication;
import com.game.bean.UserInfo;

import dev.utils.common.StringUtils;

/**
 * 用户管理：登录用户（含 token）保存在 SharedPreferences 中，重启后仍然有效
 */
public enum UserManager {
    INSTANCE;

    private static final String PREFS_NAME = "user";
    private static final String KEY_USER_INFO = "userInfo";
    /**
     * null means either not read yet or signed out; getUserInfo retries the preferences read each
     * time it finds null.
     */
    private UserInfo userInfo;

    private SharedPreferences preferences() {
        return GameApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized UserInfo getUserInfo() {
        if (userInfo == null) {
            String json = preferences().getString(KEY_USER_INFO, null);
            if (json != null) {
                userInfo = JSON.parseObject(json, UserInfo.class);
            }
        }
        return userInfo;
    }

    /**
     * 用户信息接口不返回 token 时沿用当前的 token
     */
    public synchronized void setUserInfo(UserInfo info) {
        // info must be non-null. getUserInfo() runs first so the cache is loaded from storage
        // before userInfo is read. Example: a profile reply with an empty token keeps the token
        // already stored.
        if (StringUtils.isEmpty(info.getToken()) && getUserInfo() != null) {
            info.setToken(userInfo.getToken());
        }
        userInfo = info;
        preferences().edit().putString(KEY_USER_INFO, JSON.toJSONString(info)).apply();
    }

    public String getToken() {
        UserInfo info = getUserInfo();
        // Returns an empty string rather than null when nobody is signed in, so isLogin only needs
        // an emptiness check.
        return info == null || info.getToken() == null ? "" : info.getToken();
    }

    public boolean isLogin() {
        return StringUtils.isNotEmpty(getToken());
    }

    public synchronized void signOut() {
        userInfo = null;
        preferences().edit().remove(KEY_USER_INFO).apply();
    }
}
