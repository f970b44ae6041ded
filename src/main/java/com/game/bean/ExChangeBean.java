/*
 * Request pairing the goods to exchange with the address to ship to; both ids are strings, while
 * GoodsItem holds its id as a long.
 */
package com.game.bean;

/**
 * 兑换商品请求
 */
public class ExChangeBean {

    private String exchangeGoodsId;//商品id
    private String userAddressId;//收货地址id

    public String getExchangeGoodsId() {
        return exchangeGoodsId;
    }

    public void setExchangeGoodsId(String exchangeGoodsId) {
        this.exchangeGoodsId = exchangeGoodsId;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }
}
