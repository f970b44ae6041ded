/*
 * Wrapper whose only field carries the AES-encrypted JSON of a UserStatisticsBean.
 */
package com.game.bean;

/**
 * 加密的广告统计请求
 */
public class UserStatisticsAesBean {

    private String params;//AES加密后的统计参数

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
