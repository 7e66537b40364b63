/*
 * Holds one response envelope as plain fields with getters and setters, and keeps the payload as
 * raw JSON text in data. Callers read the envelope fields directly and decode data when they need
 * it, using getDataBean for a single object or getDataListBean for a list. Both methods build a
 * fresh Gson on each call and return null instead of throwing when the text is absent or is not
 * valid JSON of the expected shape. toString prints every field, including data exactly as stored.
 */
package com.pellatia.ws_citypicker.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HttpResponse {

    private String softVersion;

    private String sysVersion;

    private String op;

    private int code;

    /**
     * Raw JSON string rather than a parsed object; it is parsed only when one of the getData
     * methods is called, and each call parses it again.
     */
    private String data;

    private long createTime;

    private String deviceId;

    private String platform;

    private String token;

    private String msg;

    private String url;

    private String driverAccountCategory;

    private int status;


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
     * 返回data 对象
     */
    public <T> T getDataBean(Class<T> tClass) {
        // Returns null when data is null, when Gson throws (the catch takes every Exception), or
        // when Gson itself yields null, so a null result does not tell these cases apart.
        if (data != null && data instanceof String) {
            try {
                return new Gson().fromJson(data, tClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 返回dataList 集合
     */
    public <T> List<T> getDataListBean(Class<T> tClass) {
        try {
            if (data != null && data instanceof String) {
                // T is erased at runtime, so the array is first read as JsonObject elements and
                // each one is then converted with the concrete tClass; for data "[{..},{..}]" this
                // yields a two-element list.
                Type type = new TypeToken<ArrayList<JsonObject>>() {
                }.getType();
                ArrayList<JsonObject> jsonObjects = new Gson().fromJson(data, type);
                // Gson yields null here when the text is the JSON literal null.
                if (jsonObjects == null) {
                    return null;
                }
                ArrayList<T> arrayList = new ArrayList<>();
                for (JsonObject jsonObject : jsonObjects) {
                    arrayList.add(new Gson().fromJson(jsonObject, tClass));
                }
                return arrayList;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "HttpResponse{" +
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
}
