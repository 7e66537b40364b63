package com.pellatia.wsjc.main.manage;

/**
 * 生活服务(wsf)接口的响应实体：code 为 200 表示成功，msg 为失败时的提示
 */
public class WsfHttpResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
