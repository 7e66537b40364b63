package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

/**
 * 城市背景图 (未开通城市的封面)
 */
public class CityResp implements Serializable {
    private String informationImg;
    private int jumpType;
    private String jumpPath;

    public String getInformationImg() {
        return informationImg == null ? "" : informationImg;
    }

    public void setInformationImg(String informationImg) {
        this.informationImg = informationImg;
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
