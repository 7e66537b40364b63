/*
 * Describes one advertisement entry from a response, with ordering, guide text, end time, display
 * duration and two nested lists of style and activity items. It implements Serializable so it can
 * be passed whole. It implements MultiItemEntity so a multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library can ask getItemType for the layout key of each entry.
 * Apart from getItemType every member is a plain field accessor.
 */
package com.pellatia.passenger_adapter.bean.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.passenger_adapter.bean.DiscountMallBean;
import com.pellatia.passenger_adapter.bean.MessageBean;

import java.io.Serializable;
import java.util.List;

public class AdvertisementResp implements Serializable, MultiItemEntity {
    private int id;//ID
    private int advertisementTypeId;
    private int advertisementSort;
    private int guideStatus;
    private String guideContent;
    private int styleType;
    private String endTime;
    /**
     * Boxed, so it can hold null; callers that unbox it to an int must check first or get a
     * NullPointerException.
     */
    private Integer displayDuration;// 0. 持续播放 大于0播放一次就结束

    public Integer getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(Integer displayDuration) {
        this.displayDuration = displayDuration;
    }


    private List<MessageBean> appAdvertisementStyles;

    private List<DiscountMallBean> activityAds;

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

    /**
     * Uses advertisementTypeId as the item type, except that type 4 becomes 40 plus styleType when
     * styleType is 1 to 4. For example, type 4 with style 2 gives 42, type 4 with style 7 stays 4,
     * and type 3 gives 3 whatever the style. Adapter layouts must be registered under these
     * derived keys, not under the raw type 4.
     */
    @Override
    public int getItemType() {
        int itemType = advertisementTypeId;
        if (advertisementTypeId == 4) {
            // type 4 is split further by style type
            if (styleType == 1) {
                itemType = 41;
            } else if (styleType == 2) {
                itemType = 42;
            } else if (styleType == 3) {
                itemType = 43;
            } else if (styleType == 4) {
                itemType = 44;
            }
        }
        return itemType;
    }
}
