package com.pellatia.wschat.core.bean;

import com.pellatia.wschat.core.WsChatOption;

import java.io.Serializable;

/**
 * 聊天页中被点击的用户, 以及当前会话的入参
 */
public class WsUserBean implements Serializable {

    private String userId;
    private String imUserId;
    private String nickName;
    private String faceUrl;
    private WsChatOption currentWsChatOption;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public WsChatOption getCurrentWsChatOption() {
        return currentWsChatOption;
    }

    public void setCurrentWsChatOption(WsChatOption currentWsChatOption) {
        this.currentWsChatOption = currentWsChatOption;
    }
}
