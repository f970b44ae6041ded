/*
 * Event carrying an action code string and, for some actions, the address it concerns. The
 * one-argument constructor leaves the address null, so receivers must check it before use.
 */
package com.game.event;

import com.game.bean.AddressItem;

/**
 * 地址事件：1 地址数据已加载/填充编辑信息，2 地址已保存，3 选择地址修改领取记录
 */
public class AddressEvent {

    private String action;
    private AddressItem addressItem;

    public AddressEvent(String action) {
        this.action = action;
    }

    public AddressEvent(String action, AddressItem addressItem) {
        this.action = action;
        this.addressItem = addressItem;
    }

    public String getAction() {
        return action;
    }

    public AddressItem getAddressItem() {
        return addressItem;
    }
}
