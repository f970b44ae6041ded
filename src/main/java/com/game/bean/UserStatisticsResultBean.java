/*
 * Plain data holder for the ad statistics reply, read and written only through its two getter and
 * setter pairs. Its fields stay 0.0 and 0 until set.
 */
package com.game.bean;

/**
 * 广告统计结果
 */
public class UserStatisticsResultBean {

    private double tapPrice;//获得金币
    private int gameAddictionEnable;//是否达标 1达标 0未达标

    public double getTapPrice() {
        return tapPrice;
    }

    public void setTapPrice(double tapPrice) {
        this.tapPrice = tapPrice;
    }

    public int getGameAddictionEnable() {
        return gameAddictionEnable;
    }

    public void setGameAddictionEnable(int gameAddictionEnable) {
        this.gameAddictionEnable = gameAddictionEnable;
    }
}
