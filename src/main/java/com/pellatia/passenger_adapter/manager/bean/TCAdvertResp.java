/*
 * A serializable data holder for one advert record: open and display times, a first-open flag,
 * advert-center material id and name, a third-party material id, push settings, and app and
 * platform codes. Each field has a plain getter and setter with no checks, so any value, including
 * null names, is stored and returned unchanged.
 */
package com.pellatia.passenger_adapter.manager.bean;

import java.io.Serializable;

public class TCAdvertResp implements Serializable {
    /**
     * Defaults to 0 until set, so an unset time cannot be told apart from a stored zero.
     */
    private long lastTime;//上次打开广告的时间
    private boolean firstOpen;//是否第一次打开当前页面
    private int advertisementTypeId;//广告中心素材id
    private String advertisementName;//广告中心素材名称
    private String thirdId;//第三方素材id
    /**
     * Like every int field here, this reads back as 0 if the setter was never called.
     */
    private int pushType;
    private int pushTime;
    private int id ;//广告id
    private int appType;
    private int platformCode;
    /**
     * A long like lastTime that also starts at 0; the two times are set independently and nothing
     * here keeps them consistent.
     */
    private long adOpenTime;//广告展示时间

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isFirstOpen() {
        return firstOpen;
    }

    public void setFirstOpen(boolean firstOpen) {
        this.firstOpen = firstOpen;
    }

    public int getAdvertisementTypeId() {
        return advertisementTypeId;
    }

    public void setAdvertisementTypeId(int advertisementTypeId) {
        this.advertisementTypeId = advertisementTypeId;
    }

    public String getAdvertisementName() {
        return advertisementName;
    }

    public void setAdvertisementName(String advertisementName) {
        this.advertisementName = advertisementName;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getPushTime() {
        return pushTime;
    }

    public void setPushTime(int pushTime) {
        this.pushTime = pushTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(int platformCode) {
        this.platformCode = platformCode;
    }

    public long getAdOpenTime() {
        return adOpenTime;
    }

    public void setAdOpenTime(long adOpenTime) {
        this.adOpenTime = adOpenTime;
    }
}
