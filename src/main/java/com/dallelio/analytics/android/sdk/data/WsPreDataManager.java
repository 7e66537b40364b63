/*
 * Keeps a map of device information plus the current user id and uuid for attaching to events.
 * initData must run first: it records the Application, fills the map from AppUtils and adds
 * user_id and uuid read from SharedPreferences. The update and clear methods write the new value
 * both to SharedPreferences through AppUtils and into the map, once the map exists.
 */
package com.dallelio.analytics.android.sdk.data;

import android.app.Application;
import android.text.TextUtils;

import com.dallelio.analytics.android.sdk.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 预先定义一些数据
 */

public class WsPreDataManager {

    /** 单例 */
    private volatile static WsPreDataManager dataManager;
    /** 设备信息 */
    private Map<String, Object> mDeviceInfo;
    /** 用户id*/
    private String userid;
    private String uuid;
    private static Application mApplication;


    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static WsPreDataManager getInstance() {
        if (dataManager == null) {
            synchronized (WsPreDataManager.class) {
                if (dataManager == null) {
                    dataManager = new WsPreDataManager();
                }
            }
        }
        return dataManager;
    }

    private WsPreDataManager() {
    }


    /**
     * Each call builds a new map; user_id and uuid are put last, so they replace any same-named
     * keys from the device info.
     */
    public void initData(Application application) {
        mApplication = application;
        mDeviceInfo = new HashMap<>();
        Map<String, Object> deviceInfo = AppUtils.getDeviceInfo(application.getApplicationContext());
        mDeviceInfo.putAll(deviceInfo);
        userid = AppUtils.getUserIDFromSp(application);
        mDeviceInfo.put("user_id", userid);
        uuid = AppUtils.getAndroidIDFromSp(application);
        mDeviceInfo.put("uuid",uuid);
    }

    /**
     * Returns the live map rather than a copy; before initData it hands out a new empty map each
     * time, so writes to that map are lost.
     */
    public Map<String, Object> getDeviceInfo() {
        if (mDeviceInfo == null) {
            return new HashMap<>();
        }
        return mDeviceInfo;
    }

    public void updateUserId(String userid) {
        this.userid = userid;
        AppUtils.setUserIDToSp(mApplication, userid);
        if (mDeviceInfo != null) {
            mDeviceInfo.put("user_id", userid);
        }
    }

    /**
     * 设置device id，首次为空时才设置
     */
    public void updateUUid(String uuid) {
        this.uuid = uuid;
        // String.valueOf turns a missing key into the text "null", which is not empty, so only a
        // stored empty string lets a new uuid through: "" is replaced and saved, while "abc" is
        // kept. The field itself is always overwritten.
        if (mDeviceInfo != null && TextUtils.isEmpty(String.valueOf(mDeviceInfo.get("uuid")))) {
            this.uuid = uuid;
            AppUtils.setAndroidIDToSp(mApplication, uuid);
            mDeviceInfo.put("uuid", uuid);
        }
    }

    /**
     * Clears the user id by storing an empty string, not by removing the key, in the field,
     * preferences and map alike.
     */
    public void clearUserId() {
        this.userid = "";
        AppUtils.setUserIDToSp(mApplication, "");
        if (mDeviceInfo != null) {
            mDeviceInfo.put("user_id", "");
        }
    }
}
