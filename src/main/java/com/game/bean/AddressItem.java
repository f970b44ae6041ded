/*
 * Plain shipping address record with a getter and setter for each field; AddressBean extends it
 * unchanged to act as the add or edit request, so these property names are also that request's
 * JSON keys.
 */
package com.game.bean;

/**
 * 收货地址
 */
public class AddressItem {

    private String id;//地址id
    private String receiveName;//收货人
    private String receiveTel;//收货人手机号
    private String receiveAddress;//收货地址
    /**
     * Primitive int, so a value missing from the JSON stays 0, meaning not the default address.
     */
    private int defaultStatus;//是否默认 1默认 0否
    private int status;//状态 0正常

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveTel() {
        return receiveTel;
    }

    public void setReceiveTel(String receiveTel) {
        this.receiveTel = receiveTel;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(int defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
