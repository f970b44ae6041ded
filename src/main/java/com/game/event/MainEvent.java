/*
 * Event carrying only an action code string, with no payload.
 */
package com.game.event;

/**
 * 主页事件：4 退出登录
 */
public class MainEvent {

    private String action;

    public MainEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
