/*
 * Request that moves an existing exchange record to another shipping address, identified by the
 * record id and the address id.
 */
package com.game.bean;

/**
 * 修改兑换记录的收货地址
 */
public class ReAddressBean {

    private String id;//兑换记录id
    private String userAddressId;//收货地址id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }
}
