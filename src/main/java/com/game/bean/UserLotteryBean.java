/*
 * Result of one draw: the won prize's key and name, plus the remaining draw count. lotteryNum is a
 * boxed Integer, so it is null rather than 0 when the reply omits it.
 */
package com.game.bean;

/**
 * 抽奖结果
 */
public class UserLotteryBean {

    private String lotteryKey;//中奖奖项key
    private String lotteryName;//中奖奖项名称
    private Integer lotteryNum;//剩余抽奖次数

    public String getLotteryKey() {
        return lotteryKey;
    }

    public void setLotteryKey(String lotteryKey) {
        this.lotteryKey = lotteryKey;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public Integer getLotteryNum() {
        return lotteryNum;
    }

    public void setLotteryNum(Integer lotteryNum) {
        this.lotteryNum = lotteryNum;
    }
}
