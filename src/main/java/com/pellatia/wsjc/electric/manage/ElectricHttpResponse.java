package com.pellatia.wsjc.electric.manage;

import com.google.gson.JsonElement;

/**
 * 响应实体 of the electric service. Unlike the passenger envelope, data is JSON itself (object,
 * array or primitive) rather than a string holding JSON; ElectricResponseDataObserver turns it
 * back into text for the listeners. code 1 is success, negative codes are business errors (the
 * retry strategy retries on them).
 */
public class ElectricHttpResponse {

    private int code;
    private String msg;
    private JsonElement data;
    private String url;

    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
