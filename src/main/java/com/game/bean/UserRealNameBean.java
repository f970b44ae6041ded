/*
 * Real-name verification request carrying the person's name and ID card number as plain strings,
 * with no checks in the bean.
 */
package com.game.bean;

/**
 * 实名认证请求
 */
public class UserRealNameBean {

    private String realName;//真实姓名
    private String cardNo;//身份证号

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
