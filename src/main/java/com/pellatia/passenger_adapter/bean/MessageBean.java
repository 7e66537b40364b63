package com.pellatia.passenger_adapter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Message/advert entry. itemType picks the layout in multi-type lists: 0 notice, 1 event.
 */
public class MessageBean implements Serializable, MultiItemEntity {

    private String jumpUrl;
    private String imgUrl;
    private int jumpType;
    private int id;
    private String title;
    private int advertisementTypeId;
    private List<MessageBean> messageBeans;
    private String imgSaveUrl;
    private String startTime;
    private String endTime;
    private boolean invalid;
    private int itemType;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getAdvertisementTypeId() {
        return advertisementTypeId;
    }

    public void setAdvertisementTypeId(int advertisementTypeId) {
        this.advertisementTypeId = advertisementTypeId;
    }

    public List<MessageBean> getMessageBeans() {
        return messageBeans;
    }

    public String getImgSaveUrl() {
        return imgSaveUrl;
    }

    public void setImgSaveUrl(String imgSaveUrl) {
        this.imgSaveUrl = imgSaveUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isInvalid() {
        return invalid;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
