/*
 * Carries one advertisement entry and tells a multi-type list adapter which view type to use for
 * it, through getItemType from MultiItemEntity. The view type comes only from advertisementTypeId
 * and styleType. Type id 4 with a style type from 1 to 4 gives a two-digit code, 41 to 44. Every
 * other combination returns the type id unchanged. The two lists are kept by reference exactly as
 * set, and no getter copies or checks them.
 */
package com.pellatia.wsjc.electric.bean.resp;

import com.pellatia.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.passenger_adapter.bean.MessageBean;

import java.io.Serializable;
import java.util.List;

public class AdvertisementResp implements Serializable, MultiItemEntity {

    private int advertisementTypeId; //广告类型，4-首页广告信息
    /**
     * Activity cards shown with this advertisement. Stays null when nothing sets it, so callers
     * must handle a missing list as well as an empty one.
     */
    private List<DiscountMallBean> activityAds;
    private int advertisementSort;
    private int id;
    private String endTime;
    private String guideContent;
    private int guideStatus;//视频引导提示
    private int styleType;  //样式类型
    private List<MessageBean> appAdvertisementStyles;
    /**
     * Boxed so that "not supplied" (null) can be told apart from 0. The int fields above fall back
     * to 0 when never set.
     */
    private Integer displayDuration;  //滚动间隔时间

    public Integer getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(Integer displayDuration) {
        this.displayDuration = displayDuration;
    }

    public List<DiscountMallBean> getActivityAds() {
        return activityAds;
    }

    public void setActivityAds(List<DiscountMallBean> activityAds) {
        this.activityAds = activityAds;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getAdvertisementTypeId() {
        return advertisementTypeId;
    }

    public void setAdvertisementTypeId(int advertisementTypeId) {
        this.advertisementTypeId = advertisementTypeId;
    }

    public int getAdvertisementSort() {
        return advertisementSort;
    }

    public void setAdvertisementSort(int advertisementSort) {
        this.advertisementSort = advertisementSort;
    }

    public int getGuideStatus() {
        return guideStatus;
    }

    public void setGuideStatus(int guideStatus) {
        this.guideStatus = guideStatus;
    }

    public String getGuideContent() {
        return guideContent;
    }

    public void setGuideContent(String guideContent) {
        this.guideContent = guideContent;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public List<MessageBean> getAppAdvertisementStyles() {
        return appAdvertisementStyles;
    }

    public void setAppAdvertisementStyles(List<MessageBean> appAdvertisementStyles) {
        this.appAdvertisementStyles = appAdvertisementStyles;
    }

    @Override
    public int getItemType() {
        if(advertisementTypeId == 4){
            if(styleType == 1){
                return 41;
            }else if(styleType == 2){
                return 42;
            }else if(styleType == 3){
                return 43;
            }else if(styleType == 4){
                return 44;
            }

            // Type 4 with a style outside 1 to 4 falls through to the plain type id.
            return advertisementTypeId;
        }else{
            return advertisementTypeId;
        }

    }
}
