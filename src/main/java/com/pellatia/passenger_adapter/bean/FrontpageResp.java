/*
 * Holds the home-page data for a city: its code and default-city marker, whether ride-hailing is
 * offered, the page colour mode, resource slots, ad spaces, text notices, rotating images,
 * advertisement carousel entries and a distance limit. Each field has a getter and setter that
 * store and return the value unchanged, with no defaults, so every list may be null until set.
 */
package com.pellatia.passenger_adapter.bean;

import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;

import java.io.Serializable;
import java.util.List;

/**
 * 首页界面
 */
public class FrontpageResp implements Serializable {
    //城市编码
    private String cityCode;
    //是否上苍当前城市编码标识 1-当前城市为上苍默认城市编码 0-当前城市不是上苍默认城市编码
    private int isFirstAreaCode;
    /**
     * A primitive boolean, so it reads false until set. An object built without this value
     * therefore reports that calling a car is not supported.
     */
    private boolean canCallCar;//城市是否支持打车服务
    private int homepageColor; //0 表示白色 1 表示灰色
    private List<ResBitsBean> resBits;//资源位数据
    private List<HomeBannerBean> adSpaces;//广告位数据
    private List<NoticeContent> textNotices;//文字广告
    private List<NoticeContent> rotationChart;//轮播图
    /**
     * Only stored here. Comparing a straight-line distance against it, including skipping the
     * check when it is 0, is done by callers and not by this class.
     */
    private int limitDistance;//是否限制用户打车距离城市中心的距离，两个点之间的距离，不是按照用户可能选择的路线计算（超过此距离不允许打车） 0：不限制 单位：千米

    private List<AdvertisementResp> advertisementRespList;//广告轮播图

    public List<AdvertisementResp> getAdvertisementRespList() {
        return advertisementRespList;
    }

    public void setAdvertisementRespList(List<AdvertisementResp> advertisementRespList) {
        this.advertisementRespList = advertisementRespList;
    }

    public List<NoticeContent> getTextNotices() {
        return textNotices;
    }

    public void setTextNotices(List<NoticeContent> textNotices) {
        this.textNotices = textNotices;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Returned as the raw int, so values other than the documented 0 and 1 pass through unchanged.
     */
    public int getIsFirstAreaCode() {
        return isFirstAreaCode;
    }

    public void setIsFirstAreaCode(int isFirstAreaCode) {
        this.isFirstAreaCode = isFirstAreaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public boolean isCanCallCar() {
        return canCallCar;
    }

    public void setCanCallCar(boolean canCallCar) {
        this.canCallCar = canCallCar;
    }

    public List<ResBitsBean> getResBits() {
        return resBits;
    }

    public void setResBits(List<ResBitsBean> resBits) {
        this.resBits = resBits;
    }

    public List<HomeBannerBean> getAdSpaces() {
        return adSpaces;
    }

    public void setAdSpaces(List<HomeBannerBean> adSpaces) {
        this.adSpaces = adSpaces;
    }

    public List<NoticeContent> getRotationChart() {
        return rotationChart;
    }

    public void setRotationChart(List<NoticeContent> rotationChart) {
        this.rotationChart = rotationChart;
    }

    public int getLimitDistance() {
        return limitDistance;
    }

    public void setLimitDistance(int limitDistance) {
        this.limitDistance = limitDistance;
    }

    public int getHomepageColor() {
        return homepageColor;
    }

    public void setHomepageColor(int homepageColor) {
        this.homepageColor = homepageColor;
    }
}
