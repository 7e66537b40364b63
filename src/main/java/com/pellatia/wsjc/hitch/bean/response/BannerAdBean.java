package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

/**
 * 首页顶部轮播广告
 */
public class BannerAdBean implements Serializable {
    private String id;
    private String name;
    private String iconUrl;
    private int jumpType;
    private String jumpPath;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpPath() {
        return jumpPath == null ? "" : jumpPath;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

}
