package com.dravelin.ws_customerservice;

import java.util.Map;

/**
 * 进入在线客服时的访客信息
 */
public class CustomerBean {
    // 客户用户ID
    private String userId;
    // 客户昵称
    private String nickname;
    // 客户头像地址
    private String headUrl;
    // 额外字段
    private Map<String, Object> extraInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
