/*
 * Event carrying an action code plus at most one payload, chosen by constructor: an address list
 * or a single goods item. Any payload not passed stays null, and both are null with the
 * one-argument constructor, so a receiver should read only the field that matches the action.
 */
package com.game.event;

import com.game.bean.AddressItem;
import com.game.bean.GoodsItem;

import java.util.List;

/**
 * 商品事件：1 默认地址（或选中的地址），2 商品详情，3 兑换成功
 */
public class GoodsEvent {

    private String action;
    private List<AddressItem> addressItem;
    private GoodsItem goodsItem;

    public GoodsEvent(String action) {
        this.action = action;
    }

    public GoodsEvent(String action, List<AddressItem> addressItem) {
        this.action = action;
        this.addressItem = addressItem;
    }

    public GoodsEvent(String action, GoodsItem goodsItem) {
        this.action = action;
        this.goodsItem = goodsItem;
    }

    public String getAction() {
        return action;
    }

    public List<AddressItem> getAddressItem() {
        return addressItem;
    }

    public GoodsItem getGoodsItem() {
        return goodsItem;
    }
}
