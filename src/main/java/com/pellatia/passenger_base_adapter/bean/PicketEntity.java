/*
 * Message envelope carrying app and device metadata, a result code, a message, a URL, a UUID and a
 * raw JSON string in data. isSuccess treats code 1 as success. getDataBean and getDataListBean
 * parse data with Gson into one object or a list. Both return null when data is empty or the
 * literal text "null", and getDataBean also returns null on any parse error.
 */
package com.pellatia.passenger_base_adapter.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PicketEntity implements Serializable {

    private String softVersion;
    private String sysVersion;
    private String op;
    private int code;
    private String data;
    private long createTime;
    private String deviceId;
    private String platform;
    private String token;
    private String msg;
    private String url;
    private String msgUUID;

    private String driverAccountCategory;
    private int status;

    public PicketEntity() {
    }

    public boolean isSuccess() {
        // Any other code counts as failure, including 0 when code was never set.
        return code == 1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDriverAccountCategory() {
        return driverAccountCategory;
    }

    public void setDriverAccountCategory(String driverAccountCategory) {
        this.driverAccountCategory = driverAccountCategory;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public String getOp() {
        return op;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    /**
     * 获取data 解析为实体bean
     */
    public <T> T getDataBean(Class<T> c) {
        try {
            // The literal string "null" is treated the same as empty data.
            if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                return new Gson().fromJson(data, c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取data集合 解析为 List实体
     */
    public <T> List<T> getDataListBean(Class<T> c) {
        try {
            if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                // data must be a top-level JSON array of objects. For example, [{"a":1},{"a":2}]
                // is read as two JsonObjects and then mapped to two instances of c.
                Type type = new TypeToken<ArrayList<JsonObject>>() {
                }.getType();
                ArrayList<JsonObject> jsonObjects = new Gson().fromJson(data, type);
                ArrayList<T> gsonBeans = new ArrayList<>();
                for (JsonObject jsonObject : jsonObjects) {
                    gsonBeans.add(new Gson().fromJson(jsonObject, c));
                }
                return gsonBeans;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String toString() {
        // Lists every field except msgUUID.
        return "PicketEntity{" +
                "softVersion='" + softVersion + '\'' +
                ", sysVersion='" + sysVersion + '\'' +
                ", op='" + op + '\'' +
                ", code=" + code +
                ", data='" + data + '\'' +
                ", createTime=" + createTime +
                ", deviceId='" + deviceId + '\'' +
                ", platform='" + platform + '\'' +
                ", token='" + token + '\'' +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                ", driverAccountCategory='" + driverAccountCategory + '\'' +
                ", status=" + status +
                '}';
    }

    public String getMsgUUID() {
        return msgUUID;
    }

    public void setMsgUUID(String msgUUID) {
        this.msgUUID = msgUUID;
    }
}
