/*
 * Declares the analytics contract: set up with the Application and a debug flag, set or save
 * shared public parameters, mark login and logout, and record named events. None of the tracking
 * logic is in this file.
 */
package com.pellatia.passenger_adapter.track;

import android.app.Application;

import java.util.Map;

/**
 * $describe 数据需求类
 * <p>
 * <p>title 埋点管理类
 * 调用该类不能直接使用
 * @see com.pellatia.passenger_adapter.track.WSTrackDataMange
 */
public interface ITrackData {
    void init(Application application, boolean isDebug);

    void setPublicParam(Object properties);

    void appInstall(Object properties);

    void savePublicParam(String currentCity);

    void login();

    void logout();

    void trackChannelEvent(String eventName);

    void track(String eventName, Map properties);

    /**
     * The three track overloads take event properties as a Map, as an arbitrary Object, or as one
     * key/value pair.
     */
    void track(String eventName, Object properties);

    void track(String eventName, String keyName, String value);

    void setPublicParamAddress(String cityName);
}
