/*
 * One wheel prize: a key, a display name and an icon given as a mipmap resource name rather than a
 * resource id, so it has to be resolved by name before display.
 */
package com.game.bean;

/**
 * 转盘奖项
 */
public class RewardBean {

    private String rewardKey;//奖项key
    private String rewardName;//奖项名称
    private String rewardIcon;//奖项图标（mipmap名）

    public String getRewardKey() {
        return rewardKey;
    }

    public void setRewardKey(String rewardKey) {
        this.rewardKey = rewardKey;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }
}
