/*
 * Common reply envelope parsed by fastjson: code is compared with ResponseConstant values, msg is
 * toasted on failure, and data is parsed again into the expected bean.
 */
package com.game.base;

/**
 * 接口响应
 */
public class ResponseBase {

    private String code;//响应码
    private String msg;//提示信息
    private String data;//数据（JSON文本）

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
