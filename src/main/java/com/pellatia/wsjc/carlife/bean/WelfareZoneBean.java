package com.pellatia.wsjc.carlife.bean;

import java.io.Serializable;

/** One tile of the car-life welfare zone: its picture. */
public class WelfareZoneBean implements Serializable {

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
