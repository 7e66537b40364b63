package com.pellatia.middleware.security.inter;

/**
 * 安全中心埋点，由宿主实现
 */
public interface SensorsDataInterface {
    void getSecurityCenterResultSensorData(String itemName, String resultKey);

    void getCarOwnerResultSensorData(String title, Boolean resultKey);

    void getSecurityColumnResultSensorData(String title, String result);

    void trackChannelEvent(String eventName);
}
