/*
 * Data holder for one redeemed-goods record: the goods' name, first image and HTML description,
 * the redemption value, a status code and the creation time, plus receiver and delivery details.
 * HasChangeAdapter reads these getters to fill each list row. The setters and getters only store
 * and return fields, with no checks.
 */
package com.game.bean;

/**
 * 已兑换
 */
public class HasChange {

    private String content;
    private String goodsName;
    private String imageUrl1;
    /**
     * Creation time is kept as a long for DateUtil.getYMD, while updateTime is kept as a String.
     */
    private long createTime;
    private int exchangeGoodsId;
    /**
     * Held as a double and shown with a ¥ prefix, so a whole value like 50 renders as '¥50.0'.
     */
    private double exchangeValue;
    /**
     * Receiver and delivery strings; the adapter hides each line whose value StringUtils.isEmpty
     * reports as empty.
     */
    private String deliveryName;
    private String deliveryNo;
    private String id;
    private String receiveAddress;
    private String receiveName;
    private String receiveTel;
    /**
     * The adapter maps this status to labels: 0 applying, 1 approved, 2 shipped, 3 completed
     * (received), 4 rejected, 5 points returned. Only 0 and 1 keep the address button.
     */
    private int status;
    private String updateTime;
    private String userAddressId;
    private String userId;
    private int exchangeTotalCount;//总剩余
    private int exchangeCount;//已兑换


    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    /**
     * Only one image URL is kept; the adapter loads it into the row's image with rounded corners.
     */
    public String getImageUrl1() {
        return imageUrl1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getContent() {
        return content;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setExchangeGoodsId(int exchangeGoodsId) {
        this.exchangeGoodsId = exchangeGoodsId;
    }

    public int getExchangeGoodsId() {
        return exchangeGoodsId;
    }

    /**
     * Takes an int and widens it into the double field; the double overload further down sets the
     * same field, so both give the same result for whole numbers.
     */
    public void setExchangeValue(int exchangeValue) {
        this.exchangeValue = exchangeValue;
    }

    public double getExchangeValue() {
        return exchangeValue;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveTel(String receiveTel) {
        this.receiveTel = receiveTel;
    }

    public String getReceiveTel() {
        return receiveTel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }

    public void setExchangeTotalCount(int exchangeTotalCount) {
        this.exchangeTotalCount = exchangeTotalCount;
    }

    public void setExchangeValue(double exchangeValue) {
        this.exchangeValue = exchangeValue;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public int getExchangeTotalCount() {
        return exchangeTotalCount;
    }
}
