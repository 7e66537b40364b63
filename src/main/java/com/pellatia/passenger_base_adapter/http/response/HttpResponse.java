package com.pellatia.passenger_base_adapter.http.response;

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
 * getDataListBean is called. code 1 means success; url echoes the request path, so callers can
 * tell responses apart by it.
 */
public class HttpResponse implements Serializable {

    private String softVersion;

    private String sysVersion;

    private String op;

    private int code;

    private String data;

    private long createTime;

    private long timestamp;

    private String deviceId;

    private String platform;

    private String token;

    private String msg;

    private String url;

    private String msgUUID;

    private String driverAccountCategory;

    private int status;

    public boolean isSuccess() {
        return code == 1;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * 服务器时间: the timestamp field, or the envelope's createTime when the server sent none.
     */
    public long getTimestamp() {
        return timestamp != 0 ? timestamp : createTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getMsgUUID() {
        return msgUUID;
    }

    public void setMsgUUID(String msgUUID) {
        this.msgUUID = msgUUID;
    }

    public String getDriverAccountCategory() {
        return driverAccountCategory;
    }

    public void setDriverAccountCategory(String driverAccountCategory) {
        this.driverAccountCategory = driverAccountCategory;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
                ", createTime=" + createTime +
                ", status=" + status +
                '}';
    }
}
