package com.pellatia.cashier.bean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One MQTT message as the server pushes it: the same envelope as an HTTP response (url names the
 * event, data is a JSON string). A payment result handed on to the host app also carries the
 * BalancePayResp that the cashier kept for the order.
 */
public class MqttBean implements Serializable {

    private int code;

    private String msg;

    private String url;

    private String data;

    private long createTime;

    private String msgUUID;

    private BalancePayResp balancePayResp;

    public MqttBean() {
    }

    public MqttBean(BalancePayResp balancePayResp) {
        this.balancePayResp = balancePayResp;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMsgUUID() {
        return msgUUID;
    }

    public BalancePayResp getBalancePayResp() {
        return balancePayResp;
    }

    public void setBalancePayResp(BalancePayResp balancePayResp) {
        this.balancePayResp = balancePayResp;
    }

    /**
     * data parsed as the given class; null when data is empty or does not parse.
     */
    public <E> E getDataBean(Class<E> tClass) {
        if (data == null || data.length() == 0) {
            return null;
        }
        try {
            return new Gson().fromJson(data, tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * data parsed as a list of the given class; null when data is empty or not a JSON array.
     */
    public <E> List<E> getDataListBean(Class<E> tClass) {
        if (data == null || data.length() == 0) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(data);
            if (!element.isJsonArray()) {
                return null;
            }
            JsonArray array = element.getAsJsonArray();
            Gson gson = new Gson();
            List<E> list = new ArrayList<>();
            for (JsonElement item : array) {
                list.add(gson.fromJson(item, tClass));
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "MqttBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                ", data='" + data + '\'' +
                ", balancePayResp=" + balancePayResp +
                '}';
    }
}
