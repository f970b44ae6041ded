/*
 * Request body for a coin transfer. The amount is held as a String rather than a number, and both
 * fields stay null until their setters are called.
 */
package com.game.bean;

/**
 * 金币转移请求
 */
public class WalletTransfer {

    private String transferMoney;//转移金币数
    private String acceptUsername;//接收人账号

    public String getTransferMoney() {
        return transferMoney;
    }

    public void setTransferMoney(String transferMoney) {
        this.transferMoney = transferMoney;
    }

    public String getAcceptUsername() {
        return acceptUsername;
    }

    public void setAcceptUsername(String acceptUsername) {
        this.acceptUsername = acceptUsername;
    }
}
