package com.pellatia.business.http.response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 网关返回体：code 为 1 表示成功，data 为 json 字符串，url 为请求路径的回显
 */
public class HttpResponse {

    private static final Gson GSON = new Gson();

    private String softVersion;
    private String sysVersion;
    private String op;
    private int code;
    private String data;
    private String createTime;
    private String deviceId;
    private String platform;
    private String token;
    private String msg;
    private String url;
    private String msgUUID;
    private int status;

    public boolean isSuccess() {
        return code == 1;
    }

    /**
     * data 解析为对象；data 为空时返回 null
     */
    public <T> T getDataBean(Class<T> clazz) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return GSON.fromJson(data, clazz);
    }

    /**
     * data 解析为 ArrayList；data 为空时返回空列表
     */
    public <T> List<T> getDataListBean(Class<T> clazz) {
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        List<T> list = GSON.fromJson(data, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        return list == null ? new ArrayList<T>() : list;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
