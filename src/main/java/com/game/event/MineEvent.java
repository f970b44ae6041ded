/*
 * Event for the personal-center screen: an action code and, optionally, the raw server reply. The
 * reply is null when the event is built with the action alone.
 */
package com.game.event;

import com.game.base.ResponseBase;

/**
 * 个人中心事件：1 用户信息，2 商品列表，3 兑换记录，4 刷新兑换记录，5 转账成功，6 刷新用户信息，7 实名弹窗关闭
 */
public class MineEvent {

    private String action;
    private ResponseBase responseBase;

    public MineEvent(String action) {
        this.action = action;
    }

    public MineEvent(String action, ResponseBase responseBase) {
        this.action = action;
        this.responseBase = responseBase;
    }

    public String getAction() {
        return action;
    }

    public ResponseBase getResponseBase() {
        return responseBase;
    }
}
