package com.pellatia.middleware.appcommon.manager;

import android.content.Intent;

import com.pellatia.middleware.appcommon.bean.basic.DeviceInfoBean;
import com.pellatia.middleware.appcommon.bean.basic.LocationInfoBean;
import com.pellatia.middleware.appcommon.bean.basic.MapGeoCoderBean;
import com.pellatia.middleware.appcommon.bean.basic.UserInfoBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 中间件基础信息：宿主写入设备、用户、定位和起点信息，各业务组件从这里读取；
 * 定位、MQTT 消息和页面返回结果由这里分发给各组件注册的监听。
 */
public class AppBasicManager {

    private static volatile AppBasicManager instance;

    private Class<?> loginActivityClass;
    private DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
    private UserInfoBean userInfoBean = new UserInfoBean();
    private LocationInfoBean locationInfoBean = new LocationInfoBean();
    private MapGeoCoderBean mapGeoCoderBean = new MapGeoCoderBean();

    private OnLoginListener onLoginListener;
    private final List<OnLocationListener> locationListeners = new CopyOnWriteArrayList<>();
    private final List<OnMqttListener> mqttListeners = new CopyOnWriteArrayList<>();
    private final List<OnActivityResultListener> activityResultListeners = new CopyOnWriteArrayList<>();

    /** MQTT 消息分发：转给各组件注册的 MQTT 监听 */
    private final OnMqttListener onMqttListener = new OnMqttListener() {
        @Override
        public void post(String event) {
            for (OnMqttListener listener : mqttListeners) {
                listener.post(event);
            }
        }
    };

    private AppBasicManager() {
    }

    public static AppBasicManager getInstance() {
        if (instance == null) {
            synchronized (AppBasicManager.class) {
                if (instance == null) {
                    instance = new AppBasicManager();
                }
            }
        }
        return instance;
    }

    /** 登录页，组件内需要登录时跳转 */
    public Class<?> getLoginActivityClass() {
        return loginActivityClass;
    }

    public void setLoginActivityClass(Class<?> loginActivityClass) {
        this.loginActivityClass = loginActivityClass;
    }

    public DeviceInfoBean getDeviceInfoBean() {
        return deviceInfoBean;
    }

    public void setDeviceInfoBean(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public LocationInfoBean getLocationInfoBean() {
        return locationInfoBean;
    }

    public void setLocationInfoBean(LocationInfoBean locationInfoBean) {
        this.locationInfoBean = locationInfoBean;
    }

    public MapGeoCoderBean getMapGeoCoderBean() {
        return mapGeoCoderBean;
    }

    public void setMapGeoCoderBean(MapGeoCoderBean mapGeoCoderBean) {
        this.mapGeoCoderBean = mapGeoCoderBean;
    }

    /**
     * 定位更新，分发给各组件
     *
     * @param isActiveNotify 是否为主动通知（宿主主动推送，而非组件请求的定位）
     */
    public void locationInfo(LocationInfoBean locationInfoBean, boolean isActiveNotify) {
        for (OnLocationListener listener : locationListeners) {
            listener.onLocation(locationInfoBean, isActiveNotify);
        }
    }

    public OnLoginListener getOnLoginListener() {
        return onLoginListener;
    }

    public void setOnLoginListener(OnLoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }

    public OnMqttListener getOnMqttListener() {
        return onMqttListener;
    }

    public void addOnMqttListener(OnMqttListener listener) {
        if (listener != null && !mqttListeners.contains(listener)) {
            mqttListeners.add(listener);
        }
    }

    public void removeOnMqttListener(OnMqttListener listener) {
        mqttListeners.remove(listener);
    }

    public void addOnLocationListener(OnLocationListener listener) {
        if (listener != null && !locationListeners.contains(listener)) {
            locationListeners.add(listener);
        }
    }

    public void removeOnLocationListener(OnLocationListener listener) {
        locationListeners.remove(listener);
    }

    public void addOnActivityResultListener(OnActivityResultListener listener) {
        if (listener != null && !activityResultListeners.contains(listener)) {
            activityResultListeners.add(listener);
        }
    }

    public void removeOnActivityResultListener(OnActivityResultListener listener) {
        activityResultListeners.remove(listener);
    }

    /**
     * 宿主页面的返回结果，分发给各组件
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (OnActivityResultListener listener : activityResultListeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** 登录状态回调 */
    public interface OnLoginListener {
        void loginSuccess();

        void logoutOver();
    }

    /** MQTT 消息 */
    public interface OnMqttListener {
        void post(String event);
    }

    /** 定位更新 */
    public interface OnLocationListener {
        void onLocation(LocationInfoBean locationInfoBean, boolean isActiveNotify);
    }

    /** 页面返回结果 */
    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
