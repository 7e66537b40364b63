package com.pellatia.cashier.http.response;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 响应实体
 * The payload stays as a raw JSON string in data and is parsed only when getDataBean or
 * getDataListBean is called. code 1 means success; url echoes the request path.
 */
public class HttpResponse implements Serializable {

    private int code;

    private String msg;

    private String url;

    private String data;

    private long createTime;

    private long timestamp;

    private String token;

    private String msgUUID;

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

    /**
     * 服务器时间: the timestamp field, or the envelope's createTime when the server sent none.
     */
    public long getTimestamp() {
        return timestamp != 0 ? timestamp : createTime;
    }

    public String getToken() {
        return token;
    }

    public String getMsgUUID() {
        return msgUUID;
    }

    /**
     * 返回data 对象; null when data is empty or does not parse.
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
     * 返回dataList 集合, in the array's order; null when data is empty or is not a JSON array.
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
        return "HttpResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
