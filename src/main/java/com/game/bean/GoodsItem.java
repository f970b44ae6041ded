/*
 * One exchangeable goods item with a name, HTML description, image URL, coin price and counts,
 * read and written through plain accessors.
 */
package com.game.bean;

/**
 * 兑换商品
 */
public class GoodsItem {

    /**
     * A primitive long, unlike the boxed Long in Game, so a missing value reads as 0.
     */
    private long id;//商品id
    private String name;//商品名称
    private String content;//商品介绍（HTML）
    /**
     * Kept as a double, so fractional coin prices survive parsing.
     */
    private double exchangeValue;//兑换所需金币
    private String imageUrl1;//商品图片
    /**
     * Both counts are primitive ints and read as 0 when absent from the JSON.
     */
    private int exchangeTotalCount;//总剩余
    private int exchangeCount;//已兑换

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getExchangeValue() {
        return exchangeValue;
    }

    public void setExchangeValue(double exchangeValue) {
        this.exchangeValue = exchangeValue;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public int getExchangeTotalCount() {
        return exchangeTotalCount;
    }

    public void setExchangeTotalCount(int exchangeTotalCount) {
        this.exchangeTotalCount = exchangeTotalCount;
    }

    public int getExchangeCount() {
        return exchangeCount;
    }

    public void setExchangeCount(int exchangeCount) {
        this.exchangeCount = exchangeCount;
    }
}
