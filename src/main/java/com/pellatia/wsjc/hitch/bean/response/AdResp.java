/*
 * Groups the ad lists for several slots plus a base map icon string. The AdBean lists and the
 * BannerAdBean list are returned as stored, so any of them can be null when the response leaves
 * them out.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;

public class AdResp implements Serializable {
    private String baseMapIcon;
    private List<AdBean> broadcast;
    private List<AdBean> pit;
    private List<AdBean> crossbar;
    private List<AdBean> advertising;
    private List<BannerAdBean> bannerAdvertising;//广告数据实体

    public List<AdBean> getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(List<AdBean> broadcast) {
        this.broadcast = broadcast;
    }

    public List<AdBean> getPit() {
        return pit;
    }

    public void setPit(List<AdBean> pit) {
        this.pit = pit;
    }

    public List<AdBean> getCrossbar() {
        return crossbar;
    }

    public void setCrossbar(List<AdBean> crossbar) {
        this.crossbar = crossbar;
    }

    public List<AdBean> getAdvertising() {
        return advertising;
    }

    public void setAdvertising(List<AdBean> advertising) {
        this.advertising = advertising;
    }

    public List<BannerAdBean> getBannerAdvertising() {
        return bannerAdvertising;
    }

    public void setBannerAdvertising(List<BannerAdBean> bannerAdvertising) {
        this.bannerAdvertising = bannerAdvertising;
    }

    /**
     * baseMapIcon has a getter but no setter, so within this class it is never assigned; it stays
     * null unless something sets the field directly.
     */
    public String getBaseMapIcon() {
        return baseMapIcon;
    }
}
