package com.sytenix.oslib.config;

import java.util.Map;

/**
 * 连接客服系统时带上的访客信息
 */
public class TOSConnectOption {
    // 客户用户ID
    private String visitorId;
    // 客户昵称
    private String nickname;
    // 客户头像地址
    private String headUrl;
    // 客户手机号
    private String mobile;
    // 额外字段
    private Map<String, Object> advanceParams;

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Map<String, Object> getAdvanceParams() {
        return advanceParams;
    }

    public void setAdvanceParams(Map<String, Object> advanceParams) {
        this.advanceParams = advanceParams;
    }
}
